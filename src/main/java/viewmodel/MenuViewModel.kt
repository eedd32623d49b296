package viewmodel

/**
 * The home activity's menus (HomeActivity, CasinoPageCoroutine: its itemController) are the view model that DI case 21
 * builds from the menu's pieces.
 */
typealias MenuViewModel = SourceRepository
