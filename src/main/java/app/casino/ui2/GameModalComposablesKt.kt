/*
 * Builds the Compose pieces of a casino game modal: a split bar pairing a game-title button with a
 * switch, a close button, an info card listing image, name, bet limits, lines and studio, and
 * several action buttons. GameDetailsSection places GameSurfaceCard and GameSwitchSection side by
 * side, and GameSwitchSection passes its flag on to GameSwitchRow. Labels come from
 * ResourceNames.applyOverride or string resources, and the currency code comes from SessionValues.
 * Three of the buttons drop repeated clicks by keeping the last accepted click time in remembered
 * state.
 */
package app.casino.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import be.evvaria.meridianbet.common.R
import coil.compose.rememberAsyncImagePainter
import config.SessionValues
import model.GameInfo
import sport.ResourceNames
import theme.GameTitleTextStyle
import theme.LocalAppColors
import java.util.Locale

/**
 * Splits the row into two halves of equal weight, so the title button and the switch button always
 * get the same width whatever text they hold.
 */
@Composable
fun GameDetailsSection(
    modifier: Modifier,
    enabled: Boolean,
    onSurfaceClick: () -> Unit,
    onSwitchOn: () -> Unit,
    onSwitchOff: () -> Unit,
) {
    Row(
        modifier = modifier
            .padding(horizontal = 40.dp)
            .padding(bottom = 15.dp)
    ) {
        GameSurfaceCard(
            modifier = Modifier.weight(1f),
            onClick = onSurfaceClick
        )
        // The 1dp gap sits between the title button, rounded only on its left corners, and the
        // switch button, rounded only on its right corners, so the pair reads as one bar with a
        // thin divider.
        Spacer(modifier = Modifier.width(1.dp))
        GameSwitchSection(
            modifier = Modifier.weight(1f),
            enabled = enabled,
            onSwitchOn = onSwitchOn,
            onSwitchOff = onSwitchOff
        )
    }
}
/**
 * Left half of the split bar: a 30dp tall button with a fixed title that forwards every press to
 * onClick without throttling.
 */
@Composable
fun GameSurfaceCard(
    modifier: Modifier,
    onClick: () -> Unit,
) {
     Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(30.dp),
        shape = RoundedCornerShape(topStart = 4.dp, bottomStart = 4.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = LocalAppColors.current.background),
        contentPadding = PaddingValues(0.dp)
    ) {
        Text(text = "Classic Blackjack")
    }
}
/**
 * Square close button whose side length comes from a dimension resource; only its top-end and
 * bottom-start corners are rounded.
 */
@Composable
fun GameModalContainer(
    modifier: Modifier,
    onDismiss: () -> Unit,
) {
    // Keyed on onDismiss, so the wrapper lambda is rebuilt only when the caller passes a different
    // dismiss callback.
    val onClick = remember(onDismiss) { { onDismiss() } }
    IconButton(
        onClick = onClick,
        modifier = modifier
            .background(
                LocalAppColors.current.background,
                RoundedCornerShape(topEnd = 8.dp, bottomStart = 8.dp)
            )
            .size(dimensionResource(R.dimen.game_modal_size))
    ) {
        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
    }

}
/**
 * Passes enabled and both callbacks straight to GameSwitchRow, together with a remembered no-op
 * for onOther.
 */
@Composable
fun GameSwitchSection(
    modifier: Modifier,
    enabled: Boolean,
    onSwitchOn: () -> Unit,
    onSwitchOff: () -> Unit,
) {
    val isChecked = remember { mutableStateOf(enabled) }
    val onOther: () -> Unit = remember { {} }

    GameSwitchRow(
        modifier = modifier,
        enabled = enabled,
        onOther = onOther,
        onCheckedOn = onSwitchOn,
        onCheckedOff = onSwitchOff
    )
}

/**
 * Right half of the split bar: the whole button acts as the toggle, and the switch inside only
 * shows the state.
 */
