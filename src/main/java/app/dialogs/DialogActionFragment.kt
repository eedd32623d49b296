package app.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import web.ShowHtmlUrlDialog
import navigation.NavigationController
import payment.PaymentResponseEvent as DialogRequest
import payment.HtmlImpl as HtmlContentRequest
import payment.UrlImpl as HtmlUrlRequest
import payment.Text as MessageRequest
import payment.Ackrilla as PaymentMethodRequest
import payment.Monri as PaymentResultRequest
import payment.Fenretia as ResultRequest
import app.dispatch2.BalanceRefreshLambda
import app.ui2.DialogUtils
import app.ui2.DismissibleDialogs
import kotlinx.coroutines.launch
import app.dialogs.BaseActivity
import solrara.CustomToastDialog
import solrara.EnableNotificationDialog
import sport.ResourceNames
import validation.errors.RequestError

/**
 * Base for dialogs hosted by BaseActivity; most helpers return quietly when the fragment is
 * detached or the host is another activity type.
 */
open class DialogActionFragment : DialogFragment() {

    fun startCollecting() {
        // The numeric argument selects which body the shared lambda class runs; it is bound to
        // this fragment's lifecycle, so collection stops when the fragment is destroyed.
        lifecycleScope.launch(block = BalanceRefreshLambda(16, this, null))
    }

    //metoda za dismiss trenutnog dialoga u redu prikazivanja dijaloga
    fun dismissQueuedDialog(id: String) {
        // Get references
        val activity = (activity as BaseActivity?) ?: return
        // Nothing happens if the host has no dialog handler or queue.
        val queue = activity.dialogHandler?.queue ?: return
        // Check if the dialog is dismissible
        if (DismissibleDialogs.ids.contains(id)) {
            // Reset the current dialog type
            activity.dialogHandler?.currentType = null
            // Remove the previous dialog from the queue and display the next one if available
            if (queue.isNotEmpty()) {
                // Index 0 is taken to be the dialog now closing; an empty queue is left untouched.
                queue.removeAt(0) // Remove the currently dismissed dialog from the queue
            }
            // Checked again because removing the head may have emptied the queue.
            if (queue.isNotEmpty()) {
                // currentType is set before showDialog so the handler already sees the new head as
                // current while it shows it.
                activity.dialogHandler?.currentType = queue[0].type
                activity.dialogHandler?.showDialog(queue[0])
            }
        }
    }

    /**
     * Falls back to the activity's focused view when none is given; with no focus and no view
     * there is no window token, so nothing is hidden.
     */
    fun hideKeyboard(view: View? = null) {
        activity?.let {
            val currentView = view ?: it.currentFocus
            if (currentView != null) {
                val imm =
                    it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(currentView.windowToken, 0)
            }
        }
    }

    /**
     * dismiss() runs first; the limits request is still queued afterwards because the activity
     * reference is read after dismissal.
     */
    fun closeAndOpenLimits() {
        dismiss()
        val params: HashMap<String, Any?> = hashMapOf()
        val activity = (activity as BaseActivity?) ?: return
        activity.dialogHandler?.addDialogToStack("DIALOG_LIMITS", params)
    }

    fun showError(error: RequestError) {
        val activity = activity as BaseActivity?
        activity?.showError(error)
    }

    /**
     * With notifications disabled a dialog asking to enable them carries the message instead of
     * the toast; that path needs a BaseActivity host, the toast path any activity.
     */
    fun showMessage(message: String, error: Boolean) {
        val isEnabled = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        if (!isEnabled) {
            val activity = activity as BaseActivity? ?: return
            EnableNotificationDialog().apply {
                this.isError = error
                this.message = message
            }.show(activity.supportFragmentManager, "CUSTOM_ENABLE_NOTIFICATION_DIALOG")
        } else {
            showCustomToast(message, error)
        }
    }

    fun getLocalizedString(resId: Int): String = ResourceNames.resolveResourceName(resId, context)

