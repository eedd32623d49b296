package app.casino.promotion

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The casino toolbar's progress of the player's active casino promotion ([percentage] of 100, as the promotion's rounded text
 * or a number); a tap opens its progress.
 */
@Composable
fun CasinoPromotionProgressBar(modifier: Modifier, percentage: Any, onClick: () -> Unit) {
    val progress = (percentage.toString().toDoubleOrNull() ?: 0.0) / 100
    Column(modifier.clickable { onClick() }) {
        LinearProgressIndicator(progress.toFloat().coerceIn(0f, 1f), Modifier.width(80.dp))
        Text("${percentage}%", fontSize = 10.sp)
    }
}
