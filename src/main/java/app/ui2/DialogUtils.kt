/*
 * Static helpers for the activities: an in-app update prompt, a camera permission check, URL and
 * store launchers that fall back step by step, and builders that configure and show several
 * DialogFragments under fixed tags. A caught launch failure is passed on to another launcher or,
 * for a FragmentActivity, shown as a warning through showCustomToastDialog. The update button
 * therefore chains its URL, then the market page, then the store link, then a toast. Dialog fields
 * are always assigned before show is called.
 */
package app.ui2

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.dialogs.BaseActivity
import app.registration2.ItsmeDialogFragment
import app.registration2.LoginDialogFragment
import app.ui.handlers.BlinkingNotVerifiedAccountDialog
import app.ui.handlers.ItsmeNotVerifiedAccountDialog
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import co.codemind.meridianbet.com.cy.databinding.DialogInAppUpdateBinding
import solrara.CustomToastDialog
import notverified.ui.NotVerifiedDialog
import sport.ResourceNames

object DialogUtils {

    /**
     * Shows the dialog only when BuildConfigUtil.BUILD_TYPE equals buildType, url is non-empty,
     * and versionCodeNew is positive and higher than the installed code; installed 40 and new 42
     * shows it, while new 40 does not.
     */
    fun showInAppUpdateDialog(homeActivity: FragmentActivity, versionCodeNew: Int, url: String, buildType: String, onNegativeClick: () -> Unit) {
        if (BuildConfigUtil.BUILD_TYPE == buildType) {
            if (url.isNotEmpty() && versionCodeNew > 0) {
                val versionCodeCurrent = BuildConfigUtil.VERSION_CODE_INT
                if (versionCodeCurrent < versionCodeNew) {

                    val dialogBinding = DialogInAppUpdateBinding.inflate(LayoutInflater.from(homeActivity))
                    val dialog = Dialog(homeActivity, R.style.Theme_MeridianV4App)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setContentView(dialogBinding.root)
                    // Each label is a resolved string followed by a space and the version number,
                    // and the two lines are joined with a newline.
                    val newVersionTxt = ResourceNames.resolveResourceName(R.string.update_message_new_version, homeActivity) + " " + versionCodeNew
                    val currentVersionTxt = ResourceNames.resolveResourceName(R.string.update_message_current_version, homeActivity) + " " + versionCodeCurrent
                    dialogBinding.buttonUpdate.text = (ResourceNames.resolveResourceName(R.string.update_now, homeActivity))
                    dialogBinding.buttonRemindMeLater.text = (ResourceNames.resolveResourceName(R.string.remind_me_later, homeActivity))
                    dialogBinding.textViewUpdateApp.text = (ResourceNames.resolveResourceName(R.string.update_app, homeActivity))
                    dialogBinding.textViewInAppUpdateText.text = "$newVersionTxt\n$currentVersionTxt"
                    // The remind-later button is hidden, so only the update button is offered.
                    dialogBinding.buttonRemindMeLater.visibility = View.GONE
                    dialogBinding.buttonUpdate.setOnClickListener {
                        // onNegativeClick runs before the launch, whether or not the launch
                        // succeeds.
                        onNegativeClick.invoke()
                        try {
                            var intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            homeActivity.startActivity(intent)
                        } catch (e: Exception) {
                            // If starting the URL throws, falls back to the store page for this
                            // application id.
                            DialogUtils.openMarketApp(homeActivity, BuildConfigUtil.UPDATE_URL_GOOGLE_STORE, BuildConfigUtil.APPLICATION_ID)
                        }
                    }
                    dialogBinding.buttonRemindMeLater.setOnClickListener {
                        dialog.dismiss()
                    }

                    dialog.show()
                }
            }
        }
    }

    /**
     * On either SDK branch the answer is the CAMERA permission check against the fragment's
     * activity; a fragment with no activity yields false.
     */
    fun isCameraPermissionGranted(fragment: Fragment): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return ContextCompat.checkSelfPermission(fragment.activity ?: return false, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        } else {
            if (ContextCompat.checkSelfPermission(fragment.activity ?: return false, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                return true
            }
        }
        return false
    }

