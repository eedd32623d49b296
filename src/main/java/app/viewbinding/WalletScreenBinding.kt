package app.viewbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import be.evvaria.meridianbet.shared.ui.view.widget.payments.WalletInfoWidget2
import co.codemind.meridianbet.com.cy.R

/**
 * Binding of fragment_wallet, the deposit (app.deposit.DetailsScreen) and withdraw (app.payment2.BankAccountListeners)
 * screens: the wallet box, read as walletInfo and walletInfoWidget, and the list of payment methods.
 */
class WalletScreenBinding(private val rootView: View) : ViewBinding {
    @JvmField val walletInfo: WalletInfoWidget2 = rootView.requireViewById(R.id.wallet_info)
    @JvmField val walletInfoWidget: WalletInfoWidget2 = walletInfo
    @JvmField val paymentMethodsList: RecyclerView = rootView.requireViewById(R.id.payment_methods_list)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): WalletScreenBinding {
            val view = inflater.inflate(R.layout.fragment_wallet, parent, false)
            if (attachToParent) parent?.addView(view)
            return WalletScreenBinding(view)
        }
    }
}
