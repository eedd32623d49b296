package labels

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import text.LabelStyle

/** A plain text in a style, as the lowered jackpot label draws its level (`Text(text, modifier, style = style)`). */
object TextLabel {
    @JvmStatic
    @Composable
    fun show(modifier: Modifier, text: String, style: LabelStyle) {
        Text(text, modifier, style = style.style)
    }
}
