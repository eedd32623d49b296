package app.viewbinding

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import binding.DayThemeButtonBinding

/**
 * View binding of fragment_left_menu_settings (leftmenu.LeftMenuSettingsDialogFragment looks the views up and calls the
 * constructor): the language, odds type, fast bet, theme and fingerprint rows, the version and the sign-out button.
 */
class LeftMenuSettingsBinding(
    private val rootView: ConstraintLayout,
    val groupFingerprintLogin: Group,
    val headerDialog: DayThemeButtonBinding,
    val imageArrowLanguage: ImageView,
    val imageArrowOdd: ImageView,
    val imageViewLanguage: ImageView,
    val layoutDirectBet: ConstraintLayout,
    val layoutOdds: ConstraintLayout,
    val layoutTheme: ConstraintLayout,
    val logoutButton: Button,
    val recyclerViewLanguages: RecyclerView,
    val recyclerViewOdd: RecyclerView,
    val separator3: View,
    val separator4: View,
    val separator5: View,
    val separator6: View,
    val separator7: View,
    val separator8: View,
    val switchDialogEnableFastbet: SwitchCompat,
    val switchDialogEnableFingerprintLogin: SwitchCompat,
    val versionValue: TextView,
    val labelFastbet: TextView,
    val labelFingerprintLogin: TextView,
    val textViewLanguage: TextView,
    val labelLanguage: TextView,
    val textViewOdd: TextView,
    val labelOdds: TextView,
    val textVersionName: TextView,
    val dayNight: DayThemeButtonBinding,
    val dayDay: DayThemeButtonBinding,
    val dayReserved: DayThemeButtonBinding,
    val viewClickableLanguage: View,
    val viewClickableOdd: View,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    // The names that the dialog's lambdas (leftmenu.SettingsOddTypesObserver) read the same views by.
    val switchFastBet get() = switchDialogEnableFastbet
    val textOddType get() = textViewOdd
    val recyclerOddTypes get() = recyclerViewOdd
    val imageOddTypesArrow get() = imageArrowOdd
    /** The switch that the dialog's themeChangeListener is set on: the fingerprint log-in switch. */
    val switchTheme get() = switchDialogEnableFingerprintLogin
    val imageLeftMenuArrow get() = imageArrowLanguage
    val containerLeftMenu get() = recyclerViewLanguages
}
