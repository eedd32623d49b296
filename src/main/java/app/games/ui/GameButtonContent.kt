/*
 * Builds the content for a family of three-argument calls, choosing one body by the variant number
 * fixed at construction. Most variants read the second argument as the Compose Composer and the
 * third as an Int change mask. They ask the composer whether to run, then either emit labels,
 * icons or a sized box holding a label, or skip to the end of the current group. Variants 1, 5, 6
 * and 7 instead cast all three arguments, pass them straight to another constructor or function
 * and return its result. Variant 12 is a measure step that sizes a layout from its incoming
 * constraints. An argument of the wrong type fails at its cast with a ClassCastException.
 */
package app.games.ui

import androidx.camera.core.DynamicRange
import androidx.camera.core.LayoutSettings
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import base.ValuePair
import be.evvaria.meridianbet.common.R
import box.BoxLayout
import com.google.android.gms.internal.measurement.g4_2
import com.google.android.gms.internal.measurement.n4_2
import de.zalvenex.mobile.io.ktor.client.plugins.HttpRequestRetryConfig
import de.zalvenex.mobile.io.ktor.client.plugins.HttpRetryShouldRetryContext
import de.zalvenex.mobile.io.ktor.client.request.HttpRequest
import de.zalvenex.mobile.io.ktor.client.request.HttpRequestBuilder
import de.zalvenex.mobile.io.ktor.client.statement.HttpResponse
import font.FontWeight
import functions.ComposableFunction3
import gradient.Gradients
import graphics.BasicShapes
import graphics.ColorValue
import java.util.Locale
import sport.ResourceNames
import measure.LayoutScope
import measure.Measurable
import modifier.Alignments
import modifier.ComposeLayoutHelper
import modifier.ModifierCompanion
import node.ComposeNode
import app.casino.lambdas.ContentLayoutAction
import runtime.ComposeUtils
import androidx.compose.runtime.Composer
import shapes.CornerShapes
import textformat.TextStyleConfig
import theme.ThemeColors
import theme.ThemeLocals
import theme.ThemeTypography
import units.Constraints
import unnamed.ComposeHelpers
import app.ui.core.ImageRenderer
import app.ui.core.TextComposable

/**
 * Three-argument lambdas shared by several screens; [variant] selects which content is produced.
 */
class GameButtonContent(@JvmField val variant: Int) : ComposableFunction3<Any?, Any?, Any?, Any?> {

