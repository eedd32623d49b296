package app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelLazy
import androidx.viewbinding.ViewBindings
import app.lambdas.LambdaProvider
import app.listeners.ClickListenerImpl
import app.observers.LiveDataObservers
import app.viewbinding.BottomBarItemBinding
import app.viewbinding.MyAccountFragmentBinding
import app.viewmodel2.SessionViewModel
import app.viewmodel2.UserViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.shared.ui.view.account.ChangePasswordWidget2
import co.codemind.meridianbet.com.cy.R as AppR

class ChangePasswordFragment : HiltDialogBaseFive() {
    lateinit var binding: MyAccountFragmentBinding
    val changePasswordViewModel: ViewModelLazy<UserViewModel>
    val sessionViewModel: ViewModelLazy<SessionViewModel>

    init {
        // The two view models come from separate owner lazies, so each may be scoped to a
        // different store; NONE mode assumes they are first read on the main thread.
        val ownerProducer = OwnerProducer(this, 0)
        val mode = LazyThreadSafetyMode.NONE
        val owner = lazy(mode, LambdaProvider(ownerProducer, 29))
        val userViewModelClass = UserViewModel::class
        val storeProducer = OwnerLazyLambda(owner, 0)
        val extrasProducer = OwnerLazyLambda(owner, 1)
        val factoryProducer = UserFactoryProducer(this, owner)
        changePasswordViewModel = ViewModelLazy(userViewModelClass, storeProducer, factoryProducer, extrasProducer)
        val sessionOwnerProducer = OwnerProducer(this, 1)
        val sessionOwner = lazy(mode, DelegateProvider(sessionOwnerProducer, 0))
        val sessionViewModelClass = SessionViewModel::class
        val sessionStoreProducer = OwnerLazyLambda(sessionOwner, 2)
        val sessionExtrasProducer = OwnerLazyLambda(sessionOwner, 3)
        val sessionFactoryProducer = SessionFactoryProducer(this, sessionOwner)
        sessionViewModel =
            ViewModelLazy(sessionViewModelClass, sessionStoreProducer, sessionFactoryProducer, sessionExtrasProducer)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Header and widget are required children; the first one not found is named in the thrown
        // exception.
        val view = inflater.inflate(AppR.layout.fragment_change_password, container, false)
        var missingId = AppR.id.cardview_header
        val headerView = ViewBindings.findChildViewById<View>(view, AppR.id.cardview_header)
        if (headerView != null) {
            val header = BottomBarItemBinding.bind(headerView)
            val widget = ViewBindings.findChildViewById<ChangePasswordWidget2>(view, AppR.id.change_password_widget)
            if (widget != null) {
                val layout = view as ConstraintLayout
                // The binding is assigned only on success, so every later use of binding depends
                // on this method having returned.
                binding = MyAccountFragmentBinding(layout, header, widget, 0)
                return layout
            }
            missingId = AppR.id.change_password_widget
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.changePasswordWidget as ChangePasswordWidget2) {
            setup()
            setListener(ChangePasswordCallback(this@ChangePasswordFragment, 0))
        }
        // Observers are registered before refresh so the state produced by refresh is delivered to
        // them.
        val viewModel = changePasswordViewModel
        LiveDataObservers.observe(
            this, viewModel.value.passwordChangeState,
            ChangePasswordCallback(this, 1), ChangePasswordCallback(this, 2), null, 24
        )
        LiveDataObservers.observe(
            this, viewModel.value.userDataState,
            ChangePasswordCallback(this, 3), ChangePasswordCallback(this, 4), null, 24
        )

        (binding.cardviewHeader as BottomBarItemBinding).nameView.text = getLocalizedString(R.string.change_password)

        // Loads user data after the observers are attached.
        viewModel.value.refresh()

        (binding.cardviewHeader as BottomBarItemBinding).iconView.setOnClickListener(ClickListenerImpl(this, 25))
    }
}
