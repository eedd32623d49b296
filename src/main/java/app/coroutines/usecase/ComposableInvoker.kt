/*
 * Captures every argument of a text layout call, then replays it as a two-argument lambda on a
 * Composer. When invoked, it forwards the stored values to TextContentLayout.render. Both
 * changed-flag words come from the stored fields, not from the caller.
 */
package app.coroutines.usecase

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import kotlin.jvm.internal.Lambda

class ComposableInvoker(
    @JvmField val modifier: Modifier,
    @JvmField val text: AnnotatedString,
    @JvmField val onTextLayout: Function1<*, *>,
    @JvmField val layoutFlag: Boolean,
    @JvmField val contentMap: Map<*, *>,
    @JvmField val style: TextStyle,
    @JvmField val overflow: Int,
    @JvmField val wrapFlag: Boolean,
    @JvmField val maxLines: Int,
    @JvmField val minLines: Int,
    @JvmField val fontFamilyResolver: FontFamily.Resolver,
    @JvmField val color: ColorProducer,
    @JvmField val onSecondaryAction: Function1<*, *>,
    @JvmField val changed: Int,
    @JvmField val changed1: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // Only the first flag word gets its lowest bit set before going through
        // updateChangedFlags. The flags parameter of invoke is never read.
        val updatedChanged = updateChangedFlags(changed or 1)
        val updatedChanged1 = updateChangedFlags(changed1)
        // The arguments keep the order of the stored fields. The composer is inserted just before
        // the two recomputed flag words.
        TextContentLayout.render(
            modifier,
            text,
            onTextLayout,
            layoutFlag,
            contentMap,
            style,
            overflow,
            wrapFlag,
            maxLines,
            minLines,
            fontFamilyResolver,
            color,
            onSecondaryAction,
            composer,
            updatedChanged,
            updatedChanged1,
        )
    }
}
