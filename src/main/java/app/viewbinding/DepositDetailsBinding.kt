/*
 * A plain holder for the deposit form's views: every property is passed in by whoever inflates the
 * layout, and nothing here looks views up, checks them or inflates anything. Besides plain views
 * it holds several payment widgets and one nested binding, textViewSelection3Name, whose own views
 * are reached through that object.
 */
package app.viewbinding

import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import be.evvaria.meridianbet.shared.ui.view.widget.allsecure.AllSecureWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.PaymentAmountRowWidget
import be.evvaria.meridianbet.shared.ui.view.widget.payments.monri.MonriCardsWidget
import be.evvaria.meridianbet.shared.ui.view.widget.payments.phonunumber.PhoneNumbersWidget
import be.evvaria.meridianbet.shared.ui.view.widget.payments.vivanative.VivaNativeWidget

/**
 * The deposit form's binding (fragment_deposit_withdraw_details_2): the role of RowStandardEventBinding's scroll-view constructor,
 * with the same argument order and field names, typed as the views it holds. buttonClose, constraintFastDeposit and groupButtons
 * are the layout's own names for imageEarlyPayout, rootView and textViewSelection2HandicapOverUnder.
 */
class DepositDetailsBinding(
    private val root: NestedScrollView,
    val textViewDate: TextView,
    val imageViewFlagAway: Button,
    val imageViewFlagHome: Button,
    val imageViewTvIcon: Button,
    val textViewSelection1: Button,
    val textViewSelection1Name: Button,
    val textViewSelection2: Button,
    val imageEarlyPayout: ImageView,
    val rootView: ConstraintLayout,
    val groupLock: Group,
    val textViewSelection2HandicapOverUnder: ConstraintLayout,
    val textViewSelection2Name: LinearLayout,
    val textViewGameName: TextView,
    val textViewLabel: TextView,
    val textViewSelection3: PaymentAmountRowWidget,
    val textViewSelection3Name: PaymentProviderRowBinding,
    val textViewSelection4: ProgressBar,
    val textViewMatchName: TextView,
    val textViewMoreGames: TextView,
    val viewLock: View,
    val viewOverlay: View,
    val textViewSelection4Name: WebView,
    val textViewTeam1: AllSecureWidget,
    val textViewTeam2: MonriCardsWidget,
    val viewOverlaySelectionLive: PhoneNumbersWidget,
    val viewSeparatorBottom: VivaNativeWidget,
) : ViewBinding {
    /**
     * These three are computed getters without backing fields, so each always returns the same
     * object as the constructor property it reads; there is nothing separate to set.
     */
    val buttonClose get() = imageEarlyPayout
    val constraintFastDeposit get() = rootView
    val groupButtons get() = textViewSelection2HandicapOverUnder

    /**
     * The binding's root is the NestedScrollView passed first, not the rootView property, which is
     * a separate ConstraintLayout. Code that needs the whole form must use getRoot.
     */
    override fun getRoot(): NestedScrollView = root
}
