package startup

import app.betting.ConnectionChecker
import app.startup.TokenScopeLoader

/** The DI's name (createAppInitializer, kind 1: load the session) for app.startup.TokenScopeLoader. */
class StartupTask(context: ConnectionChecker, mode: Int) : TokenScopeLoader(context, mode)
