/*
 * Produces a ViewModelStoreOwner from provider, with caseIndex, fixed at construction, choosing
 * how provider is read. The options are invoking an OwnerProvider, SportsPageProvider,
 * CapturedValueLambda, RegionDialogProvider, ProviderLambda or another StoreOwnerDispatcher, or
 * using an OtpLoginDialog itself. Each branch casts both provider and the result, so a provider of
 * the wrong type or a result that is not a ViewModelStoreOwner throws ClassCastException. Indices
 * above 28 fall to else and treat provider as a ProviderLambda.
 */
package app.login.dialogs

import androidx.lifecycle.ViewModelStoreOwner
import app.viewmodel.ProviderLambda
import app.viewmodel.CapturedValueLambda
import app.viewmodel.RegionDialogProvider
import app.viewmodel.SportsPageProvider
import kotlin.jvm.internal.Lambda

class StoreOwnerDispatcher(val provider: Any, val caseIndex: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke() : Any? {
        return when (caseIndex) {
            // Indices 0 to 3 all take the owner from an OwnerProvider, which returns its
            // LoginFragment.
            0 -> (provider as OwnerProvider).invoke() as ViewModelStoreOwner
            1 -> (provider as OwnerProvider).invoke() as ViewModelStoreOwner
            2 -> (provider as OwnerProvider).invoke() as ViewModelStoreOwner
            3 -> (provider as OwnerProvider).invoke() as ViewModelStoreOwner

            // The dialog itself is the owner, and nothing is invoked.
            4 -> (provider as OtpLoginDialog) as ViewModelStoreOwner

            // Delegates to another dispatcher, whose own caseIndex picks its branch.
            5 -> (provider as StoreOwnerDispatcher).invoke() as ViewModelStoreOwner

            // Indices 6 to 11 share one body, so the index itself changes nothing here.
            6 -> (provider as SportsPageProvider).invoke() as ViewModelStoreOwner
            7 -> (provider as SportsPageProvider).invoke() as ViewModelStoreOwner
            8 -> (provider as SportsPageProvider).invoke() as ViewModelStoreOwner
            9 -> (provider as SportsPageProvider).invoke() as ViewModelStoreOwner
            10 -> (provider as SportsPageProvider).invoke() as ViewModelStoreOwner
            11 -> (provider as SportsPageProvider).invoke() as ViewModelStoreOwner

            // Indices 12 to 17 likewise share one body that invokes the captured lambda.
            12 -> (provider as CapturedValueLambda).invoke() as ViewModelStoreOwner
            13 -> (provider as CapturedValueLambda).invoke() as ViewModelStoreOwner
            14 -> (provider as CapturedValueLambda).invoke() as ViewModelStoreOwner
            15 -> (provider as CapturedValueLambda).invoke() as ViewModelStoreOwner
            16 -> (provider as CapturedValueLambda).invoke() as ViewModelStoreOwner
            17 -> (provider as CapturedValueLambda).invoke() as ViewModelStoreOwner

            // Indices 18 to 23 share one body that invokes the RegionDialogProvider.
            18 -> (provider as RegionDialogProvider).invoke() as ViewModelStoreOwner
            19 -> (provider as RegionDialogProvider).invoke() as ViewModelStoreOwner
            20 -> (provider as RegionDialogProvider).invoke() as ViewModelStoreOwner
            21 -> (provider as RegionDialogProvider).invoke() as ViewModelStoreOwner
            22 -> (provider as RegionDialogProvider).invoke() as ViewModelStoreOwner
            23 -> (provider as RegionDialogProvider).invoke() as ViewModelStoreOwner

            // Indices 24 to 28 and the else branch all invoke a ProviderLambda.
            24 -> (provider as ProviderLambda).invoke() as ViewModelStoreOwner
            25 -> (provider as ProviderLambda).invoke() as ViewModelStoreOwner
            26 -> (provider as ProviderLambda).invoke() as ViewModelStoreOwner
            27 -> (provider as ProviderLambda).invoke() as ViewModelStoreOwner
            28 -> (provider as ProviderLambda).invoke() as ViewModelStoreOwner

            else -> (provider as ProviderLambda).invoke() as ViewModelStoreOwner
        }
    }
}
