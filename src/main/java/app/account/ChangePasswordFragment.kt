/*
 * Shows the change-password screen as a dialog without a title. onCreate sets the dialog style,
 * and onCreateView inflates the layout and binds its header and password widget, throwing if
 * either view is missing. onViewCreated then reads that binding to wire the widget listener,
 * observe two states of the user view model, set the header title, trigger a refresh and let the
 * header icon dismiss the dialog. Because of this, onCreateView must run before onViewCreated.
 */
package app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import app.lifecycle.observeResult
import app.viewbinding.BottomBarItemBinding
import app.viewbinding.MyAccountFragmentBinding
import app.viewmodel2.BiometricLoginViewModel
import app.viewmodel2.UserViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.shared.ui.view.account.ChangePasswordWidget2
import co.codemind.meridianbet.com.cy.R as AppR

class ChangePasswordFragment : HiltDialogBaseFive() {
    /**
     * Assigned only in onCreateView; because it is lateinit, any read before that throws.
     */
    lateinit var binding: MyAccountFragmentBinding
    // The screen's own view models, made by the default (Hilt) factory of this fragment.
    @JvmField
    val changePasswordViewModel: Lazy<UserViewModel> = viewModels()
    /**
     * A second view model from the same factory; the shown methods never read it.
     */
    @JvmField
    val sessionViewModel: Lazy<BiometricLoginViewModel> = viewModels()

    /**
     * The dialog style has to be set here, before the dialog is created, or setStyle has no effect
     * on it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(AppR.layout.fragment_change_password, container, false)
        // Starts as the header id and changes to the widget id once the header is found, so the
        // exception names the first view that is missing.
        var missingId = AppR.id.cardview_header
        val headerView = ViewBindings.findChildViewById<View>(view, AppR.id.cardview_header)
        if (headerView != null) {
            val header = BottomBarItemBinding.bind(headerView)
            val widget = ViewBindings.findChildViewById<ChangePasswordWidget2>(view, AppR.id.change_password_widget)
            if (widget != null) {
                // The layout root must be a ConstraintLayout; any other root throws
                // ClassCastException here.
                val layout = view as ConstraintLayout
                binding = MyAccountFragmentBinding(layout, header, widget, 0)
                return layout
            }
            missingId = AppR.id.change_password_widget
        }
        val resourceName = view.resources.getResourceName(missingId)
        // For example, if the header exists but the widget does not, the message carries the
        // resource name of change_password_widget.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The widget is set up and given its listener before any state is observed.
        with(binding.changePasswordWidget as ChangePasswordWidget2) {
            setup()
            setListener(PasswordObserver(this@ChangePasswordFragment, 0))
        }
        val viewModel = changePasswordViewModel
        // Each observed state gets its own pair of PasswordObserver instances, told apart only by
        // their index.
        observeResult(
            this, viewModel.value.passwordChangeState,
            PasswordObserver(this, 1), PasswordObserver(this, 2)
        )
        observeResult(
            this, viewModel.value.userDataState,
            PasswordObserver(this, 3), PasswordObserver(this, 4)
        )

        (binding.cardviewHeader as BottomBarItemBinding).nameView.text = getLocalizedString(R.string.change_password)

        // The refresh is requested only after both observations are registered.
        viewModel.value.refresh()

        (binding.cardviewHeader as BottomBarItemBinding).iconView.setOnClickListener { dismiss() }
    }
}
