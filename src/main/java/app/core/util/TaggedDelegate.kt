package app.core.util

import android.content.Context
import app.di.AppComponentImpl
import dagger.hilt.android.internal.managers.ComponentSupplier
import dagger.hilt.android.internal.modules.ApplicationContextModule
import modules.ImageCacheModule
import modules.SettingsModule
import storage.PreferencesModule

/**
 * Several small lambdas were merged into this one class; [tag] picks the one that runs.
 * Case 26 is MeridianApp's Hilt component supplier: it builds the app's singleton component
 * for the application [owner].
 */
class TaggedDelegate(@JvmField val owner: Any, @JvmField val tag: Int) : ComponentSupplier {

    override fun get(): Any = when (tag) {
        26 -> AppComponentImpl(ImageCacheModule(), PreferencesModule(), ApplicationContextModule(owner as Context), SettingsModule())
        else -> throw IllegalStateException("No supplier for tag $tag")
    }
}
