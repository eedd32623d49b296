/*
 * Shows the dialog where a user sets a new password during recovery. onCreateView binds the header
 * and the ResetPasswordWidget, or throws naming the first view that is missing. onViewCreated
 * connects the widget listener, copies the CODE, ACCOUNT_ID and username arguments into public
 * fields, and observes the change-password and login results of the session view model. Each
 * callback is a ResetPasswordCallbacks built from this fragment and a distinct number.
 */
package app.account.recovery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import app.lifecycle.observeResult
import app.viewbinding.BottomBarItemBinding
import app.viewbinding.MyAccountFragmentBinding
import app.viewmodel2.BiometricLoginViewModel
import app.viewmodel2.SessionViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.PersonalDetailsRowUI
import be.evvaria.meridianbet.shared.ui.view.account.ResetPasswordWidget
import co.codemind.meridianbet.com.cy.R as CyR
import ticket.BaseDialogFragment as BaseResetDialogFragment
import app.account.recovery.ResetPasswordCallback as ResetPasswordCallbacks

class ResetPasswordFragment : BaseResetDialogFragment() {

    val accountViewModel: SessionViewModel by viewModels()
    val authViewModel: BiometricLoginViewModel by viewModels()

    /**
     * These three fields are filled from the arguments in onViewCreated and stay null when the
     * fragment has no arguments.
     */
    var code: String? = null
    var accountId: Int? = null
    var username: String? = null

    lateinit var binding: MyAccountFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(CyR.layout.fragment_reset_password, container, false)
        // missingId starts at the header id and changes only after the header is found, so a
        // missing widget is reported as change_password_widget.
        var missingId = CyR.id.cardview_header
        val headerView = ViewBindings.findChildViewById<View>(view, CyR.id.cardview_header)
        if (headerView != null) {
            val header = BottomBarItemBinding.bind(headerView)
            val widget = ViewBindings.findChildViewById<ResetPasswordWidget>(view, CyR.id.change_password_widget)
            if (widget != null) {
                binding = MyAccountFragmentBinding(view as ConstraintLayout, header, widget, 4)
                header.nameView.text = getLocalizedString(R.string.reset_password)
                return binding.root as ConstraintLayout
            }
            missingId = CyR.id.change_password_widget
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.resetPasswordWidgetCard as ResetPasswordWidget).setupViews()

        (binding.resetPasswordWidgetCard as ResetPasswordWidget).listener = ResetPasswordCallbacks(this, 4)

        arguments?.let {
            code = it.getString("CODE")
            // Bundle.getInt returns 0 when ACCOUNT_ID is absent, so accountId becomes 0 rather
            // than null in that case.
            accountId = it.getInt("ACCOUNT_ID")
            // setEmailAsDisabled below receives this value, or an empty string when it is null.
            username = it.getString("username")
        }

        // Callbacks numbered 0 and 1 handle the change-password result, and callbacks 2 and 3
        // handle the login result.
        observeResult(
            this,
            accountViewModel.changePasswordResult,
            ResetPasswordCallbacks(this, 0),
            ResetPasswordCallbacks(this, 1),
        )

        observeResult(
            this,
            accountViewModel.loginResult,
            ResetPasswordCallbacks(this, 2),
            ResetPasswordCallbacks(this, 3),
        )

        val list = arrayListOf<PersonalDetailsRowUI>()

        list.add(
            PersonalDetailsRowUI(
                id = "NEW_PASSWORD",
                value = "",
            ),
        )
        list.add(
            PersonalDetailsRowUI(
                id = "REPEATED_NEW_PASSWORD",
                value = "",
            ),
        )
        (binding.resetPasswordWidgetCard as ResetPasswordWidget).setupViews()

        (binding.resetPasswordWidgetCard as ResetPasswordWidget).setEmailAsDisabled(username.orEmpty())

        (binding.cardviewHeader as BottomBarItemBinding).iconView.setOnClickListener { dismiss() }
    }
}
