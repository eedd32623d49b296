package app.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import be.evvaria.meridianbet.MeridianApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.startApp

/** Every view model that the started app's DI map names is built by the activity's view-model factory, as a screen asks for it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeridianApp::class)
class ViewModelMapTest {
    @Test
    fun everyViewModelOfTheMapIsBuilt() = startApp {
        // the map's keys are class names (dagger's LazyClassKeyMap keeps them as strings)
        val map = (activity.generatedComponent() as HomeActivityComponentImpl).viewModelKeys
        val keys = map.javaClass.getDeclaredField("delegate").apply { isAccessible = true }.get(map) as Map<*, *>
        val factory = activity.defaultViewModelProviderFactory
        val failed = keys.keys.map { it as String }.mapNotNull { key ->
            runCatching {
                val type = Class.forName(key).asSubclass(ViewModel::class.java)
                val built: Any = ViewModelProvider(ViewModelStore(), factory, activity.defaultViewModelCreationExtras)[type]
                check(type.isInstance(built)) { "built a ${built.javaClass.name}" }
            }.exceptionOrNull()?.let { "$key: ${generateSequence(it) { e -> e.cause }.last()}" }
        }
        assertEquals("view models that the DI can't build", "", failed.joinToString("\n"))
    }
}
