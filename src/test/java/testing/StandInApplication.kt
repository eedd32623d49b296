package testing

import android.app.Application
import app.viewmodel2.UserViewModel
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager

/** An application whose component hands the view models the app's betting API on the stand-in server. */
class StandInApplication : Application(), GeneratedComponentManager<Any> {
    private val component = object : GeneratedComponent, UserViewModel.BettingApiEntryPoint {
        override fun bettingApi() = StandIn.bettingApi(this@StandInApplication)
    }

    override fun generatedComponent(): Any = component
}
