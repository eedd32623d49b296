@file:JvmName("ComposeInterop")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

// Java access to Compose value classes (Color, TextUnit, TextAlign): their members have mangled JVM
// names that Java source cannot call, so the theme's Java files go through these functions.
// Colours and text units travel as their packed long values.

/** Color.Transparent, Color.Black and Color.White as packed values. */
@JvmField val TRANSPARENT: Long = Color.Transparent.value.toLong()
@JvmField val BLACK: Long = Color.Black.value.toLong()
@JvmField val WHITE: Long = Color.White.value.toLong()

/** Color.toString of a packed colour. */
fun colorToString(color: Long): String = Color(color.toULong()).toString()

/**
 * TextStyle(color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight); as in TextStyle's
 * default-argument constructor, a set bit of mask (0 color, 1 fontSize, 2 fontWeight, 7 letterSpacing,
 * 15 textAlign, 17 lineHeight) takes that argument's default instead.
 */
fun textStyle(color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, textAlign: Int, lineHeight: Long, mask: Int): TextStyle =
    TextStyle(
        color = if (mask and 1 == 0) Color(color.toULong()) else Color.Unspecified,
        fontSize = if (mask and 2 == 0) TextUnit(fontSize) else TextUnit.Unspecified,
        fontWeight = if (mask and 4 == 0) fontWeight else null,
        letterSpacing = if (mask and 0x80 == 0) TextUnit(letterSpacing) else TextUnit.Unspecified,
        textAlign = if (mask and 0x8000 == 0) TextAlign(textAlign) else TextAlign.Unspecified,
        lineHeight = if (mask and 0x20000 == 0) TextUnit(lineHeight) else TextUnit.Unspecified
    )