@Composable
fun GameSwitchRow(
    modifier: Modifier,
    enabled: Boolean,
    onOther: () -> Unit,
    onCheckedOn: () -> Unit,
    onCheckedOff: () -> Unit,
) {
    val isChecked = remember { mutableStateOf(enabled) }
    // Overwritten on every recomposition, so the switch always mirrors the caller's enabled value
    // rather than keeping its own state.
    isChecked.value = enabled
    // The lambda is not keyed on enabled, but it reads isChecked when it is clicked, so it still
    // sees the latest value: a click while on calls onCheckedOff, a click while off calls
    // onCheckedOn.
    val onClick = remember(onCheckedOn, onCheckedOff) {
        {
            if (isChecked.value) onCheckedOff() else onCheckedOn()
        }
    }
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(30.dp),
        shape = RoundedCornerShape(topEnd = 4.dp, bottomEnd = 4.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = LocalAppColors.current.background),
        contentPadding = PaddingValues(0.dp)
    ) {
        // With a null onCheckedChange the switch takes no input of its own, so it moves only after
        // a callback leads the caller to recompose with a new enabled value.
        Switch(
            checked = isChecked.value,
            onCheckedChange = null,
            modifier = Modifier
        )
    }
}
/**
 * Shows the game's first image cropped to a fixed size beside a column with the name on one
 * ellipsized line and four label-value rows.
 */
