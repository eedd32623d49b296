package splash

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import app.dialogs.BaseActivity
import app.fragment.FragmentActionHandler
import app.fragment.HiltBaseFragment
import app.viewmodel2.CityListViewModel
import app.viewmodel2.UserViewModel
import navigation.NavigationController
import resource.Resource
import result.Failure
import result.Success
import validation.errors.RequestError

/**
 * The first screen HomeActivity shows ("SPLASH_FRAGMENT"): it starts the app's data (the splash view
 * model runs the startup, AppInitializer) and, by FragmentActionHandler, opens home (0), handles an
 * error (1), or for the casino flavor opens the casino (2) / handles its error (3). A failed start
 * is retried, each time later. The splash views themselves are the activity's (group_splash).
 */
class SplashFragment : HiltBaseFragment() {

    /** Failed starts in a row; the next retry waits longer for each. */
    @JvmField
    var retryCount = 0

    lateinit var navigator: NavigationController

    @JvmField
    val userViewModel: Lazy<UserViewModel> = activityViewModels()

    private val viewModel: CityListViewModel by viewModels()

    private val retryHandler = RetryHandler()

    fun getRetryHandler(): RetryHandler = retryHandler

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        View(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigator = (activity as BaseActivity).mNavigationController
        observe(viewModel.defaultResult, FragmentActionHandler(this, 0), FragmentActionHandler(this, 1))
        observe(viewModel.casinoResult, FragmentActionHandler(this, 2), FragmentActionHandler(this, 3))
        start()
    }

    /** Runs the startup again; its result arrives through the observers set in onViewCreated. */
    fun start() {
        viewModel.fetchData()
    }

    fun handleError(error: RequestError) {
        showError(error)
    }

    private fun observe(liveData: LiveData<Resource<Any?>>, onSuccess: FragmentActionHandler, onError: FragmentActionHandler) {
        liveData.observe(viewLifecycleOwner) { resource ->
            when (val result = resource.result) {
                is Success -> onSuccess.invoke(result.data)
                is Failure -> onError.invoke(result.error)
                else -> Unit
            }
        }
    }

    inner class RetryHandler {
        private val handler = Handler(Looper.getMainLooper())

        /** Starts again after (count + 1) seconds, unless the splash has gone by then. */
        fun scheduleRetry(count: Int) {
            handler.postDelayed({ if (isAdded) start() }, (count + 1) * RETRY_STEP_MS)
        }
    }

    companion object {
        private const val RETRY_STEP_MS = 1000L
    }
}
