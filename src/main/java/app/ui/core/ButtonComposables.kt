package app.ui.core

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import lambdas.ComposableContent

/** Material's composables as the lowered buttons call them. */
object ButtonComposables {
    /** Material's `Surface(modifier, shape, color, contentColor, border, elevation, content)`: a bordered button face. */
    @JvmStatic
    @Composable
    fun button(modifier: Modifier, shape: Shape, color: Long, contentColor: Long, border: BorderStroke? = null, elevation: Float, content: ComposableContent) {
        Surface(modifier, shape, Color(color.toULong()), Color(contentColor.toULong()), border, elevation.dp) {
            content.lambda.invoke(currentComposer, 0)
        }
    }
}
