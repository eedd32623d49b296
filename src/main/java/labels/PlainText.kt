package labels

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/** Material's `Text(text)` in the current content colour, as the lowered button labels draw them. */
object PlainText {
    @JvmStatic
    @Composable
    fun show(text: String) {
        Text(text)
    }
}
