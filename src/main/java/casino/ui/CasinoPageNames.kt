package casino.ui

import androidx.compose.runtime.MutableState
import app.viewmodel2.CasinoActivityViewModel

/*
 * The casino screen's view-model members under the names the live dealer page (CasinoPageScreen's PageContent) calls them,
 * as the casino page (CasinoScreenKt's CasinoContent) calls them.
 */
fun CasinoActivityViewModel.pageKey(): String? = getCurrentUrl()

fun CasinoActivityViewModel.pageIndex(): Int = getScrollResetKey()

val CasinoActivityViewModel.selectedPage: MutableState<String?> get() = currentSection

fun CasinoActivityViewModel.selectedPageId(): Int = getSelectedCasinoPageId()

fun CasinoActivityViewModel.selectPage(id: Int) = setSelectedCasinoPageId(id)
