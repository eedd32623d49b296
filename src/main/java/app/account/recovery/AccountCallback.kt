/*
 * Reacts to values pushed into ProfileDialogFragment, taking the branch fixed by the type given at
 * construction. Most branches write into the fragment's binding: the badge count on the header row
 * tagged 48, one ProfileFieldItem row per profile field, the account id text, and the state of
 * three ItemFastRegister widgets. Some branches create further instances of this class as
 * continuations. Rows built by type 5 report clicks to type 1, and dialogs opened by type 8 report
 * back to types 2, 3 or 4. Type 0 finds a badge row only after type 5 has added rows tagged with
 * their ids.
 */
package app.account.recovery

import android.widget.LinearLayout
import android.widget.TextView
import app.cache.RegistrationState
import app.dialogs.BaseActivity
import app.profile.ProfileFieldItem
import app.registration2.Empty
import app.registration2.MarkerBase
import app.text.StringUtils
import app.ui2.DialogUtils
import app.ui2.ViewUtils
import be.evvaria.meridianbet.common.enumumeration.MenuEvent
import be.evvaria.meridianbet.core.modelui.FastRegisterCheckUI
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.modelui.ProfileDialogFieldUI
import be.evvaria.meridianbet.core.modelui.RegisterExternallyUI
import be.evvaria.meridianbet.core.modelui.SettingsData
import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.ItemFastRegister
import validation.errors.RequestError

/**
 * Dispatches one of several profile-screen callbacks chosen by type; any type above 8 treats its
 * argument as an RequestError.
 */
