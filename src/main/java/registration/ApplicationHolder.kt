package registration

import android.content.Context

/**
 * Holds the application context of the app's dependency graph: AppComponentImpl keeps one (ViewModelComponentImpl reads
 * parent.applicationHolder.applicationContext) and ServiceFactory case 40 hands a new one to the registration interactor.
 */
class ApplicationHolder(@JvmField val applicationContext: Context)
