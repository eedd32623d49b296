/*
 * Runs the bodies of several two-argument lambdas from one class, and fill, which invoke forwards
 * to, picks the body by caseId. Case 0 measures a vertical list of lines whose items share slots.
 * It resolves the slots through a cache, finds the first visible line from the scroll state,
 * measures lines until the viewport is filled, adds pinned items outside the visible range, places
 * everything and passes the result back to the state. Cases 1 and 2 build constraint-placed
 * panels, case 3 pads captured content from insets, and any other caseId renders one content entry
 * of an animated transition. Each case casts the shared untyped fields to the types it needs, so a
 * field only has meaning together with the caseId that stored it.
 */
package app.dispatch2

import app.dispatch2.a0_2
import app.dispatch2.b0_2
import app.dispatch2.d_2
import app.dispatch2.f0_2
import app.dispatch2.l0_2
import app.dispatch2.m_2
import app.dispatch2.s_2
import app.dispatch2.t_2
import app.dispatch2.u_2
import app.dispatch2.v_2
import app.dispatch2.x_2
import app.dispatch2.y_2
import app.dispatch2.z_2
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressItemUI
import be.evvaria.meridianbet.core.modelui.missions.UserPointsPerTierUI
import com.google.android.gms.internal.measurement.g4_2
import com.google.android.gms.internal.measurement.n4_2
import compose.lambda.k1_2
import compose.lambda.o1_2
import compose.lambda.r0_2
import app.coroutines.usecase.h1_2
import app.wire.n1_2
import java.util.Locale
import kotlin.jvm.internal.Lambda
import kotlin.math.sign
import kotlin.reflect.KProperty0
import lr.t1_2
import app.ui.core.i5_2
import s0.a1_2
import s0.e1_2
import androidx.compose.runtime.MutableState
import s1.d1_2
import androidx.compose.runtime.CompositionLocalMap
import v0.q0_2
import y0.s0_2
import y0.x0_2

/**
 * Several lambda bodies merged into one class; [caseId] selects the body that runs
 * and the captured values are stored in the remaining fields.
 */
class RewardsComposeLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Chooses the branch of fill. The first constructor always sets 0 and the second takes the
     * value from its caller. Any value other than 0 to 3 falls through to the transition branch.
     */
    @JvmField val caseId: Int
    /**
     * This field and the five after it are untyped captures whose meaning depends on caseId. For
     * example, receiver is the scroll state in case 0, a MutableState in cases 1 and 2, and the
     * transition in the last branch.
     */
    @JvmField val receiver: Any?
    @JvmField val contextValue: Any?
    @JvmField val selector: Any?
    @JvmField val cache: Any?
    @JvmField val payload: Any?
    @JvmField val content: Any?

    constructor(
        state: l0_2,
        rowsHolder: y0.m0_2,
        property: KProperty0<*>,
        dispatchLambda: d_2,
        composeLambda: y0.g_2?,
        lambdaHolder: y0.e_2,
        scope: y20.d0_2,
        constraints: n2.x_2,
    ) : super(2) {
        // Fixes the measuring case and maps each capture onto the field case 0 reads back: state
        // to receiver, rowsHolder to contextValue (the content padding), property to selector
        // (invoked for the item provider), dispatchLambda to cache (the slot cache), composeLambda
        // to payload (the arrangement) and scope to content (the coroutine scope).
        caseId = 0
        receiver = state
        contextValue = rowsHolder
        selector = property
        cache = dispatchLambda
        payload = composeLambda
        content = scope
    }

    /**
     * General constructor for the remaining cases. The caller's caseId decides how fill later
     * casts the six stored values, so the arguments must match the types that branch expects.
     */
    constructor(
        receiver: Any?,
        contextValue: Any?,
        selector: Any?,
        cache: Any?,
        payload: Any?,
        content: b00.e_2?,
        caseId: Int,
    ) : super(2) {
        this.caseId = caseId
        this.receiver = receiver
        this.contextValue = contextValue
        this.selector = selector
        this.cache = cache
        this.payload = payload
        this.content = content
    }

    /** Builds padding values from the window insets and hands them to the captured content. */
    private fun layoutWithPadding(p1: Any?, p2: Any?): Any {
            val composer = p1 as s1.q_2
            val changed = (p2 as Number).toInt()
            val density = contextValue as o1_2
            // When the low two bits of changed equal 2 and composer.z() returns true, only
            // composer.Q() runs and no padding is built. Cases 1 and 2 and the transition branch
            // open with the same test.
            if ((changed and 3) == 2 && composer.z()) {
                composer.Q()
            } else {
                val layoutCoordinatesProvider = receiver as x0_2
                val insetsPadding = y0.e0_2(layoutCoordinatesProvider, density)
                // Top padding comes from the insets only while the selector list is empty; a
                // non-empty list sets it to 0.
                val top = if ((selector as ArrayList<*>).isEmpty()) insetsPadding.d() else 0f
                // A non-empty cache list lets payload supply an explicit bottom value. payload may
                // still be null, and then the inset bottom is used, just as when the list is
                // empty.
                val bottomPx = if (!(cache as ArrayList<*>).isEmpty()) payload as Int? else null
                val bottom: Float
                if (bottomPx != null) {
                    // The integer bottom is passed through density.d0 to get the Float the padding
                    // needs. For example, an empty cache list instead yields insetsPadding.a().
                    bottom = density.d0(bottomPx)
                } else {
                    bottom = insetsPadding.a()
                }
                // Start and end are both read with density.layoutDirection, so the horizontal
                // values depend on the current layout direction.
                val start: Float = androidx.compose.foundation.layout.b_2.c(insetsPadding, density.layoutDirection)
                val end: Float = androidx.compose.foundation.layout.b_2.b(insetsPadding, density.layoutDirection)
                // The arguments go in the order start, top, end, bottom. The captured content then
                // receives this padding, the composer and 0 as its changed flags.
                val padding = y0.m0_2(start, top, end, bottom)
                (content as a2.g_2).invoke(padding, composer, 0)
            }
            // Both branches end here with Unit, as the Function2 contract of invoke expects.
            return Unit
        }

    /**
     * Dispatches on caseId. modifier and empty are shared by the composable cases. There,
     * composer.K() is compared by identity with empty, and only on a match is a new value built
     * and passed to composer.h0; otherwise the value from K is reused.
     */
    private fun fill(p1: Any?, p2: Any?): Any? {
        val modifier = g2.m_2.d
        val empty: d1_2 = s1.l_2.a
        when (caseId) {
            0 -> {
                // offsetIsZero is the result of c4.l_2.a on two zero offsets. At the end of both
                // measuring paths it decides whether the final size is fitted to
                // contentConstraints again.
                val offsetIsZero = c4.l_2.a(0L, 0L)
                val measureScope = p1 as b1.i0_2
                // constraints is the packed Long taken from the c4.a_2 argument; it feeds both the
                // slot cache key and contentConstraints.
                val constraints = (p2 as c4.a_2).a
                val verticalArrangement = payload as y0.g_2?
                val contentPadding = contextValue as y0.m0_2
                val state = receiver as l0_2
                // Read only so that the measurement observes this state.
                state.q.value
                val orientation = q0_2.Vertical
                xq.b_2.f(constraints, orientation)
                // Each padding value goes through measureScope.e.J to an Int. Start and end are
                // picked using the current layout direction, while top and bottom are read
                // directly.
                val startPaddingDp = contentPadding.b(measureScope.e.layoutDirection)
                val startPadding: Int = measureScope.e.J(startPaddingDp)
                val endPaddingDp = contentPadding.c(measureScope.e.layoutDirection)
                val endPadding: Int = measureScope.e.J(endPaddingDp)
                val topPaddingDp = contentPadding.b
                val topPadding: Int = measureScope.e.J(topPaddingDp)
                val bottomPaddingDp = contentPadding.d
                val bottomPadding = measureScope.e.J(bottomPaddingDp)
                // afterContentPadding works out to the bottom padding. With top 8 and bottom 12,
                // verticalPadding is 20 and afterContentPadding is 20 - 8 = 12. Both paddings are
                // checked for negative values before any line is measured.
                val verticalPadding: Int = topPadding + bottomPadding
                val horizontalPadding: Int = endPadding + startPadding
                val afterContentPadding: Int = verticalPadding - topPadding
                // contentConstraints shrinks constraints by both padding totals. For example,
                // horizontal 16 and vertical 20 are passed as -16 and -20.
                val contentConstraints: Long = c4.b_2.i(-horizontalPadding, -verticalPadding, constraints)
                // selector is invoked on every measurement, so the item provider always reflects
                // the current data.
                val itemProvider = (selector as j00.a_2).invoke() as m_2
                val spanLayoutProvider = itemProvider.b.p
                val slotCache = cache as d_2
                val resolvedSlots: ca.c_2
                // Slots are recomputed only when constraints or density change.
                if (slotCache.d != null && c4.a_2.b(slotCache.b, constraints) && slotCache.c == measureScope.e.a()) {
                    // The cached slots are reused only when the cache holds a value, its stored
                    // constraints equal the new ones and its stored density matches. Otherwise all
                    // three cache fields are overwritten together, so the next pass compares
                    // against this one.
                    resolvedSlots = slotCache.d!!
                } else {
                    slotCache.b = constraints
                    slotCache.c = measureScope.e.a()
                    resolvedSlots = slotCache.a.invoke(measureScope, c4.a_2(constraints)) as ca.c_2
                    slotCache.d = resolvedSlots
                }
                // slotCount is the size of the resolved IntArray. When it differs from the span
                // provider's count, its bucket list is reset to a single starting entry and its h
                // list is cleared, which drops entries built for the old slot count.
                val slotCount: Int = (resolvedSlots.e as IntArray).size
                if (slotCount != spanLayoutProvider.e) {
                    spanLayoutProvider.e = slotCount
                    val buckets = spanLayoutProvider.g as ArrayList<Any?>
                    buckets.clear()
                    buckets.add(`as`.f_2(0, 0))
                    (spanLayoutProvider.h as ArrayList<*>).clear()
                }
                // A vertical layout needs an arrangement for line spacing. A null arrangement
                // throws here, before the scroll position is read or any line is measured.
                if (verticalArrangement == null) {
                    throw IllegalArgumentException("null verticalArrangement when isVertical == true")
                }
                // spaceBetweenLines may be negative. A negative value lowers adjustedMinOffset and
                // also turns on the first-line correction further down.
                val spaceBetweenLines: Int = measureScope.e.J(verticalArrangement.a())
                val itemsCount = itemProvider.b.v().e
                // mainAxisAvailableSize is c4.a_2.g of the incoming constraints minus the whole
                // vertical padding.
                val mainAxisAvailableSize = c4.a_2.g(constraints) - verticalPadding
                val visualItemOffset = lu.c_2.b(startPadding, topPadding)
                // measuredItemProvider, measuredLineProvider and prefetchInfoRetriever are
                // chained. The line provider is built from the resolved slots, the item count, the
                // item provider and the span provider, and the retriever from the span and line
                // providers. All three see the same spacing.
                val measuredItemProvider = t_2(itemProvider, measureScope, spaceBetweenLines, state, topPadding, afterContentPadding, visualItemOffset)
                val measuredLineProvider = u_2(resolvedSlots, itemsCount, spaceBetweenLines, measuredItemProvider, spanLayoutProvider)
                val lineSpanLayout = measuredLineProvider.f as f0_2
                val prefetchInfoRetriever = v_2(0, spanLayoutProvider, measuredLineProvider)
                // The scroll position is read between d2.s_2.f and d2.s_2.i. The finally block
                // passes currentSnapshot, previousSnapshot and readObserver back even when a read
                // throws.
                val currentSnapshot = d2.s_2.d()
                val readObserver = if (currentSnapshot != null) currentSnapshot.e() else null
                val previousSnapshot = d2.s_2.f(currentSnapshot)
                var firstLineScrollOffset: Int
                var firstLineIndex: Int
                try {
                    val scrollPosition = state.b
                    val lastIndex = scrollPosition.b.m()
                    // The stored index is checked against the current item provider with
                    // scrollPosition.e. When n4_2.s returns a different index, the new index is
                    // written and the old one is passed to scrollPosition.f.a.
                    val updatedIndex = n4_2.s(lastIndex, itemProvider, scrollPosition.e)
                    if (lastIndex != updatedIndex) {
                        scrollPosition.b.n(updatedIndex)
                        scrollPosition.f.a(lastIndex)
                    }
                    // When the index is in range, or there are no items, the first line comes from
                    // the span provider for that index together with the stored offset. Otherwise
                    // the index lies past the end: with 30 items and index 50, the line of item 29
                    // is used with offset 0.
                    if (updatedIndex < itemsCount || itemsCount <= 0) {
                        firstLineIndex = spanLayoutProvider.v(updatedIndex)
                        firstLineScrollOffset = scrollPosition.c.m()
                    } else {
                        firstLineIndex = spanLayoutProvider.v(itemsCount - 1)
                        firstLineScrollOffset = 0
                    }
                } finally {
                    d2.s_2.i(currentSnapshot, previousSnapshot, readObserver)
                }
                // pinnedItems holds item indices, cast to Number below, that are measured even
                // when they fall outside the visible lines.
                val pinnedItems: List<*> = b1.t_2.a(itemProvider, state.o, state.l)
                var scrollDelta = state.e
                val itemAnimator = state.k
                val placementScopeInvalidator = state.p
                val coroutineScope = content as y20.d0_2
                // layout is built once here. Both the empty path and the non-empty path invoke it
                // with their final width, height and placement block.
                val layout = s_2(measureScope, constraints, horizontalPadding, verticalPadding, 0)
                // Negative paddings are rejected after the scroll read but before any line is
                // measured.
                if (topPadding < 0) {
                    throw IllegalArgumentException("negative beforeContentPadding")
                }
                if (afterContentPadding < 0) {
                    throw IllegalArgumentException("negative afterContentPadding")
                }
                val measureResult: z_2
                // With no items, the size comes from contentConstraints and the animator gets an
                // empty list. The result reports a null first line, offset 0, no forward
                // scrolling, and viewport bounds from -topPadding to mainAxisAvailableSize +
                // afterContentPadding.
                if (itemsCount <= 0) {
                    var layoutWidth = c4.a_2.j(contentConstraints)
                    var layoutHeight = c4.a_2.i(contentConstraints)
                    itemAnimator.c(layoutWidth, layoutHeight, ArrayList<a0_2>(), itemProvider.c, measuredItemProvider, false, slotCount, false, 0, 0)
                    itemAnimator.b()
                    // When offsetIsZero is false, the size is computed again from 0 against
                    // contentConstraints through c4.b_2.g and c4.b_2.f.
                    if (!offsetIsZero) {
                        layoutWidth = c4.b_2.g(0, contentConstraints)
                        layoutHeight = c4.b_2.f(0, contentConstraints)
                    }
                    val placeableResult = layout.invoke(layoutWidth, layoutHeight, x_2.g) as r0_2
                    val emptyItems: List<a0_2> = emptyList()
                    measureResult = z_2(null, 0, false, 0.0f, placeableResult, false, coroutineScope, slotCount, prefetchInfoRetriever, emptyItems, -topPadding, mainAxisAvailableSize + afterContentPadding, 0, orientation, afterContentPadding, spaceBetweenLines)
                } else {
                    // The rounded delta is subtracted from the offset into the first line. For
                    // example, offset 30 with delta 45 gives -15.
                    var scrollDeltaPx = Math.round(scrollDelta)
                    var scrollOffset = firstLineScrollOffset - scrollDeltaPx
                    if (firstLineIndex == 0 && scrollOffset < 0) {
                        scrollDeltaPx += scrollOffset
                        scrollOffset = 0
                    }
                    val visibleLines = ArrayDeque<b0_2>()
                    val minOffset = -topPadding
                    // A negative spacing lowers the start bound, so lines that overlap still count
                    // as lying before the viewport. For example, top 8 with spacing -4 gives -12.
                    val adjustedMinOffset = minOffset + (if (spaceBetweenLines < 0) spaceBetweenLines else 0)
                    // Step back over lines that lie before the scroll position.
                    var currentOffset = scrollOffset + adjustedMinOffset
                    while (currentOffset < 0 && firstLineIndex > 0) {
                        firstLineIndex--
                        val previousLine = measuredLineProvider.f(firstLineIndex)
                        visibleLines.add(0, previousLine)
                        currentOffset += previousLine.g
                    }
                    if (currentOffset < adjustedMinOffset) {
                        scrollDeltaPx += currentOffset
                        currentOffset = adjustedMinOffset
                    }
                    // firstLineOffset is how far the first line starts above the start bound.
                    // mainAxisUsed starts at its negation, so the hidden part of that line is not
                    // counted as used space.
                    var firstLineOffset = currentOffset - adjustedMinOffset
                    val maxOffset = mainAxisAvailableSize + afterContentPadding
                    // maxMainAxis is never negative, so a zero or negative viewport still ends the
                    // loops below.
                    val maxMainAxis = maxOffset.coerceAtLeast(0)
                    var mainAxisUsed = -firstLineOffset
                    var index = firstLineIndex
                    var lineIndex = 0
                    var linesDropped = false
                    // Lines already prepended are kept while space remains. Once mainAxisUsed
                    // reaches maxMainAxis, the rest are removed and linesDropped is set. index
                    // counts the kept lines, so measuring resumes right after them.
                    while (lineIndex < visibleLines.size) {
                        if (mainAxisUsed >= maxMainAxis) {
                            visibleLines.removeAt(lineIndex)
                            linesDropped = true
                        } else {
                            index++
                            mainAxisUsed += visibleLines[lineIndex].g
                            lineIndex++
                        }
                    }
                    // Measure further lines until the viewport is filled.
                    while (index < itemsCount && (mainAxisUsed < maxMainAxis || mainAxisUsed <= 0 || visibleLines.isEmpty())) {
                        // The loop also keeps going while nothing is used yet or no line is kept,
                        // so at least one line is measured while items remain. A line with no
                        // items ends the loop at once.
                        val line = measuredLineProvider.f(index)
                        val lineSize = line.g
                        val lineItems = line.b
                        if (lineItems.isEmpty()) {
                            break
                        }
                        mainAxisUsed += lineSize
                        // A line ending at or before the start bound is skipped, unless it holds
                        // the last item. With bound -8, firstLineOffset 20 (used starts at -20)
                        // and a line of size 10, used becomes -10, which is at most -8. The line
                        // is then dropped, the offset becomes 10 and the first line moves past it.
                        if (mainAxisUsed <= adjustedMinOffset && lineItems.last().a != itemsCount - 1) {
                            firstLineOffset -= lineSize
                            firstLineIndex = index + 1
                            linesDropped = true
                        } else {
                            visibleLines.add(line)
                        }
                        index++
                    }
                    // Not enough content after the scroll position: pull earlier lines back in.
                    if (mainAxisUsed < mainAxisAvailableSize) {
                        // Example: viewport 500 with 420 used gives a shortfall of 80. Used space
                        // rises to 500 and firstLineOffset falls by 80. Earlier lines are then
                        // prepended while the offset is below topPadding, and the 80 is added to
                        // the consumed delta.
                        val shortfall = mainAxisAvailableSize - mainAxisUsed
                        mainAxisUsed += shortfall
                        firstLineOffset -= shortfall
                        while (firstLineOffset < topPadding && firstLineIndex > 0) {
                            firstLineIndex--
                            val previousLine = measuredLineProvider.f(firstLineIndex)
                            visibleLines.add(0, previousLine)
                            firstLineOffset += previousLine.g
                        }
                        scrollDeltaPx += shortfall
                        if (firstLineOffset < 0) {
                            mainAxisUsed += firstLineOffset
                            scrollDeltaPx += firstLineOffset
                            firstLineOffset = 0
                        }
                    }
                    // The adjusted delta replaces scrollDelta only when it has the same sign and
                    // is no larger in magnitude, so the reported amount never exceeds the request.
                    // A request of 45 with 30 computed reports 30; with -5 computed, 45 is kept.
                    if (Math.round(scrollDelta).sign == scrollDeltaPx.sign
                        && Math.abs(Math.round(scrollDelta)) >= Math.abs(scrollDeltaPx)) {
                        scrollDelta = scrollDeltaPx.toFloat()
                    }
                    // After all the adjustments the first line offset must be non-negative; a
                    // negative value throws.
                    if (firstLineOffset < 0) {
                        throw IllegalArgumentException("negative initial offset")
                    }
                    // firstItemIndex and lastItemIndex bound the visible items by their index
                    // field a. A line without items gives 0 for that bound.
                    var firstLine = visibleLines.first()
                    var startOffset = -firstLineOffset
                    val firstItemIndex = firstLine.b.firstOrNull()?.a ?: 0
                    val lastLine = visibleLines.lastOrNull()
                    val lastItemIndex = lastLine?.b?.lastOrNull()?.a ?: 0
                    var beforeItems: ArrayList<a0_2>? = null
                    // Pinned indices below the first visible item are measured with a span read
                    // from lineSpanLayout.C and child constraints from measuredLineProvider.a. The
                    // list is created only when at least one index matches, and the empty list is
                    // used otherwise.
                    for (pinnedIndex in 0 until pinnedItems.size) {
                        val itemIndex = (pinnedItems[pinnedIndex] as Number).toInt()
                        if (itemIndex >= 0 && itemIndex < firstItemIndex) {
                            val itemSpan = lineSpanLayout.C(itemIndex)
                            val childConstraints = measuredLineProvider.a(0, itemSpan)
                            val item = measuredItemProvider.a(itemIndex, 0, itemSpan, measuredItemProvider.c, childConstraints)
                            if (beforeItems == null) {
                                beforeItems = ArrayList()
                            }
                            beforeItems.add(item)
                        }
                    }
                    val pinnedItemsBefore: List<a0_2> = beforeItems ?: emptyList()
                    var afterItems: ArrayList<a0_2>? = null
                    // Pinned indices after the last visible item and below itemsCount are measured
                    // the same way, to be placed after the lines.
                    for (pinnedIndex in 0 until pinnedItems.size) {
                        val itemIndex = (pinnedItems[pinnedIndex] as Number).toInt()
                        if (lastItemIndex + 1 <= itemIndex && itemIndex < itemsCount) {
                            val itemSpan = lineSpanLayout.C(itemIndex)
                            val childConstraints = measuredLineProvider.a(0, itemSpan)
                            val item = measuredItemProvider.a(itemIndex, 0, itemSpan, measuredItemProvider.c, childConstraints)
                            if (afterItems == null) {
                                afterItems = ArrayList()
                            }
                            afterItems.add(item)
                        }
                    }
                    val pinnedItemsAfter: List<a0_2> = afterItems ?: emptyList()
                    // With top padding or negative spacing, the reported first line can move
                    // forward. While firstLineOffset covers a whole line, that line's size is
                    // subtracted and the next line becomes firstLine, stopping at the last line.
                    // With offset 30 and sizes 20 and 40, the offset becomes 10 and the second
                    // line is reported.
                    if (topPadding > 0 || spaceBetweenLines < 0) {
                        val lineCount = visibleLines.size
                        var position = 0
                        while (position < lineCount) {
                            val lineSize = visibleLines[position].g
                            if (firstLineOffset == 0 || lineSize > firstLineOffset || position == visibleLines.lastIndex) {
                                break
                            }
                            firstLineOffset -= lineSize
                            position++
                            firstLine = visibleLines[position]
                        }
                    }
                    // Width comes from contentConstraints. Height is mainAxisUsed fitted to
                    // contentConstraints by c4.b_2.f.
                    var layoutWidth = c4.a_2.h(contentConstraints)
                    var layoutHeight = c4.b_2.f(mainAxisUsed, contentConstraints)
                    // arrangeLines is true when the lines fill less than both the layout height
                    // and the available size. The arrangement then positions the lines, and that
                    // requires the start offset to be zero.
                    val arrangeLines = mainAxisUsed < Math.min(layoutHeight, mainAxisAvailableSize)
                    if (arrangeLines && startOffset != 0) {
                        throw IllegalStateException("non-zero firstLineScrollOffset")
                    }
                    // totalItems sets the starting capacity of positionedItems to the item count
                    // of all visible lines; pinned items can grow the list past it.
                    var totalItems = 0
                    for (position in 0 until visibleLines.size) {
                        totalItems += visibleLines[position].b.size
                    }
                    var positionedItems = ArrayList<a0_2>(totalItems)
                    if (arrangeLines) {
                        // Pinned items outside the visible range cannot be combined with arranged
                        // lines, so this throws.
                        if (!pinnedItemsBefore.isEmpty() || !pinnedItemsAfter.isEmpty()) {
                            throw IllegalArgumentException("no items")
                        }
                        val lineCount = visibleLines.size
                        // lineSizes holds each line's f value. They are passed with zeroed
                        // positions to verticalArrangement.c, and linePositions is then read back
                        // as each line's offset when its items are placed.
                        val lineSizes = IntArray(lineCount)
                        for (position in 0 until lineCount) {
                            lineSizes[position] = visibleLines[position].f
                        }
                        val linePositions = IntArray(lineCount)
                        for (position in 0 until lineCount) {
                            linePositions[position] = 0
                        }
                        verticalArrangement.c(measureScope, layoutHeight, lineSizes, linePositions)
                        for (position in linePositions.indices) {
                            val lineOffset = linePositions[position]
                            val items = visibleLines[position].a(lineOffset, layoutWidth, layoutHeight)
                            for (item in items) {
                                positionedItems.add(item)
                            }
                        }
                    } else {
                        // Without arrangement, pinned items before the range are stacked upward
                        // from startOffset in reverse order, each at the offset reduced by its
                        // size l. The lines follow from startOffset, each advancing it by g, and
                        // pinned items after the range continue below them.
                        var pinnedOffset = startOffset
                        for (position in pinnedItemsBefore.lastIndex downTo 0) {
                            val item = pinnedItemsBefore[position]
                            pinnedOffset -= item.l
                            item.g(pinnedOffset, layoutWidth, layoutHeight)
                            positionedItems.add(item)
                        }
                        for (position in 0 until visibleLines.size) {
                            val line = visibleLines[position]
                            val items = line.a(startOffset, layoutWidth, layoutHeight)
                            for (item in items) {
                                positionedItems.add(item)
                            }
                            startOffset += line.g
                        }
                        for (position in 0 until pinnedItemsAfter.size) {
                            val item = pinnedItemsAfter[position]
                            item.g(startOffset, layoutWidth, layoutHeight)
                            positionedItems.add(item)
                            startOffset += item.l
                        }
                    }
                    // The animator gets every positioned item, pinned ones included, along with
                    // firstLineOffset and mainAxisUsed, and then itemAnimator.b() is called, just
                    // as on the empty path.
                    itemAnimator.c(layoutWidth, layoutHeight, positionedItems, measuredItemProvider.a.c, measuredItemProvider, false, slotCount, false, firstLineOffset, mainAxisUsed)
                    itemAnimator.b()
                    // When offsetIsZero is false, the size is fitted to contentConstraints again,
                    // with negatives raised to 0. If the height changes, each item's m is set to
                    // the new height.
                    if (!offsetIsZero) {
                        layoutWidth = c4.b_2.g(Math.max(layoutWidth, 0), contentConstraints)
                        val finalHeight = c4.b_2.f(Math.max(layoutHeight, 0), contentConstraints)
                        if (finalHeight != layoutHeight) {
                            for (position in 0 until positionedItems.size) {
                                positionedItems[position].m = finalHeight
                            }
                        }
                        layoutHeight = finalHeight
                    }
                    // Scrolling forward stays possible when the last visible item is not the final
                    // item or the lines overflow the available size. For example, 30 items with
                    // item 29 last and 520 used of 500 gives true.
                    val canScrollForward = lastItemIndex != itemsCount - 1 || mainAxisUsed > mainAxisAvailableSize
                    // layout is invoked with the final size and a y_2 built from positionedItems
                    // and placementScopeInvalidator.
                    val placeableResult = layout.invoke(layoutWidth, layoutHeight, y_2(positionedItems, placementScopeInvalidator, 0)) as r0_2
                    // Pinned items are placed but not reported as visible.
                    if (!pinnedItemsBefore.isEmpty() || !pinnedItemsAfter.isEmpty()) {
                        // Only items whose index lies between firstItemIndex and lastItemIndex
                        // stay in the reported list.
                        val visibleItems = ArrayList<a0_2>(positionedItems.size)
                        for (position in 0 until positionedItems.size) {
                            val item = positionedItems[position]
                            val itemIndex = item.a
                            if (firstItemIndex <= itemIndex && itemIndex <= lastItemIndex) {
                                visibleItems.add(item)
                            }
                        }
                        positionedItems = visibleItems
                    }
                    // The result records the reported first line and its offset, whether forward
                    // scrolling remains, the possibly reduced scrollDelta, linesDropped and the
                    // viewport bounds minOffset and maxOffset.
                    measureResult = z_2(firstLine, firstLineOffset, canScrollForward, scrollDelta, placeableResult, linesDropped, coroutineScope, slotCount, prefetchInfoRetriever, positionedItems, minOffset, maxOffset, itemsCount, orientation, afterContentPadding, spaceBetweenLines)
                }
                // Both paths pass their result to state.f with false before returning it, so the
                // state sees every measurement, whether the list is empty or not.
                state.f(measureResult, false)
                return measureResult
            }

            // Case 1 builds a card in a constraint layout scope. It has a background using the
            // bronze tier drawable with an inner content block, the current tier image and a close
            // icon, each bound to its own reference.
            1 -> {
                val composer = p1 as s1.q_2
                val changed = (p2 as Number).toInt()
                val onClose = content as j00.a_2
                val layoutScope = contextValue as i4.i
                if ((changed and 3) == 2 && composer.z()) {
                    composer.Q()
                } else {
                    // x9.d_2.n is called with the receiver state and Unit before any reference is
                    // taken from the scope.
                    x9.d_2.n(receiver as MutableState, Unit, layoutScope)
                    composer.W(1867196330)
                    val constraintScope = layoutScope.c().e as i4.i
                    // The three references are created in each pass. Each is bound below through
                    // i4.i.a, together with a constraint function built once and reused.
                    val tierImageRef = constraintScope.b()
                    val backgroundRef = constraintScope.b()
                    val closeRef = constraintScope.b()
                    // Container: full width through c_2.c with 1.0, height 280 through c_2.d, then
                    // padding where only the second value, 20, is non-zero.
                    val containerModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(cache as g2.p_2, 1.0f), 280f), 0.0f, 20f, 0.0f, 0.0f, 13)
                    val cornerRadius = 8f
                    // Only the first two corners get radius 8; the other two are 0.
                    val clippedModifier = t1_2.j(containerModifier, f1.c_2.c(cornerRadius, cornerRadius, 0.0f, 0.0f, 12))
                    // Constant constraint functions such as ib.c_2.e are stored on the first pass,
                    // when composer.K() returns the empty sentinel, and reused on later passes.
                    var backgroundConstraints = composer.K()
                    if (backgroundConstraints === empty) {
                        backgroundConstraints = ib.c_2.e
                        composer.h0(backgroundConstraints)
                    }
                    val backgroundModifier = androidx.compose.ui.draw.a_2.d(i4.i.a(clippedModifier, backgroundRef, backgroundConstraints as Function1<*, *>), g4_2.w(R.drawable.background_mission_tier_bronze, 0, composer), d3.i.a, 0.0f, null, 54)
                    composer.W(-1003410150)
                    composer.W(212064437)
                    composer.p(false)
                    // density is read from the composition local n1_2.h and used only to build the
                    // measurer.
                    val density = composer.j(n1_2.h) as c4.c_2
                    var cachedMeasurer = composer.K()
                    if (cachedMeasurer === empty) {
                        cachedMeasurer = x9.d_2.c(density, composer)
                    }
                    val measurer = cachedMeasurer as i4.m_2
                    var cachedScope = composer.K()
                    if (cachedScope === empty) {
                        cachedScope = x9.d_2.a(composer)
                    }
                    val rememberedScope = cachedScope as i4.i
                    var cachedFlag = composer.K()
                    if (cachedFlag === empty) {
                        cachedFlag = s1.x_2.l(false)
                        composer.h0(cachedFlag)
                    }
                    val flagState = cachedFlag as MutableState
                    var cachedConstraintSet = composer.K()
                    if (cachedConstraintSet === empty) {
                        cachedConstraintSet = x9.d_2.b(rememberedScope, composer)
                    }
                    val constraintSet = cachedConstraintSet as i4.k_2
                    var cachedRemeasure = composer.K()
                    if (cachedRemeasure === empty) {
                        cachedRemeasure = x9.d_2.k(Unit, d1_2.b, composer)
                    }
                    val remeasureState = cachedRemeasure as MutableState
                    // The measure policy is rebuilt when composer.h(measurer) or composer.d(257)
                    // returns true; otherwise the stored policy is reused.
                    val measurerChanged = composer.h(measurer) or composer.d(257)
                    var cachedPolicy = composer.K()
                    if (measurerChanged || cachedPolicy === empty) {
                        cachedPolicy = bb.f_2(remeasureState, measurer, constraintSet, flagState, 9)
                        composer.h0(cachedPolicy)
                    }
                    val measurePolicy = cachedPolicy as d3.q0_2
                    var cachedOnScopeChanged = composer.K()
                    if (cachedOnScopeChanged === empty) {
                        cachedOnScopeChanged = bb.g_2(flagState, constraintSet, 9)
                        composer.h0(cachedOnScopeChanged)
                    }
                    val onScopeChanged = cachedOnScopeChanged as j00.a_2
                    val semanticsChanged = composer.h(measurer)
                    var cachedSemantics = composer.K()
                    if (semanticsChanged || cachedSemantics === empty) {
                        cachedSemantics = bb.h_2(measurer, 9)
                        composer.h0(cachedSemantics)
                    }
                    // The inner content captures remeasureState, rememberedScope, onScopeChanged,
                    // onClose and the payload as UserPointsPerTierUI. cachedSemantics is applied
                    // to the background modifier with false.
                    k1_2.a(n3.l_2.a(backgroundModifier, false, cachedSemantics as Function1<*, *>), a2.h_2.c(1200550679, eb.c_2(remeasureState, rememberedScope, onScopeChanged, onClose, payload as UserPointsPerTierUI, 3), composer), measurePolicy, composer, 48)
                    composer.p(false)
                    // payload is cast again here, so for case 1 it must be a UserPointsPerTierUI.
                    val currentTierImageUrl = (payload as UserPointsPerTierUI).currentTierImageUrl
                    val tierImageSize = androidx.compose.foundation.layout.c_2.h(modifier, 140f, 100f)
                    var imageConstraints = composer.K()
                    if (imageConstraints === empty) {
                        imageConstraints = ib.c_2.g
                        composer.h0(imageConstraints)
                    }
                    // Tier image: 140 by 100, bound to tierImageRef, with d3.i.b as the third
                    // argument.
                    vl.j_2.b(currentTierImageUrl, i4.i.a(tierImageSize, tierImageRef, imageConstraints as Function1<*, *>), d3.i.b, composer)
                    val closePainter = g4_2.w(R.drawable.ic_close, 0, composer)
                    // The click wrapper is rebuilt only when composer.f(onClose) returns true, so
                    // the close icon keeps its stored callback otherwise.
                    val onCloseChanged = composer.f(onClose)
                    var cachedOnClose = composer.K()
                    if (onCloseChanged || cachedOnClose === empty) {
                        cachedOnClose = ib.d_2(onClose, 1)
                        composer.h0(cachedOnClose)
                    }
                    val closeClickable = androidx.compose.foundation.a_2.e(modifier, false, null, cachedOnClose as j00.a_2, 7)
                    val closeSize = 17f
                    val closeSized = androidx.compose.foundation.layout.c_2.g(closeClickable, closeSize)
                    var closeConstraints = composer.K()
                    if (closeConstraints === empty) {
                        closeConstraints = ib.c_2.h
                        composer.h0(closeConstraints)
                    }
                    // Close icon: clickable modifier at size 17, bound to closeRef, then passed
                    // through b_2.f with 17 again.
                    n1.k1_2.a(closePainter, null, androidx.compose.foundation.layout.b_2.f(i4.i.a(closeSized, closeRef, closeConstraints as Function1<*, *>), closeSize), 0L, composer, 48, 8)
                    composer.p(false)
                }
                return Unit
            }

            // Case 2 builds a promotion panel. It has a coloured header with the promotion name, a
            // title, explanation text, an icon, the released amount with its currency, and a row
            // of two buttons, all placed through constraint references.
            2 -> {
                val composer = p1 as s1.q_2
                val changed = (p2 as Number).toInt()
                val onSecondButtonClick = content as j00.a_2
                val onFirstButtonClick = payload as j00.a_2
                // ui may be null, and every text below then reads null values through safe calls.
                val ui = cache as CasinoPromotionProgressItemUI?
                val layoutScope = contextValue as i4.i
                if ((changed and 3) == 2 && composer.z()) {
                    composer.Q()
                } else {
                    x9.d_2.n(receiver as MutableState, Unit, layoutScope)
                    composer.W(1980894107)
                    val constraintScope = layoutScope.c().e as i4.i
                    // Each later element's constraint function is built from an earlier reference:
                    // title from header, explanation and icon from title, amount from explanation,
                    // buttons from amount. Each function is rebuilt only when composer.f returns
                    // true for that reference.
                    val headerRef = constraintScope.b()
                    val titleRef = constraintScope.b()
                    val explanationRef = constraintScope.b()
                    val amountRef = constraintScope.b()
                    val iconRef = constraintScope.b()
                    val buttonsRef = constraintScope.b()
                    constraintScope.b()
                    var headerConstraints = composer.K()
                    if (headerConstraints === empty) {
                        headerConstraints = lb.e_2.d
                        composer.h0(headerConstraints)
                    }
                    val function = headerConstraints as Function1<*, *>
                    val headerModifier = androidx.compose.foundation.layout.c_2.c(i4.i.a(modifier, headerRef, function), 1.0f)
                    val headerColor = n2.o_2.d(4279640874L)
                    val smallGap = 10f
                    // Header box: full width, a background colour with the first two corners
                    // rounded by 10, height 50.
                    val headerBox = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.a_2.b(headerModifier, headerColor, f1.c_2.c(smallGap, smallGap, 0.0f, 0.0f, 12)), 50f)
                    val boxPolicy = y0.m_2.e(g2.c_2.e, false)
                    // The header Box node is emitted directly. The key hash, locals and
                    // materialized modifier are collected first, and composer.S selects
                    // composer.k(nodeFactory) or composer.k0(). The measure policy, locals and
                    // modifier are then set in order, and the key hash is set only when S is true
                    // or the stored value differs.
                    val compositeKeyHash = java.lang.Long.hashCode(composer.T)
                    val localMap: CompositionLocalMap = composer.l()
                    val materializedHeader = g2.a_2.c(headerBox, composer)
                    val nodeFactory: f3.a0_2 = f3.i.b
                    composer.a0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    val setMeasurePolicy: f3.h_2 = f3.i.e
                    s1.x_2.q(boxPolicy, setMeasurePolicy, composer)
                    val setLocalMap: f3.h_2 = f3.i.d
                    s1.x_2.q(localMap, setLocalMap, composer)
                    val setCompositeKeyHash: f3.h_2 = f3.i.f
                    if (composer.S || !(composer.K() == compositeKeyHash)) {
                        unnamed.b_2.z(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    val setModifier: f3.h_2 = f3.i.c
                    s1.x_2.q(materializedHeader, setModifier, composer)
                    // A null ui or name yields the text NULL, because toString on null gives
                    // "null" before it is uppercased with Locale.ROOT.
                    val promotionName = (ui?.promotionName).toString().uppercase(Locale.ROOT)
                    val headerStyle = ua.b_2.n
                    i5_2.b(promotionName, null, 0L, 0L, null, null, 0L, null, b4.k_2(3), 0L, 0, false, 0, 0, headerStyle, composer, 0, 1572864, 65022)
                    composer.p(true)
                    val largeGap = 20f
                    val titlePadding = androidx.compose.foundation.layout.b_2.j(modifier, 0.0f, largeGap, 0.0f, 0.0f, 13)
                    val headerRefChanged = composer.f(headerRef)
                    var titleConstraints = composer.K()
                    if (headerRefChanged || titleConstraints === empty) {
                        titleConstraints = bb.l_2(headerRef, 25)
                        composer.h0(titleConstraints)
                    }
                    val titleModifier = i4.i.a(titlePadding, titleRef, titleConstraints as Function1<*, *>)
                    // Title and explanation texts are looked up by key through bh.h_2.b.
                    val titleText = bh.h_2.b("congratulation_label")
                    val titleStyle = ua.b_2.l
                    i5_2.b(titleText, titleModifier, 0L, 0L, null, null, 0L, null, b4.k_2(3), 0L, 0, false, 0, 0, titleStyle, composer, 0, 1572864, 65020)
                    val explanationPadding = androidx.compose.foundation.layout.b_2.j(modifier, 0.0f, largeGap, 0.0f, 0.0f, 13)
                    val titleRefChanged = composer.f(titleRef)
                    var explanationConstraints = composer.K()
                    if (titleRefChanged || explanationConstraints === empty) {
                        explanationConstraints = bb.l_2(titleRef, 26)
                        composer.h0(explanationConstraints)
                    }
                    val explanationModifier = i4.i.a(explanationPadding, explanationRef, explanationConstraints as Function1<*, *>)
                    val explanationInset = 70f
                    val explanationInsetModifier = androidx.compose.foundation.layout.b_2.h(explanationModifier, explanationInset, 0.0f, 2)
                    val explanationText = bh.h_2.b("congratulation_explanation_label")
                    val explanationFontSize = xq.b_2.w(14)
                    i5_2.b(explanationText, explanationInsetModifier, n2.o_2.d(4290624957L), explanationFontSize, null, null, 0L, null, b4.k_2(3), 0L, 0, false, 0, 0, null, composer, 3456, 0, 130544)
                    val iconPainter = g4_2.w(R.drawable.casino_rollover_dialog_ic, 0, composer)
                    val iconSize = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.j(modifier, explanationInset), 148f), 0.0f, 40f, 0.0f, 0.0f, 13)
                    val titleRefChangedForIcon = composer.f(titleRef)
                    var iconConstraints = composer.K()
                    if (titleRefChangedForIcon || iconConstraints === empty) {
                        iconConstraints = bb.l_2(titleRef, 27)
                        composer.h0(iconConstraints)
                    }
                    xv.g_2.c(iconPainter, null, i4.i.a(iconSize, iconRef, iconConstraints as Function1<*, *>), null, d3.i.e, 0.0f, composer, 24624, 104)
                    val amountPadding = androidx.compose.foundation.layout.b_2.j(modifier, 0.0f, largeGap, 0.0f, 0.0f, 13)
                    val explanationRefChanged = composer.f(explanationRef)
                    var amountConstraints = composer.K()
                    if (explanationRefChanged || amountConstraints === empty) {
                        amountConstraints = bb.l_2(explanationRef, 28)
                        composer.h0(amountConstraints)
                    }
                    val amountModifier = i4.i.a(amountPadding, amountRef, amountConstraints as Function1<*, *>)
                    val releasedFunds = ui?.participationReleasedFunds
                    val alphabeticCode = ui?.currency?.alphabeticCode
                    // The amount is the released funds and the alphabetic code joined by one
                    // space; with a null ui it reads "null null".
                    val amountText = "$releasedFunds $alphabeticCode"
                    val amountWeight = u3.l_2.i
                    val amountFontSize = xq.b_2.w(18)
                    i5_2.b(amountText, amountModifier, n2.o_2.d(4279745280L), amountFontSize, null, amountWeight, 0L, null, b4.k_2(3), 0L, 0, false, 0, 0, null, composer, 200064, 0, 130512)
                    val buttonsWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val amountRefChanged = composer.f(amountRef)
                    var buttonsConstraints = composer.K()
                    if (amountRefChanged || buttonsConstraints === empty) {
                        buttonsConstraints = bb.l_2(amountRef, 29)
                        composer.h0(buttonsConstraints)
                    }
                    val buttonsModifier = androidx.compose.foundation.layout.b_2.j(i4.i.a(buttonsWidth, buttonsRef, buttonsConstraints as Function1<*, *>), 0.0f, 15f, 0.0f, largeGap, 5)
                    // The button row is emitted the same way as the header box, reusing
                    // nodeFactory and the same setters.
                    val rowPolicy = y0.q0_2.a(y0.i.a, g2.c_2.j, composer, 0)
                    val rowKeyHash = java.lang.Long.hashCode(composer.T)
                    val rowLocalMap: CompositionLocalMap = composer.l()
                    val materializedRow = g2.a_2.c(buttonsModifier, composer)
                    composer.a0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    s1.x_2.q(rowPolicy, setMeasurePolicy, composer)
                    s1.x_2.q(rowLocalMap, setLocalMap, composer)
                    if (composer.S || !(composer.K() == rowKeyHash)) {
                        unnamed.b_2.z(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
                    }
                    s1.x_2.q(materializedRow, setModifier, composer)
                    val transparent = n2.s_2.i_3
                    val firstButtonColors: n1.n0_2 = n1.a0_2.a(transparent, 0L, composer, 6, 14)
                    val firstButtonPadding = androidx.compose.foundation.layout.b_2.a(0.0f, 3)
                    val rowScope = s0_2.a
                    // The first button has a transparent background and a border of width 1 with
                    // corner radius 4. It starts from a modifier produced by s0_2.a with rowScope
                    // and is padded by 20 in its first two values.
                    val firstButtonModifier = lu.c_2.j(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.b_2.j(s0_2.a(rowScope, modifier), largeGap, largeGap, 0.0f, 0.0f, 12), transparent, n2.o_2.a), 1f, n2.o_2.d(4281954181L), f1.c_2.a(4f))
                    val buttonHeight = 44f
                    val firstButtonSized = androidx.compose.foundation.layout.c_2.d(firstButtonModifier, buttonHeight)
                    val firstClickChanged = composer.f(onFirstButtonClick)
                    var cachedFirstClick = composer.K()
                    // Each click wrapper is rebuilt only when its lambda changes according to
                    // composer.f, so onFirstButtonClick and onSecondButtonClick each keep their
                    // stored wrapper between changes.
                    if (firstClickChanged || cachedFirstClick === empty) {
                        cachedFirstClick = ib.d_2(onFirstButtonClick, 2)
                        composer.h0(cachedFirstClick)
                    }
                    n1.r0_2.a(cachedFirstClick as j00.a_2, firstButtonSized, false, null, null, null, firstButtonColors, firstButtonPadding, lb.a_2.a, composer, 905994240, 108)
                    val secondButtonColors: n1.n0_2 = n1.a0_2.a(n2.o_2.d(4294626305L), 0L, composer, 6, 14)
                    val secondButtonPadding = androidx.compose.foundation.layout.b_2.a(0.0f, 3)
                    val secondButtonModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.b_2.j(s0_2.a(rowScope, modifier), smallGap, largeGap, largeGap, 0.0f, 8), 1.0f), buttonHeight)
                    val secondClickChanged = composer.f(onSecondButtonClick)
                    var cachedSecondClick = composer.K()
                    if (secondClickChanged || cachedSecondClick === empty) {
                        cachedSecondClick = ib.d_2(onSecondButtonClick, 3)
                        composer.h0(cachedSecondClick)
                    }
                    n1.r0_2.a(cachedSecondClick as j00.a_2, secondButtonModifier, false, null, null, null, secondButtonColors, secondButtonPadding, lb.a_2.b, composer, 905994240, 108)
                    // This composer.p(true) follows the row's composer.a0, as the one after the
                    // header text followed the header's a0. The final composer.p(false) follows
                    // the composer.W call made at the start of this case.
                    composer.p(true)
                    composer.p(false)
                }
                return Unit
            }

            // Case 3 delegates to layoutWithPadding with the same arguments.
            3 -> return layoutWithPadding(p1, p2)
            else -> {
                // Each caseId other than 0 to 3 renders one content entry of an animated
                // transition. transitionSpec supplies the content transform, and the exit,
                // visibility, measure and filter blocks are derived for stateForContent.
                val composer = p1 as s1.q_2
                val changed = (p2 as Number).toInt()
                val transitionSpec = selector as Function1<Any?, Any?>
                val transitionScope = cache as r0.j_2
                val transition = receiver as e1_2
                if ((changed and 3) == 2 && composer.z()) {
                    composer.Q()
                } else {
                    var cachedTransform = composer.K()
                    if (cachedTransform === empty) {
                        // The transform is built from transitionSpec on the first pass and reused
                        // on later passes.
                        cachedTransform = transitionSpec.invoke(transitionScope) as r0.q_2
                        composer.h0(cachedTransform)
                    }
                    val contentTransform = cachedTransform as r0.q_2
                    val segment: a1_2 = transition.f()
                    val targetState: s1.k1_2 = transition.d
                    val initialState = segment.a()
                    val stateForContent = contextValue
                    // The exit is rebuilt when composer.g returns true for whether the segment's
                    // initial state equals stateForContent. If the two are equal, the exit is
                    // r0.c0_2.b; otherwise it is the exit part of a freshly built transform.
                    val initialMatches = composer.g(initialState == stateForContent)
                    var cachedExit = composer.K()
                    if (initialMatches || cachedExit === empty) {
                        cachedExit = if (transition.f().a() == stateForContent) r0.c0_2.b else (transitionSpec.invoke(transitionScope) as r0.q_2).b
                        composer.h0(cachedExit)
                    }
                    val exit = cachedExit as r0.c0_2
                    var cachedVisibility = composer.K()
                    if (cachedVisibility === empty) {
                        // The visibility holder is created once and starts as true only when
                        // stateForContent equals the target state. Its d value is updated below on
                        // every pass.
                        cachedVisibility = r0.h_2(stateForContent == targetState.value)
                        composer.h0(cachedVisibility)
                    }
                    val visibilityModifier = cachedVisibility as r0.h_2
                    val enter: r0.b0_2 = contentTransform.a
                    val transformChanged = composer.h(contentTransform)
                    var cachedMeasure = composer.K()
                    if (transformChanged || cachedMeasure === empty) {
                        cachedMeasure = d3.b0_2(contentTransform, 5)
                        composer.h0(cachedMeasure)
                    }
                    val layoutModifier = androidx.compose.ui.layout.a_2.b(modifier, cachedMeasure as j00.o_2)
                    // isTarget is recomputed on each pass, so the stored holder follows later
                    // changes of the target state.
                    val isTarget = stateForContent == targetState.value
                    visibilityModifier.d.value = isTarget
                    val contentModifier = layoutModifier.F(visibilityModifier)
                    // The visible filter is built from stateForContent and rebuilt when composer.h
                    // reports that value as changed.
                    val stateChanged = composer.h(stateForContent)
                    var cachedFilter = composer.K()
                    if (stateChanged || cachedFilter === empty) {
                        cachedFilter = h10.d_2(stateForContent, 23)
                        composer.h0(cachedFilter)
                    }
                    val visibleFilter = cachedFilter as Function1<*, *>
                    val exitChanged = composer.f(exit)
                    var cachedExitCallback = composer.K()
                    if (exitChanged || cachedExitCallback === empty) {
                        cachedExitCallback = c1.c0_2(exit, 13)
                        composer.h0(cachedExitCallback)
                    }
                    // The animated content receives the transition, filter, modifier, enter, exit
                    // and exit callback. Its inner content captures payload, stateForContent,
                    // transitionScope and content.
                    androidx.compose.animation.a_2.a(transition, visibleFilter, contentModifier, enter, exit, cachedExitCallback as Function2<*, *, *>, a2.h_2.c(-616195562, h1_2(payload as d2.r_2, stateForContent, transitionScope, content as a2.g_2, 1), composer), composer, 12582912)
                }
                return Unit
            }
        }
    }

    /**
     * Every call goes through fill, so the stored caseId alone decides which body runs.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? = fill(p1, p2)
}
