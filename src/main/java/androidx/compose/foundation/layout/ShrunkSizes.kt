@file:JvmName("ShrunkSizes")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** `modifier.height(height.dp)`, for the lowered composables in Java (Java takes no Dp). */
fun heightOf(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

/** `modifier.width(width.dp)`, for the lowered composables in Java. */
fun widthOf(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