@Composable
fun GameInfoCard(
    modifier: Modifier,
    gameInfo: GameInfo,
) {
    Row(
        modifier = modifier
            .height(120.dp)
            .padding(start = 20.dp, top = 20.dp),
    ) {
        // A game with no images yields an empty URL, which is still handed to the image loader.
        val url = gameInfo.images.firstOrNull()?.url ?: ""
        Image(
            painter = rememberAsyncImagePainter(url),
            contentDescription = null,
            modifier = Modifier
                .height(dimensionResource(R.dimen.game_modal_image_height))
                .width(dimensionResource(R.dimen.game_modal_image_width))
                .clip(RoundedCornerShape(topStart = 4.dp, bottomStart = 4.dp)),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(15.dp))
        Column {
            Text(
                text = gameInfo.name ?: "",
                modifier = Modifier.padding(end = 35.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = GameTitleTextStyle
            )
            Spacer(modifier = Modifier.height(2.dp))
            // Euro is shown as its symbol, any other currency by its code
            val minCurrency = SessionValues.currencyCode
            // The session currency is compared after upper-casing with the root locale, so "eur"
            // and "EUR" both show "€". Any other code, such as "USD", is shown as given.
            GameInfoRow(
                title = ResourceNames.applyOverride("casino_game_min"),
                value = gameInfo.minBet ?: 0,
                subtitle = if (minCurrency.uppercase(Locale.ROOT) == "EUR") "€" else minCurrency,
                color = Color.White
            )
            val maxCurrency = SessionValues.currencyCode
            GameInfoRow(
                title = ResourceNames.applyOverride("casino_game_max"),
                value = gameInfo.maxBet ?: 0,
                subtitle = if (maxCurrency.uppercase(Locale.ROOT) == "EUR") "€" else maxCurrency,
                color = Color.White
            )
            // Missing numbers show as 0 and a missing studio as an empty string, so every row is
            // always drawn.
            GameInfoRow(
                title = ResourceNames.applyOverride("casino_game_lines"),
                value = gameInfo.lines ?: 0,
                subtitle = null,
                color = Color.White
            )
            GameInfoRow(
                title = ResourceNames.applyOverride("casino_game_studio"),
                value = gameInfo.studio ?: "",
                subtitle = null,
                color = Color.White
            )
        }
    }
}
/**
 * Draws one line of the info card: a regular title, a 3dp gap, then the value and subtitle in bold
 * with no gap between them. For example, minBet 10 in euros renders as the title followed by
 * "10€".
 */
@Composable
fun GameInfoRow(
    title: String,
    value: Any,
    subtitle: String?,
    color: Color,
) {
    Spacer(modifier = Modifier.height(2.dp))
    Row {
        Text(
            text = title,
            color = color,
            fontSize = 12.sp
        )
        Spacer(modifier = Modifier.width(3.dp))
        Text(
            text = value.toString(),
            color = color,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1
        )
        // A null subtitle becomes empty text, which leaves the value as the last visible item on
        // the line.
        Text(
            text = subtitle ?: "",
            color = color,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * Uses the same 40dp side padding and 15dp bottom padding as GameDetailsSection, so this
 * full-width 30dp bar lines up with the split bar.
 */
@Composable
fun GameConfirmButton(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 40.dp)
            .padding(bottom = 15.dp)
            .height(30.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(4.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = LocalAppColors.current.background),
        contentPadding = PaddingValues(0.dp)
    ) {
        Text(text = "")
    }
}
/**
 * Outlined button with a transparent fill and a 1dp white rounded border that throttles clicks to
 * one per timeoutMillis.
 */
@Composable
fun GameBannerButton(
    modifier: Modifier,
    onClick: () -> Unit,
    timeoutMillis: Long = 1000L,
) {
    val lastClickTime = remember { mutableStateOf(0L) }
    // Clicks closer together than timeoutMillis are ignored
    val onButtonClick = remember(onClick) {
        {
            val now = System.currentTimeMillis()
            // Example with the default 1000: a click at 5000 ms passes and stores 5000. A click at
            // 5600 gives 600 and is dropped without moving the stored time. A click at 6000 gives
            // exactly 1000 and passes. The first click always passes because the stored time
            // starts at 0.
            if (now - lastClickTime.value >= timeoutMillis) {
                lastClickTime.value = now
                onClick()
            }
        }
    }
    Button(
        onClick = onButtonClick,
        modifier = modifier
            .padding(top = 15.dp)
            .padding(horizontal = 20.dp)
            .background(Color.Transparent, RectangleShape)
            .border(1.dp, Color.White, RoundedCornerShape(4.dp)),
        colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent),
        contentPadding = PaddingValues()
    ) {
        Text(
            text = stringResource(id = R.string.game_banner_placeholder),
            fontWeight = FontWeight.Bold
        )
    }
}
/**
 * A throttled button whose action depends on enabled: when enabled it calls onClick and shows the
 * loading label, and otherwise it calls onValueChange and has no text.
 */
@Composable
fun GameSliderSection(
    modifier: Modifier,
    enabled: Boolean,
    onClick: () -> Unit,
    onValueChange: (Boolean) -> Unit,
    timeoutMillis: Long = 1000L,
) {
    // One timestamp covers both branches, so a click that just switched the mode also blocks the
    // click after it for timeoutMillis.
    val lastClickTime = remember { mutableStateOf(0L) }
    // Clicks closer together than timeoutMillis are ignored
    val onButtonClick = remember(enabled, onClick, onValueChange) {
        {
            val now = System.currentTimeMillis()
            if (now - lastClickTime.value >= timeoutMillis) {
                lastClickTime.value = now
                // When enabled is false this always passes true. Because the lambda is keyed on
                // enabled, it is rebuilt after the caller flips the flag, so the next accepted
                // click reaches onClick.
                if (enabled) onClick() else onValueChange(!enabled)
            }
        }
    }
    Button(
        onClick = onButtonClick,
        modifier = modifier
            .padding(top = 15.dp)
            .padding(horizontal = 20.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent),
        contentPadding = PaddingValues()
    ) {
        if (enabled) {
            Text(
                text = ResourceNames.applyOverride("loading"),
                fontWeight = FontWeight.Bold
            )
        }
    }
}
/**
 * Centered, underlined clickable text with the same last-click throttling, here measured against
 * delayMillis.
 */
@Composable
fun TryForFreeButton(
    color: Color,
    delayMillis: Long = 1000L,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    val lastClickTime = remember { mutableStateOf(0L) }
    val text = ResourceNames.applyOverride("try_for_free")
    // Passing a remembered interaction source with a null indication keeps the text clickable but
    // draws no ripple or pressed highlight.
    val interactionSource = remember { MutableInteractionSource() }
    // Clicks closer together than delayMillis are ignored
    val onTextClick = remember(onClick) {
        {
            val now = System.currentTimeMillis()
            if (now - lastClickTime.value >= delayMillis) {
                lastClickTime.value = now
                onClick()
            }
        }
    }
    Text(
        text = text,
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 15.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onTextClick
            ),
        color = color,
        textAlign = TextAlign.Center,
        style = TextStyle(textDecoration = TextDecoration.Underline)
    )
}
