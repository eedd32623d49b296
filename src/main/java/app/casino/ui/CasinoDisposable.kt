package app.casino.ui

import androidx.compose.runtime.DisposableEffectResult
import app.viewmodel2.CasinoActivityViewModel

/** The casino screen's effect result (CasinoNavigationMapper kind 0); kind 3: leaving the screen closes the open section (its category). */
class CasinoDisposable(val viewModel: CasinoActivityViewModel, val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        viewModel.closeSection()
    }
}
