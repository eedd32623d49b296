/*
 * Each loader fetches from one repository of the view model and hands the result, with its
 * matching LiveData, to postResource.
 */
package app.viewmodel2

suspend fun fetchRemoteDataIntoLiveData(viewModel: AccountDataViewModel) {
    val result = viewModel.repo.fetchData()
    postResource(result, viewModel.liveData)
}

suspend fun fetchAccountDataIntoLiveData(viewModel: AccountDataViewModel) {
    val result = viewModel.accountRepository.getData()
    postResource(result, viewModel.accountLiveData)
}
