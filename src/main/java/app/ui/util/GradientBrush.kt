package app.ui.util

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** A top-to-bottom gradient through [colors] (the casino toolbar's two bands meet on their shared colour). */
fun gradientBrush(colors: List<Color>): Brush = Brush.verticalGradient(colors)
