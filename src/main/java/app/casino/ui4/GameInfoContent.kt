/*
 * Lays out the game info screen inside a constraint layout scope that it is given. Callers build a
 * GameInfoContent with the game data and callbacks, then call it as a function. invoke creates
 * five references, places the header first, and anchors the free-play button, slider and two
 * detail rows to the header or to each other. The free-play and play-now actions take the same
 * event callback, game and view model, and differ only in their trailing number.
 */
package app.casino.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.callbacks.FrameCallback
import model.GameInfo
import app.casino.ui2.FavouriteMapper
import app.casino.ui2.GameInfoHeader
import app.casino.ui2.GameInfoRow
import app.casino.ui2.GameSliderSection
import app.casino.ui2.SliderConstraintBlock
import app.casino.ui2.TryForFreeButton
import app.config.CurrencyConfig
import app.viewmodel2.CasinoActivityViewModel
import sport.ResourceNames

/** Constraint layout content of the game info screen: header, optional free-play button, slider and bet details. */
class GameInfoContent(
    val starred: MutableState<Unit>,
    val pagerState: ConstraintLayoutScope,
    val toggleFav: () -> Unit,
    val info: GameInfo,
    val playFreeVisible: Boolean,
    val useCasinoEvent: (CasinoEvent) -> Unit,
    val viewModel: CasinoActivityViewModel,
    val showOffers: Boolean,
    val onOffer: () -> Unit,
) {

    /**
     * pagerState is the receiver for createRefs and constrainAs, so this must run inside the
     * content of that layout.
     */
    @Composable
    operator fun invoke() {
        FavouriteMapper(starred, Unit, pagerState)
        // offerPlayNow is created even when the button is hidden; the slider block receives it
        // together with playFreeVisible, so it exists whichever way the flag is set.
        val (jb, offerIdx, offerPlayNow, gaue, bessa) = pagerState.createRefs()
        val breadTight = Color.White

        GameInfoHeader(
            modifier = with(pagerState) { Modifier.constrainAs(jb, DefaultFormatter) },
            info = info
        )

        if (playFreeVisible) {
            TryForFreeButton(
                modifier = with(pagerState) {
                    Modifier.padding(bottom = 10.dp)
                        .constrainAs(offerPlayNow, CallbackFactory(jb, 0))
                },
                color = breadTight,
                onClick = CashOutDialog(useCasinoEvent, info, viewModel, 0)
            )
        }

        GameSliderSection(
            modifier = with(pagerState) {
                Modifier
                    .padding(start = 10.dp, end = 10.dp, bottom = 5.dp)
                    .constrainAs(offerIdx, SliderConstraintBlock(playFreeVisible, offerPlayNow, jb, 1))
            },
            showOffers = showOffers,
            onPlayNow = CashOutDialog(useCasinoEvent, info, viewModel, 1),
            onGameSelect = FrameCallback(onOffer, 3),
        )

        // A missing min bet or line count is shown as 0.
        val minBet = info.minBet ?: 0
        val lines = info.lines ?: 0
        val tint = breadTight
        val currencyRaw = CurrencyConfig.currency
        // Only a EUR code, in any letter case, becomes the euro sign; for example eur shows as €,
        // while RSD stays RSD.
        val currency =
            if (currencyRaw.uppercase() == "EUR") "€" else currencyRaw
        // constrainAs comes before fillMaxWidth and padding, so the padding sits inside the
        // constrained box; the row is anchored to jb through CallbackFactory.
        Row(
            modifier = with(pagerState) {
                Modifier.constrainAs(gaue, CallbackFactory(jb, 1))
            }
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .padding(top = 25.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            GameInfoRow(
                label = ResourceNames.applyOverride("casino_game_min"),
                value = minBet,
                accent = currency,
                valueAlpha = tint
            )

            // The weighted spacer takes all free width and pushes the second entry to the row end.
            // Only the money values get the currency accent.
            Spacer(Modifier.weight(1f))

            GameInfoRow(
                label = ResourceNames.applyOverride("casino_game_lines"),
                value = lines,
                accent = null,
                valueAlpha = tint
            )
        }

        // A null max bet or studio also falls back to 0.
        val maxBet = info.maxBet ?: 0
        val provider = info.studio ?: 0
        // This row is anchored to the first details row gaue rather than to the header, which
        // chains the two rows.
        Row(
            modifier = with(pagerState) {
                Modifier.constrainAs(bessa, CallbackFactory(gaue, 2))
            }
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .padding(top = 5.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            GameInfoRow(
                label = ResourceNames.applyOverride("casino_game_max"),
                value = maxBet,
                accent = currency,
                valueAlpha = tint
            )

            Spacer(Modifier.weight(1f))

            GameInfoRow(
                label = ResourceNames.applyOverride("casino_game_studio"),
                value = provider,
                accent = null,
                valueAlpha = tint
            )
        }
    }
}
