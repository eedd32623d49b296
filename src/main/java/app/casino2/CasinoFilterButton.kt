package app.casino2

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The filtered games' load-more button (CasinoSectionsContent): a tap asks for the next games. */
@Composable
fun CasinoFilterButton(modifier: Modifier, onClick: () -> Unit) {
    IconButton(onClick, modifier) { Icon(Icons.Filled.KeyboardArrowDown, null) }
}
