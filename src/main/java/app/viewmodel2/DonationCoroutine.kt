/*
 * Suspend helpers that pack donation or payment-amount inputs into a value object, pass it to one
 * collaborator of the given view model, and publish the result to that view model's LiveData.
 */
package app.viewmodel2

import be.evvaria.meridianbet.core.usecase.model.MakeDonationValue
import be.evvaria.meridianbet.core.usecase.model.ValidatePaymentAmountValue

suspend fun makeDonation(viewModel: DonationViewModel, amount: Double, anonymous: Boolean, comment: String) {
    val value = MakeDonationValue(amount, anonymous, comment)
    val result = viewModel.taskRunner.makeDonation(value)
    // postValue rather than setValue, so this may run off the main thread; observers receive the
    // result later on the main thread.
    viewModel.makeDonationLiveData.postValue(result)
}

suspend fun validateDonation(viewModel: DonationViewModel, amount: Double, anonymous: Boolean, comment: String) {
    val value = MakeDonationValue(amount, anonymous, comment)
    val result = viewModel.remoteDataSource.validateDonation(value)
    viewModel.validateDonationLiveData.postValue(result)
}

suspend fun validatePaymentAmount(viewModel: DepositWithdrawViewModel, amount: Double, anonymous: Boolean, comment: String) {
    // The comment comes first here, unlike in MakeDonationValue, so the constructor order differs
    // from this function's parameter order.
    val value = ValidatePaymentAmountValue(comment, amount, anonymous)
    val result = viewModel.paymentProcessor.validatePaymentAmount(value)
    postResource(result, viewModel.validatePaymentLiveData)
}
