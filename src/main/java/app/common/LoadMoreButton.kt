/*
 * Draws a full-width text button labelled with the looked-up load_more_items text in capitals, and
 * passes each tap straight to the caller's onClick.
 */
package app.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.MeridianV4Typography
import sport.StringUtils

/** "Load more" under a paged list: a tap asks for one more page. */
@Composable
fun LoadMoreButton(modifier: Modifier, onClick: () -> Unit) {
    // fillMaxWidth comes before padding, so the 10 dp inset sits inside the full width.
    TextButton(onClick = onClick, modifier = modifier.fillMaxWidth().padding(10.dp)) {
        // uppercase() ignores the device locale.
        Text(StringUtils.get("load_more_items").uppercase(), style = MeridianV4Typography.bodyMediumBold)
    }
}
