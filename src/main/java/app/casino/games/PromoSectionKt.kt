/*
 * Shows a horizontal row of game cards and asks for more games once the row is scrolled to its
 * end. promoList watches the scroll state, sends a GameListEvent and renders each entry with
 * promoCard. promoCard draws either a promo tile or a clickable thumbnail picked from the game's
 * images. promoCardPlaceholder wraps a promo tile in a clickable box.
 */
package app.casino.games

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import model.GameInfo
import casinomodel.GameListEvent
import casinoui.GameThumbnail
import casinoui.PromoTile
import casinoui.gameCardWidth
import app.viewmodel2.CasinoActivityViewModel

@Composable
fun promoList(
    listState: ArrayList<GameInfo>,
    onClick: (GameInfo) -> Unit,
    onListEvent: (GameListEvent) -> Unit,
    viewModel: CasinoActivityViewModel,
    isPagerHorizontal: Boolean
) {
    val lazyListState = rememberLazyListState()
    // derivedStateOf turns scroll changes into one boolean, so the effect restarts only when it
    // flips; it is already true before any scrolling when all cards fit on screen, so a short list
    // asks for more at once.
    val reachedEnd by remember { derivedStateOf { !lazyListState.canScrollForward } }
    // The event fires once each time the end is reached, or when the list size changes while the
    // end is reached; an empty list never sends one.
    LaunchedEffect(reachedEnd, listState.size) {
        if (reachedEnd && listState.isNotEmpty()) {
            // The event carries only the first entry's category, whatever the other entries hold.
            onListEvent(GameListEvent(listState[0].category))
        }
    }
    LazyRow(modifier = Modifier, state = lazyListState) {
        itemsIndexed(listState) { index, game ->
            promoCard(
                modifierScope = Modifier,
                index = index,
                columns = listState.size,
                game = game,
                onClick = onClick,
                isPagerHorizontal = isPagerHorizontal
            )
        }
    }

}

@Composable
fun promoCard(
    modifierScope: Modifier,
    index: Int,
    columns: Int,
    game: GameInfo,
    onClick: (GameInfo) -> Unit,
    isPagerHorizontal: Boolean,
    ) {
    val imgs = game.images

    // An empty image list gives "", not null, so the fallback below is skipped; a non-null first
    // url is used whatever that image's type.
    var imgUrl: String? = if (imgs.isNotEmpty()) imgs[0].url else ""

    // When no image has type DEFAULT_THUMBNAIL, imgUrl stays null and is passed on as it is.
    if (imgUrl == null) {
        // the first image has no url, so the default thumbnail is used instead
        imgUrl = imgs.firstOrNull { it.type == "DEFAULT_THUMBNAIL" }?.url
    }

    // Promo games render only the tile, so the url picked above is not used for them.
    if (game.isPromo) {
        PromoTile(index, columns)
    } else {
        // Card width depends only on the index, through gameCardWidth.
        ConstraintLayout(modifier = modifierScope.width(gameCardWidth(index))) {
            val image = createRef()
            GameThumbnail(
                Modifier
                    .constrainAs(image) { top.linkTo(parent.top) }
                    .fillMaxWidth()
                    .clickable { onClick(game) },
                imgUrl
            )
        }
    }

}


@Composable
fun promoCardPlaceholder(
    index: Int,
    columns: Int,
    game: GameInfo,
    onClick: (GameInfo) -> Unit,
    isPagerHorizontal: Boolean,
    ) {

    ConstraintLayout(modifier = Modifier) {
        val card = createRef()
        // The clickable Box gives the promo tile a tap that returns the game, which promoCard's
        // promo branch does not add.
        Box(
            modifier = Modifier
                .constrainAs(card) { top.linkTo(parent.top) }
                .clickable { onClick(game) }
        ) {
            PromoTile(index, columns)
        }
    }


}
