package casino.ui

import androidx.compose.runtime.MutableState
import app.viewmodel2.CasinoViewModel2

/*
 * The casino screen's view-model members under the names the live dealer page (CasinoPageScreen's PageContent) calls them,
 * as the casino page (CasinoScreenKt's CasinoContent) calls them.
 */
fun CasinoViewModel2.pageKey(): String? = getCurrentUrl()

fun CasinoViewModel2.pageIndex(): Int = getScrollResetKey()

val CasinoViewModel2.selectedPage: MutableState<String?> get() = currentSection

fun CasinoViewModel2.selectedPageId(): Int = getSelectedCasinoPageId()

fun CasinoViewModel2.selectPage(id: Int) = setSelectedCasinoPageId(id)
