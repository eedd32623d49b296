package startup

import app.betting.ConnectionChecker
import app.startup.TokenScopeLoader

/** The DI's name (ServiceFactory case 40, modes 0 and 2) for app.startup.TokenScopeLoader, as startup.StartupTask is. */
class StartupCheck(context: ConnectionChecker, mode: Int) : TokenScopeLoader(context, mode)
