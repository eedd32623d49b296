package launcher

/**
 * A part of the app's dependency graph that is built from its inputs and handed on; no code calls a member of it,
 * so it keeps what it is given. Built in AppComponentImpl2.createDeviceInfoProvider, AppComponentImpl2.createGameLauncherUseCase.
 */
class GameLauncherUseCase(@JvmField val localStore: Any?, @JvmField val accountFacade: Any?, @JvmField val appHelper: Any?, @JvmField val appHelper4: Any?, @JvmField val gameLauncherHtmlBuilder: Any?, @JvmField val kind: Int)
