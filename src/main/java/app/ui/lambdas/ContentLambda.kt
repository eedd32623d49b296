/*
 * Stores every argument of one PagerLayout.pager call so the call can be replayed with whichever
 * composer is passed in. Invoking it forwards the stored values unchanged, along with changed
 * flags recomputed from the stored ones.
 */
package app.ui.lambdas

import app.ui.core.ComposeUtils
import app.ui.core.Composer
import box.Padding
import composables.ComposableContent
import kotlin.jvm.internal.Lambda
import layout.Measurer
import layout.Modifier
import pages.PositionRule
import pages.SizeRule
import paging.PagerLayout
import scroll.ScrollConnection

/** Restartable call of [PagerLayout.pager] with the captured arguments. */
class ContentLambda(
    val modifier: Modifier,
    val state: MissionCategoryView,
    val contentPadding: Padding,
    val pageSize: SizeRule,
    val reverseLayout: Boolean,
    val pageSpacing: Float,
    val behavior: ScrollBehavior,
    val connection: ScrollConnection,
    val alignment: Measurer,
    val position: PositionRule,
    val content: ComposableContent,
    val changedFlags: Int,
    val changedFlags1: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(c: Composer, n: Int) {
        // Bit 0 is forced on in the first flag set before updateChangedFlags. The second set goes
        // through updateChangedFlags exactly as stored.
        val changed = ComposeUtils.updateChangedFlags(changedFlags or 1)
        val changed1 = ComposeUtils.updateChangedFlags(changedFlags1)
        PagerLayout.pager(
            modifier,
            state,
            contentPadding,
            pageSize,
            reverseLayout,
            pageSpacing,
            behavior,
            connection,
            alignment,
            position,
            content,
            c,
            changed,
            changed1
        )
    }
}
