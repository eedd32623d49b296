package viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * The menus' reloads that CasinoPageCoroutine kind 7 runs one after the other, as the casino activity asks for them:
 * kind 0 the bottom bar, kind 1 the left menu.
 */
class SectionTitleEffect(val menu: SourceRepository, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (if (kind == 0) menu.loadBottomBarTrigger else menu.loadLeftMenuTrigger).postValue(Unit)
    }
}