    /** The translation of a text given by its key (a server field or error name); the key itself when there is none. */
    fun getLocalizedString(key: String): String? = ResourceNames.applyOverride(key)

    /**
     * A message dialog with one OK button. [positiveButtonCallback] runs on OK; the dialog then
     * closes unless [autoDismiss] is false. With [cancelable] false, back and outside taps don't
     * close it.
     */
    fun showAlertDialog(
        message: String?,
        title: String? = null,
        autoDismiss: Boolean = true,
        cancelable: Boolean = true,
        positiveButtonCallback: (() -> Unit)? = null
    ) {
        val context = context ?: return
        val dialog = androidx.appcompat.app.AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(android.R.string.ok, null)
            .show()
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).setOnClickListener {
            positiveButtonCallback?.invoke()
            if (autoDismiss) dialog.dismiss()
        }
    }

    /**
     * onRetry is optional; a null value is passed straight to the toast dialog.
     */
    fun showCustomToast(message: String, isError: Boolean, onRetry: (() -> Unit)? = null) {
        val activity = activity ?: return
        CustomToastDialog().apply {
            this.message = message
            this.isWarning = isError
            this.isLoading = false
            this.retryAction = onRetry
        }.show(activity.supportFragmentManager, "CUSTOM_TOAST_DIALOG")
    }

    companion object {
        /** The two-argument form (RegistrationDialogFragment): the message as a plain toast (not an error, no retry). */
        @JvmStatic
        fun showCustomToast(fragment: DialogActionFragment, message: String) = fragment.showCustomToast(message, false)

        /** The default-argument form (TicketDetailsEventHandler: mask 12, no retry). */
        @JvmStatic
        fun showCustomToast(fragment: DialogActionFragment, message: String, isError: Boolean, onRetry: (() -> Unit)?, mask: Int) =
            fragment.showCustomToast(message, isError, onRetry)

        /**
         * The deposit form's static form (PaymentFragmentCallback kind 1): [forceShowSuccess] shows a message answer on the
         * screen rather than as a toast, [openLinkExternally] opens a page answer in the browser, [onDismiss] is told when the
         * page dialog goes away.
         */
        @JvmStatic
        fun handleAction(fragment: DialogActionFragment, dialog: DialogRequest, forceShowSuccess: Boolean, openLinkExternally: Boolean,
                         onDismiss: ((Any?) -> Any?)?) =
            fragment.handleAction(dialog, showInline = forceShowSuccess, useBrowser = openLinkExternally, callback = onDismiss)
    }

    /**
     * showInline applies only to MessageRequest; useApp and useBrowser only to HtmlUrlRequest,
     * where either flag sends the URL outside the app instead of an in-app dialog.
     */
    fun handleAction(
            action: DialogRequest,
            showInline: Boolean = false,
            useApp: Boolean = false,
            useBrowser: Boolean = false,
            callback: ((Any?) -> Any?)? = null,
    ) {
        when (action) {
            is ResultRequest -> {
                // navigationController is lateinit and set in onViewCreated, so this must not run
                // before the view exists.
                navigationController.showFenretia(action.params, action.paymentId)
            }

            is HtmlUrlRequest -> {
                if (!useApp && !useBrowser) {
                    val activity = activity as? FragmentActivity ?: return
                    val deepLinkDialogFragment = ShowHtmlUrlDialog().apply {
                        this.url = action.url
                        // URL and HTML content are exclusive: this one sets url and clears
                        // htmlContent; the HTML branch below does the opposite.
                        this.htmlContent = null
                        this.isDismissible = true
                        this.showTitle = false
                        this.isCloseable = false
                        this.callback = callback
                        this.title = null
                        this.params = action.params
                        this.eventHandler = { link -> DialogUtils.openUrlInChrome(activity, link as String) }
                    }
                    deepLinkDialogFragment.show(activity.supportFragmentManager, "ShowHtmlUrlDialog")
                } else {
                    val activity = activity as? FragmentActivity ?: return
                    DialogUtils.openUrlInChrome(activity, action.url)
                }

            }

            is HtmlContentRequest -> {
                val activity = activity as? FragmentActivity ?: return
                val deepLinkDialogFragment = ShowHtmlUrlDialog().apply {
                    this.htmlContent = action.html
                    this.url = null
                    this.isDismissible = true
                    this.showTitle = false
                    this.isCloseable = false
                    this.callback = callback
                    this.title = action.title
                    // HTML content requests carry no params, so an empty map is passed in place of
                    // null.
                    this.params = hashMapOf()
                    this.eventHandler = { link -> DialogUtils.openUrlInChrome(activity, link as String) }
                }
                deepLinkDialogFragment.show(activity.supportFragmentManager, "ShowHtmlUrlDialog")
            }

            is MessageRequest -> {
                // A null message produces nothing.
                action.text?.let { message ->
                    if (showInline) {
                        showMessage(ResourceNames.applyOverride(message), false)
                    } else {
                        showCustomToast(ResourceNames.applyOverride(message), false)
                    }
                }
            }

            is PaymentMethodRequest -> {
                val args = Bundle().apply {
                    putString("PAYMENT_METHOD_ID", action.paymentMethodID)
                    putString("PAYMENT_DISPLAY_NAME", action.paymentDisplayName)
                    putString("PROVIDER_IMAGE", action.providerImage)
                    putString("CURRENCY", action.currency.alphabeticCode)
                    putDouble("AMOUNT", action.amount)
                    putString("ACCOUNT_ID", action.accountID)
                    putString("PAYMENT_ID", action.paymentId)
                    putString("HTML_INSTRUCTIONS", action.htmlInstructions)
                }
                // Bundle keys must match the ones read by the destination screen; AMOUNT is the
                // only Double.
                navigationController.showAckrillaDetails(action.onDepositEvent, args)
            }

            is PaymentResultRequest -> {
                // Same keys as the payment method case plus the token and the two result HTML
                // strings.
                val args = Bundle().apply {
                    putString("PAYMENT_METHOD_ID", action.paymentMethodID)
                    putString("PAYMENT_DISPLAY_NAME", action.paymentDisplayName)
                    putString("PROVIDER_IMAGE", action.providerImage)
                    putString("CURRENCY", action.currency.alphabeticCode)
                    putDouble("AMOUNT", action.amount)
                    putString("ACCOUNT_ID", action.accountID)
                    putString("PAYMENT_ID", action.paymentId)
                    putString("HTML_INSTRUCTIONS", action.htmlInstructions)
                    putString("AUTHENTICITY_TOKEN", action.authenticityToken)
                    putString("ERROR_HTML", action.errorHtml)
                    putString("SUCCESS_HTML", action.successHtml)
                }
                navigationController.showMonriDetails(action.onDepositEvent, args)
            }
        }
    }

    /**
     * Safe cast, so null when the host is not a BaseActivity, unlike the hard cast in
     * onViewCreated.
     */
    val hostActivity: BaseActivity?
        get() = activity as? BaseActivity

    /**
     * Final so every subclass gets the same dialog implementation; type 0 distinguishes it from
     * the full-screen variant.
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            DepositStateObserver(this, requireContext(), theme, type = 0)

    /**
     * Hook for watching the session duration limit; SessionDurationDialog overrides it with an
     * empty body so it does not start another check while it shows the countdown.
     */
    open fun observeSessionDuration() {}

    /** Hook for a dialog's live-data observers; VerificationNeededDialog overrides it. */
    open fun setObservers() {}

    /** Closes the dialog; YettelTermsDialog and WebViewDialog override it. */
    open fun dismissDialog() {
        dismiss()
    }

    lateinit var navigationController: NavigationController
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.fitsSystemWindows = true
        // Hard cast: hosting this fragment in any other activity throws here.
        this.navigationController = (activity as BaseActivity).mNavigationController
    }
}
