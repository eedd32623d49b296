package app.casino

/**
 * A part of the app's dependency graph that is built from its inputs and handed on; it keeps what it is given (the
 * members its other users call, in files still excluded, are not written yet). Built in AppComponentImpl2.createCasinoNavigationUseCase, AppComponentImpl2.createCasinoNavigationUseCase2, AppComponentImpl2.createCasinoNavigationUseCase3, AppComponentImpl2.createCasinoNavigationUseCase4 ....
 */
class CasinoNavigationUseCase(@JvmField val part1: Any?, @JvmField val part2: Any?, @JvmField val part3: Any?, @JvmField val kind: Int)
