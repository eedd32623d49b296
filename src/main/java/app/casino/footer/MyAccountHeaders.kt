/*
 * Supplies two header composables for the casino screen. One is a plain dark bar of fixed height.
 * The other turns the account resource state into a connection flag, a display balance and an
 * active promotion id, then passes them to CasinoContent with the caller's arguments.
 */
package app.casino.footer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import result.Failure
import resource.Resource as ResourceState
import result.Success
import app.casino.ui3.CasinoContent
import app.casino.lambdas.CasinoScreenState
import androidx.compose.foundation.layout.PaddingValues
import app.theme.MeridianV4Palette as LocalMeridianV4Colors

@Composable
fun header() {
    Box(
        modifier = Modifier
            .height(height = dimensionResource(id = R.dimen.header_height))
            .fillMaxWidth()
            .background(color = LocalMeridianV4Colors.current.dark_blue_80000000),
    )
}

@Composable
fun accountBalanceHeader(
    isCasinoFull: Boolean,
    activity: CasinoActivity,
    updateCategory: (Any?) -> Unit,
    myAccountUIState: State<ResourceState<MyAccountUI?>?>,
    showSnackBar: List<*>,
    permission: Int,
    scrollState: PaddingValues,
    screenState: CasinoScreenState
) {
    // The flag has three values: true for a Success carrying data, false for a Success with null
    // data or for a Failure, and null for anything else, including a null state value.
    val isBalanceConnected = when (myAccountUIState.value?.resource) {
        is Success -> (myAccountUIState.value?.resource as Success<MyAccountUI>).data != null
        is Failure -> false
        else -> null
    }
    // Stays an empty string unless the resource is a Success with non-null balances. In that case
    // getDisplayBalance is called on those balances with the isBalanceHidden flag.
    val balance = (myAccountUIState.value?.resource as? Success<MyAccountUI>)?.run { data?.balances }
        ?.run { getDisplayBalance((myAccountUIState.value?.resource as Success<MyAccountUI>).data?.isBalanceHidden) }
        ?: ""
    // The promotion id is read only from a Success. For example, a null state value yields a null
    // flag, a balance of "" and a null id.
    CasinoContent(
        activity,
        isBalanceConnected,
        balance,
        updateCategory,
        scrollState,
        (myAccountUIState.value?.resource as? Success<MyAccountUI>)?.data?.activeCasinoPromotionId,
        screenState
    )
}
