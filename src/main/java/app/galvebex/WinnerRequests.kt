package app.galvebex

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.viewmodel2.UserViewModel

/** The requests a winner page makes after a bet (GalveBexWinnerFragment's PlaceBetEvent): [balance] reads the account's balance again. */
class AccountRequests(private val fragment: Fragment) {
    fun balance() = ViewModelProvider(fragment.requireActivity())[UserViewModel::class.java].refreshBalance()
}

suspend fun Fragment.doRequest(request: suspend AccountRequests.() -> Unit) = AccountRequests(this).request()