    /**
     * Tries the Chrome package first. If that start throws, for example when Chrome is absent, it
     * retries without a package so any handler can open the URL. If that also fails, it shows a
     * warning only when context is a FragmentActivity.
     */
    fun openUrlInChrome(context: Activity, url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setPackage("com.android.chrome")
            context.startActivity(intent)
        } catch (e: Exception) {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.data = Uri.parse(url)
                context.startActivity(intent)
            } catch (e: Exception) {
                if (context is FragmentActivity) {
                    showCustomToastDialog(context, ResourceNames.applyOverride("not_possible_to_open_url_or_app"), isWarning = true)
                }
            }
        }
    }

    /**
     * A failed store launch falls through to openUrlInApp, which shows its own warning if it fails
     * too.
     */
    fun openMarketApp(homeActivity: FragmentActivity, linkGoogleStore: String, packageAndroid: String) {
        try {
            // Open the store app's page for the given package.
            var intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageAndroid"))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            homeActivity.startActivity(intent)
        } catch (e: Exception) {
            // Fall back to opening the given store link.
            openUrlInApp(homeActivity, linkGoogleStore)
        }
    }

    /**
     * Sets infoText before showing under a fixed tag; the Itsme and SumSub variants below follow
     * the same pattern.
     */
    fun showBlinkingNotVerifiedAccountDialog(casinoLauncher: BaseActivity, infoText: String) {
        val dialog = BlinkingNotVerifiedAccountDialog()
        dialog.also {
            it.infoText = infoText
        }
        dialog.show(casinoLauncher.supportFragmentManager, "BlinkingNotVerifiedAccountDialog")
    }

    /**
     * The URL, dismiss callback and notify flag are assigned before show.
     */
    fun showBlinkingUrlDialog(activity: FragmentActivity, url: String, notifyOnDismiss: Boolean, onDismissCallback: (Any?) -> Unit) {
        val dialog = LoginDialogFragment()
        dialog.also {
            it.url = url
            it.onDismissCallback = onDismissCallback
            it.notifyOnDismiss = notifyOnDismiss
        }
        dialog.show(activity.supportFragmentManager, "ShowBlinkingUrl")
    }

    fun showItsmeNotVerifiedAccountDialog(casinoLauncher: BaseActivity, infoText: String) {
        val dialog = ItsmeNotVerifiedAccountDialog()
        dialog.also {
            it.infoText = infoText
        }
        dialog.show(casinoLauncher.supportFragmentManager, "ItsmeNotVerifiedAccountDialog")
    }

    /**
     * Same setup as showBlinkingUrlDialog, but with ItsmeDialogFragment and its own tag.
     */
    fun showItsmeUrlDialog(activity: FragmentActivity, url: String, notifyOnDismiss: Boolean, onDismissCallback: (Any?) -> Unit) {
        val dialog = ItsmeDialogFragment()
        dialog.also {
            it.url = url
            it.onDismissCallback = onDismissCallback
            it.notifyOnDismiss = notifyOnDismiss
        }
        dialog.show(activity.supportFragmentManager, "ShowItsmeUrl")
    }

    /**
     * Returns the shown dialog to the caller; every call uses the same tag.
     */
    fun showCustomToastDialog(activity: FragmentActivity, message: String, isWarning: Boolean = false, retryAction: (() -> Unit)? = null, isLoading: Boolean = false): CustomToastDialog {
        val dialog = CustomToastDialog()
        dialog.also {
            it.message = message
            it.isWarning = isWarning
            it.isLoading = isLoading
            it.retryAction = retryAction
        }
        dialog.show(activity.supportFragmentManager, "CUSTOM_TOAST_DIALOG")
        return dialog
    }

    fun showSumSubNotVerifiedAccountDialog(casinoLauncher: BaseActivity, infoText: String) {
        val dialog = NotVerifiedDialog()
        dialog.also {
            it.infoText = infoText
        }
        dialog.show(casinoLauncher.supportFragmentManager, "SumSubNotVerifiedAccountDialog")
    }

    /**
     * Starts a plain ACTION_VIEW intent for the URL, which any matching app may handle; if that
     * fails, it shows a warning toast.
     */
    fun openUrlInApp(context: FragmentActivity, urlGooglePlay: String) {
        try {
            var intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlGooglePlay))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            showCustomToastDialog(context, "Can not opet app", isWarning = true)
        }
    }
}