    /**
     * Returns Unit for every composable variant and for variant 15; only variants 1, 5, 6, 7 and
     * 12 return another call's result. In the composable variants the first argument is never
     * read.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        // Read once per call and used by the three variants that emit a box (0, 4 and 16) as the
        // box's content alignment.
        val alignment = Alignments.defaultAlignment
        val modifierCompanion = ModifierCompanion.instance
        val unit = Unit
        // Each branch is independent; variant values above 16, and negative ones, all fall to the
        // else branch.
        return when (variant) {
            0 -> {
                // A null or non-Composer second argument, or a null third argument, throws here
                // before anything is emitted.
                val composer = o1 as Composer
                val intValue = o2 as Int
                // Bits 0 and 4 of the mask decide skipping. With a mask of 16, 16 and 0x11 is 16,
                // so the first argument is false and the flag is 0, letting the composer skip.
                // With 17, 17 and 0x11 is 17, not 16, so the parameters count as changed and the
                // body runs.
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    // Reads the current ThemeColors through the composition local, so the primary
                    // color used for this box follows whatever theme encloses the call.
                    val modifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(modifierCompanion,
                            1.0F), 44F), (composer.consume(ThemeLocals.localColors) as ThemeColors).primary, CornerShapes.rounded(4))
                    // Emits the box node that hosts the label
                    val measurePolicy = BoxLayout.rememberMeasurePolicy(alignment, false)
                    // The compound key hash is narrowed from Long to Int so it can be compared
                    // with the node's remembered value below.
                    val hashCode = java.lang.Long.hashCode(composer.compoundKeyHash)
                    // Captures the current composition locals so the new node resolves them the
                    // same way as its caller.
                    val localMap = composer.currentLocalMap()
                    val materialized = ComposeLayoutHelper.materialize(modifier, composer)
                    val nodeFactory = ComposeNode.nodeFactory
                    // Node emission must keep this order: start, create or reuse, set properties,
                    // emit children, end. An endNode without a matching start would leave the
                    // composer unbalanced.
                    composer.startReusableNode()
                    // On first composition a new node is built from the factory; on recomposition
                    // the existing node is reused and only its properties are updated.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // Each property is handed to ComposeUtils.update together with its setter; the
                    // measure policy and locals are applied before the modifier.
                    ComposeUtils.update(measurePolicy, ComposeNode.setMeasurePolicy, composer)
                    ComposeUtils.update(localMap, ComposeNode.setLocalMap, composer)
                    val setKeyHash = ComposeNode.setKeyHash
                    // The key hash is only written when the node is new or the remembered hash
                    // differs, so an unchanged node keeps its stored hash on recomposition.
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        ComposeHelpers.updateCompositeKeyHash(hashCode, composer, hashCode, setKeyHash)
                    }
                    ComposeUtils.update(materialized, ComposeNode.setModifier, composer)
                    // Locale.ROOT keeps uppercasing independent of the device language, so letters
                    // such as i do not change form under locales with their own case rules.
                    TextComposable.text(ResourceNames.getString("label_confirm_and_close").uppercase(Locale.ROOT), null, 0L, 0L, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, ThemeTypography.buttonLabel, composer, 0, 1572864, 65534)
                    // Closes the node opened by startReusableNode; the label above becomes its
                    // child because it is emitted in between.
                    composer.endNode(true)
                } else {
                    // When the composer allows skipping, the previously emitted content is kept as
                    // it is.
                    composer.skipToGroupEnd()
                }
                unit
            }
            // Not composable: the three arguments are cast to nullable dynamic range and layout
            // settings types and passed to the processor constructor, and the new instance is
            // returned.
            1 -> DualSurfaceProcessor(o as DynamicRange?, o1 as LayoutSettings?, o2 as LayoutSettings?)
            2 -> {
                val composer = o1 as Composer
                val intValue = o2 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    // Only a label is emitted here, with no box or modifier of its own, so its
                    // placement comes from the caller.
                    TextComposable.text(ResourceNames.getString("load_more").uppercase(Locale.ROOT), null, 0L, 0L, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, ThemeTypography.linkLabel, composer, 0, 1572864, 65534)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            3 -> {
                val composer = o1 as Composer
                val intValue = o2 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    // Emits the info icon first and then the label, so both appear in that order
                    // inside whatever container the caller provides; the icon uses the default
                    // tint.
                    ImageRenderer.image(g4_2.w(R.drawable.ic_info_casino, 0, composer), null, null, ColorValue.defaultTint, composer, 3120, 4)
                    // This label is padded by 10 units on one side, which separates it from the
                    // icon, and unlike most labels here it is not uppercased.
                    TextComposable.text(ResourceNames.getString("game_info"),
                            androidx.compose.foundation.layout.b_2.j(ModifierCompanion.instance, 10F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null,
                            null, 0L, null, TextStyleConfig(3), 0L, 0, false, 0, 0, ThemeTypography.infoLabel, composer, 48, 1572864, 65020)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            4 -> {
                val composer = o1 as Composer
                val intValue = o2 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    // Same box structure as variant 0, but the height comes from a dimension
                    // resource and the background is a fixed button color with a plain rectangle
                    // shape instead of rounded corners.
                    val modifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(modifierCompanion,
                            1.0F), n4_2.q(R.dimen.game_model_button_height, composer)), ColorValue.buttonBackground, BasicShapes.rectangle)
                    // Emits the box node that hosts the label
                    val measurePolicy = BoxLayout.rememberMeasurePolicy(alignment, false)
                    val hashCode = java.lang.Long.hashCode(composer.compoundKeyHash)
                    val localMap = composer.currentLocalMap()
                    val materialized = ComposeLayoutHelper.materialize(modifier, composer)
                    val nodeFactory = ComposeNode.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.update(measurePolicy, ComposeNode.setMeasurePolicy, composer)
                    ComposeUtils.update(localMap, ComposeNode.setLocalMap, composer)
                    val setKeyHash = ComposeNode.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        ComposeHelpers.updateCompositeKeyHash(hashCode, composer, hashCode, setKeyHash)
                    }
                    ComposeUtils.update(materialized, ComposeNode.setModifier, composer)
                    // Label for the bonus box; the box node stays open until endNode below, which
                    // makes this text its child.
                    TextComposable.text(ResourceNames.getString("play_for_bonus").uppercase(Locale.ROOT), null, 0L, 0L, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, ThemeTypography.bonusButtonLabel, composer, 0, 1572864, 65534)
                    composer.endNode(true)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            // Variants 5, 6 and 7 cast their arguments to the retry context plus either a request
            // and response or a request builder and throwable, and return the result of the
            // matching HttpRequestRetryConfig function unchanged.
            5 -> HttpRequestRetryConfig.f(o as HttpRetryShouldRetryContext?, o1 as HttpRequest?, o2 as HttpResponse?)
            6 -> HttpRequestRetryConfig.g(o as HttpRetryShouldRetryContext?, o1 as HttpRequest?, o2 as HttpResponse?)
            7 -> HttpRequestRetryConfig.c(o as HttpRetryShouldRetryContext?, o1 as HttpRequestBuilder?,
                    o2 as Throwable?)
            8 -> {
                val composer = o1 as Composer
                val intValue = o2 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    val label = ResourceNames.getString("label_close").uppercase(Locale.ROOT)
                    val style = ThemeTypography.closeLabel
                    // The only label in this class that is given a font weight directly in
                    // addition to its style.
                    TextComposable.text(label, null, 0L, 0L, null, FontWeight.emphasized, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 196608,
                            1572864, 65502)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            9 -> {
                val composer = o1 as Composer
                val intValue = o2 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    // Icon-only content: no text is emitted for this variant.
                    ImageRenderer.image(g4_2.w(R.drawable.icon_filter, 0, composer), null, null, ColorValue.defaultTint, composer, 3120, 4)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            10 -> {
                val composer = o1 as Composer
                val intValue = o2 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    // This label gets a 30-unit modifier built from the companion, whereas the
                    // labels inside boxes take no modifier of their own.
                    TextComposable.text(ResourceNames.getString("quit_game").uppercase(Locale.ROOT),
                            androidx.compose.foundation.layout.b_2.h(modifierCompanion, 30F, 0.0F, 2), 0L, 0L, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, ThemeTypography.quitLabel, composer, 48, 1572864, 65532)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            11 -> {
                val composer = o1 as Composer
                val intValue = o2 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    TextComposable.text(ResourceNames.getString("play_for_cash").uppercase(Locale.ROOT), null, 0L, 0L, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, ThemeTypography.cashButtonLabel, composer, 0, 1572864, 65534)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            12 -> {
                // The arguments are the layout scope, the single child and the packed constraints;
                // any other types throw at the cast.
                val scope = o as LayoutScope
                val measurable = o1 as Measurable
                val constraints = o2 as Constraints
                // The child is measured with the incoming constraints unchanged.
                val placeable = measurable.measure(constraints.value)
                val packed = constraints.value
                // The layout's width and height are read from the packed constraints rather than
                // from the placeable, so the child's measured size does not change the reported
                // size. ContentLayoutAction receives the placeable in order to place it.
                LayoutScope.layout(scope, Constraints.widthOf(packed), Constraints.heightOf(packed), ContentLayoutAction(placeable, 0))
            }
            13 -> {
                val composer = o1 as Composer
                val intValue = o2 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    // Variants 13 and 14 emit the same providers label with the same arguments,
                    // and neither uppercases it.
                    TextComposable.text(ResourceNames.getString("all_providers"), null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0,
                            ThemeTypography.linkLabel, composer, 0, 1575984, 55294)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            14 -> {
                val composer = o1 as Composer
                val intValue = o2 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    TextComposable.text(ResourceNames.getString("all_providers"), null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0,
                            ThemeTypography.linkLabel, composer, 0, 1575984, 55294)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            // Renders nothing
            15 -> unit
            16 -> {
                val composer = o1 as Composer
                val intValue = o2 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    // The height comes from the same dimension resource as variant 4, so the bonus
                    // box and this box share a height.
                    val sizedModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(modifierCompanion,
                            1.0F), n4_2.q(R.dimen.game_model_button_height, composer))
                    // Gradient stops: position paired with color
                    val colorStops = arrayOfNulls<ValuePair>(2)
                    // With stops at 0.5 and 1.0, the primary color is pinned at the midpoint and
                    // the secondary color at the end, so the blend between them runs over the
                    // second half.
                    val startPosition: Float = 0.5F
                    val colorsLocal = ThemeLocals.localColors
                    // Both colors are read through the same composition local, so a theme change
                    // updates both stops together.
                    val startColorValue = (composer.consume(colorsLocal) as ThemeColors).primary
                    val startColor = ColorValue(startColorValue)
                    colorStops[0] = ValuePair(startPosition, startColor)
                    val endPosition: Float = 1.0F
                    val endColorValue = (composer.consume(colorsLocal) as ThemeColors).secondary
                    val endColor = ColorValue(endColorValue)
                    colorStops[1] = ValuePair(endPosition, endColor)
                    // The gradient built from the two stops is applied to the sized modifier along
                    // with 4-unit rounded corners.
                    val modifier = androidx.compose.foundation.a_2.a(sizedModifier, Gradients.fromColorStops(colorStops), CornerShapes.rounded(4), 4)
                    // Emits the box node that hosts the label
                    val measurePolicy = BoxLayout.rememberMeasurePolicy(alignment, false)
                    val hashCode = java.lang.Long.hashCode(composer.compoundKeyHash)
                    val localMap = composer.currentLocalMap()
                    val materialized = ComposeLayoutHelper.materialize(modifier, composer)
                    val nodeFactory = ComposeNode.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.update(measurePolicy, ComposeNode.setMeasurePolicy, composer)
                    ComposeUtils.update(localMap, ComposeNode.setLocalMap, composer)
                    val setKeyHash = ComposeNode.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        ComposeHelpers.updateCompositeKeyHash(hashCode, composer, hashCode, setKeyHash)
                    }
                    ComposeUtils.update(materialized, ComposeNode.setModifier, composer)
                    // The OK label is the box's only child; endNode below closes the box that was
                    // opened for it.
                    TextComposable.text(ResourceNames.getString("label_ok").uppercase(Locale.ROOT), null, 0L, 0L, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, ThemeTypography.okLabel, composer, 0, 1572864, 65534)
                    composer.endNode(true)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            else -> {
                // Fallback for every variant not listed, including any value above 16; it emits
                // the deposit label without uppercasing.
                val composer = o1 as Composer
                val intValue = o2 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    TextComposable.text(ResourceNames.getString("fast_deposit_label"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, ThemeTypography.depositLabel, composer, 0, 1572864, 65534)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
        }
    }
}