class AccountCallback(
    val fragment: ProfileDialogFragment,
    val type: Int,
) : (Any?) -> Unit {
    override fun invoke(obj1: Any?) {
        when (type) {
            0 -> {
                // A null list sets a badge count of 0, and a list of three entries sets 3.
                val list = obj1 as List<*>?
                val childCount = (fragment.binding.header as LinearLayout).childCount
                // Scans every header child. Type 5 stores boxed Int ids as tags, and the
                // comparison with 48 is by value, so a row whose field id is 48 matches.
                for (i2 in 0 until childCount) {
                    val childAtI2 = (fragment.binding.header as LinearLayout).getChildAt(i2)
                    // Only the item tagged 48 carries the notifications badge
                    if (childAtI2.tag == 48) {
                        (childAtI2 as ProfileFieldItem).setNotificationsCard(list?.size ?: 0)
                    }
                }
            }

            1 -> {
                // Forwards the clicked item's id to the hosting activity as a MenuItemClicked
                // event, passing LoginMethodCallback(fragment, 0) along with it. The cast needs
                // the activity to be a non-null BaseActivity.
                val itemClick = obj1 as ItemClick
                (fragment.activity as BaseActivity).onMenuItemClicked(
                    MenuEvent.MenuItemClicked(
                        itemClick.itemId,
                        LoginMethodCallback(fragment, 0)
                    )
                )
            }

            // Types 2, 3 and 4 behave the same way. Each receives the result of a dialog opened by
            // type 8 (BLINKING, ITSME or the fallback), and only an Empty marker triggers
            // registerViewModel.refresh().
            2 -> {
                val markerBase = obj1 as MarkerBase
                if (markerBase is Empty)
                    fragment.registerViewModel.refresh()
            }

            3 -> {
                val markerBase2 = obj1 as MarkerBase
                if (markerBase2 is Empty)
                    fragment.registerViewModel.refresh()
            }

            4 -> {
                val markerBase3 = obj1 as MarkerBase
                if (markerBase3 is Empty)
                    fragment.registerViewModel.refresh()
            }

            // Appends one row per field, in list order, and a null list adds nothing. This branch
            // never removes existing header rows, so every delivery adds its rows to the ones
            // already there.
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val list = obj1 as List<ProfileDialogFieldUI>?
                for (profileDialogFieldUI in list ?: emptyList()) {
                    val context = fragment.context
                    val profileFieldItem =
                        if (context != null) ProfileFieldItem(context) else null
                    profileFieldItem?.bind(profileDialogFieldUI)
                    profileFieldItem?.setEvent(AccountCallback(fragment, 1))
                    // The field id becomes the view tag, which is how type 0 locates the badge
                    // row.
                    profileFieldItem?.setTag(Integer.valueOf(profileDialogFieldUI.id))
                    (fragment.binding.header as LinearLayout).addView(profileFieldItem)
                }
            }

            6 -> {
                // If SettingsData or its accountId is null, the text becomes "null", because
                // toString() on a null value returns that word. An accountId of 1234 shows "1234".
                val settingsData = obj1 as SettingsData?
                (fragment.binding.textViewMessage as TextView).text = (settingsData?.accountId).toString()
            }

            // All three widgets get the same enabled flag (the inverse of
            // isDisabledVerifiedButton) and the same externalAccountInfo status. Each one is
            // visible only when isVisibleVerifiedButton is true and its own registration check
            // passes. A null MyAccountUI leaves all three untouched.
            7 -> {
                val myAccountUI = obj1 as MyAccountUI?
                if (myAccountUI != null) {
                    val binding = fragment.binding
                    val itemFastRegister = binding.widgetRepeatedPassword as ItemFastRegister
                    val itemFastRegister2 = binding.widgetNewPassword as ItemFastRegister
                    val itemFastRegister3 = binding.progressBar as ItemFastRegister
                    itemFastRegister3.setEnable(!myAccountUI.isDisabledVerifiedButton)
                    // The widget bound as progressBar follows the BLINKING check. If
                    // isVisibleVerifiedButton is true but registerChecks lacks
                    // BlinkingFastRegisterUI, it stays hidden.
                    ViewUtils.setVisible(
                        itemFastRegister3,
                        myAccountUI.isVisibleVerifiedButton &&
                            RegistrationState.registerChecks.contains(FastRegisterCheckUI.BlinkingFastRegisterUI)
                    )
                    itemFastRegister3.showStatus(myAccountUI.externalAccountInfo)

                    itemFastRegister2.setEnable(!myAccountUI.isDisabledVerifiedButton)
                    ViewUtils.setVisible(
                        itemFastRegister2,
                        myAccountUI.isVisibleVerifiedButton && RegistrationState.isItsmeRegister()
                    )
                    itemFastRegister2.showStatus(myAccountUI.externalAccountInfo)

                    itemFastRegister.setEnable(!myAccountUI.isDisabledVerifiedButton)
                    ViewUtils.setVisible(
                        itemFastRegister,
                        myAccountUI.isVisibleVerifiedButton && RegistrationState.isSumSubRegister()
                    )
                    itemFastRegister.showStatus(myAccountUI.externalAccountInfo)
                }
            }

            8 -> {
                // The provider string chooses the dialog. "BLINKING" shows the raw url and reports
                // to type 2. "ITSME" passes the url through StringUtils.toSafeUrl and reports to
                // type 3. Any other value, including a null provider or null object, falls back to
                // the Blinking dialog and reports to type 4. A null url becomes "", and nothing
                // opens while the fragment has no activity.
                val registerExternallyUI = obj1 as RegisterExternallyUI?
                val provider = registerExternallyUI?.provider
                if (provider == "BLINKING") {
                    val activity = fragment.activity
                    if (activity != null) {
                        val url = registerExternallyUI?.url
                        DialogUtils.showBlinkingUrlDialog(activity, url ?: "", true, AccountCallback(fragment, 2))
                    }
                } else if (provider == "ITSME") {
                    val activity = fragment.activity
                    if (activity != null) {
                        val url = registerExternallyUI?.url
                        DialogUtils.showItsmeUrlDialog(
                            activity,
                            StringUtils.toSafeUrl(url ?: ""),
                            true,
                            AccountCallback(fragment, 3)
                        )
                    }
                } else {
                    val activity = fragment.activity
                    if (activity != null) {
                        DialogUtils.showBlinkingUrlDialog(
                            activity,
                            registerExternallyUI?.url ?: "",
                            true,
                            AccountCallback(fragment, 4)
                        )
                    }
                }
            }

            else -> {
                // Reached by every type outside 0 to 8, negative values included. obj1 must be a
                // RequestError, or the cast throws.
                fragment.showError(obj1 as RequestError)
            }
        }
    }
}
