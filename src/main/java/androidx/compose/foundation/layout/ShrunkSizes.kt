@file:JvmName("ShrunkSizes")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** `modifier.height(height.dp)`, for c_2 (Java takes no Dp). */
fun heightOf(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

/** `modifier.width(width.dp)`, for c_2. */
fun widthOf(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
