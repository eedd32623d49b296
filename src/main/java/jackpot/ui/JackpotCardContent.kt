/*
 * Draws one jackpot card face in Jetpack Compose. A full-size background image is chosen by the
 * jackpot's template id, and a box node on top holds a centred column with the uppercased template
 * name and the amount. The renderer emits its nodes through the Composer directly, so each
 * startReusableNode must be matched by an endGroup(true) in reverse order: the box is opened first
 * and closed last. gradientForTemplate supplies the text brush for both texts, keyed by the same
 * template ids 6, 7 and 8 as the background, and any other id falls back to the id 6 look.
 */
package jackpot.ui

import amounttext.AmountText
import android.graphics.Color
import androidx.compose.foundation.layout.FillElement
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.jackpotsocket.ExpanseJackpotUI
import com.google.android.gms.internal.measurement.g4_2
import core.ValuePair
import drawing.ImagePainter
import androidx.compose.ui.text.font.FontWeight
import gradients.Gradients
import images.ImageComposables
import java.util.Locale
import layout.ContentScales
import layout.LayoutPolicy
import layouts.Arrangements
import layouts.BoxLayouts
import layouts.ColumnLayouts
import layouts.ColumnPolicy
import material.TextComposables
import node.NodeFactory
import node.NodeUpdaters
import paint.ColorConversions
import paint.ColorValue
import paint.PaintBrush
import restart.RestartLambda
import runtime.ComposeOps
import runtime.LocalValues
import runtime.RestartScope
import androidx.compose.runtime.Composer
import textstyle.StyleSpec
import app.missions.ui.Alignments
import app.missions.ui.ModifierMaterializer
import app.missions.ui.ModifierRoot
import app.missions.ui.UiModifier
import units.TextUnits
import unnamed.NodeKeyHelpers

/**
 * changed carries the caller's change bits. The function adds its own bits for ui, so it can skip
 * its whole body when neither the caller nor ui reports a change.
 */
fun renderJackpotCard(
    ui: ExpanseJackpotUI,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(137105071)
    // Adds 4 when ui is a different instance from the last composition, else 2. Example: changed =
    // 0 with the same ui gives dirty = 2, so (dirty and 3) == 2 and the body may be skipped. A new
    // ui gives dirty = 4, (4 and 3) = 0, and the body runs.
    val dirty = changed or (if (composer.changedInstance(ui)) 4 else 2)
    if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val templateId = ui.getTemplateId()
        // Unknown template ids fall back to the diamond background, matching the fallback in
        // gradientForTemplate.
        val background: ImagePainter = g4_2.w(when (templateId) {
            6 -> R.drawable.casino_expanse_diamond_background
            7 -> R.drawable.casino_expanse_platinum_background
            8 -> R.drawable.casino_expanse_gold_background
            else -> R.drawable.casino_expanse_diamond_background
        }, 0, composer)
        val fillModifier: FillElement = androidx.compose.foundation.layout.c_2.c
        // The image is emitted before the box node, so inside the caller's box the text column
        // draws over it.
        ImageComposables.image(background, null, fillModifier, null, ContentScales.crop, 0.0f, composer, 25008, 104)
        val boxPolicy: LayoutPolicy = BoxLayouts.boxPolicy(Alignments.topStart, false)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals: LocalValues = composer.currentLocalMap()
        val boxModifier: UiModifier = ModifierMaterializer.materialize(fillModifier, composer)
        val nodeFactory: NodeFactory = NodeUpdaters.nodeFactory
        // The existing node is reused on recomposition and created only while inserting. The
        // setters below then refresh its measure policy, locals, key hash and modifier.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeOps.applySetter(boxPolicy, NodeUpdaters.measurePolicySetter, composer)
        ComposeOps.applySetter(locals, NodeUpdaters.localsSetter, composer)
        val keyHashSetter = NodeUpdaters.keyHashSetter
        // The key hash is written only on insertion or when it differs from the remembered one, so
        // unchanged recompositions skip that setter.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            NodeKeyHelpers.updateKeyHash(keyHash, composer, keyHash, keyHashSetter)
        }
        ComposeOps.applySetter(boxModifier, NodeUpdaters.modifierSetter, composer)
        val baseModifier = ModifierRoot.instance
        val columnModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f), 0.0f, 15.0f, 0.0f, 0.0f, 13)
        val columnPolicy: ColumnPolicy = ColumnLayouts.columnPolicy(Arrangements.top, Alignments.centerHorizontally, composer, 54)
        val columnKeyHash = composer.compoundKeyHash.hashCode()
        val columnLocals: LocalValues = composer.currentLocalMap()
        val materializedColumn: UiModifier = ModifierMaterializer.materialize(columnModifier, composer)
        // This second reusable node is nested inside the box node and becomes the centred column.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeOps.applySetter(columnPolicy, NodeUpdaters.measurePolicySetter, composer)
        ComposeOps.applySetter(columnLocals, NodeUpdaters.localsSetter, composer)
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            NodeKeyHelpers.updateKeyHash(columnKeyHash, composer, columnKeyHash, keyHashSetter)
        }
        ComposeOps.applySetter(materializedColumn, NodeUpdaters.modifierSetter, composer)
        // Locale.ROOT keeps the uppercasing independent of the device language.
        val title = ui.getTemplateName().uppercase(Locale.ROOT)
        val titleBrush = gradientForTemplate(ui.getTemplateId())
        val fontWeight = FontWeight.Black
        val titleSize = TextUnits.sp(15)
        TextComposables.text(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, StyleSpec(titleBrush, titleSize, fontWeight, 33554418), composer, 0, 0, 65534)
        val amount = ui.getAmount()
        // This uses the same id as the title, so title and amount share one gradient and differ
        // only in size, 15 sp versus 20 sp.
        val amountBrush = gradientForTemplate(ui.getTemplateId())
        val amountSize = TextUnits.sp(20)
        AmountText.render(baseModifier, amount, StyleSpec(amountBrush, amountSize, fontWeight, 33554418), composer, 6)
        // The first endGroup closes the column node and the second closes the box node, mirroring
        // the two startReusableNode calls.
        composer.endGroup(true)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    // endRestartGroup returns null when nothing in this group can trigger recomposition. Otherwise
    // a block built from ui and changed is stored so the card can be re-run on its own.
    val scope: RestartScope? = composer.endRestartGroup()
    if (scope != null) {
        scope.block = RestartLambda(ui, changed, 10)
    }
}

// Vertical gradient for the title and amount text of each jackpot tier.
fun gradientForTemplate(templateId: Int): PaintBrush {
    // Stops 0.0 and 0.4 share one colour in every case, so the top 40% of the text is flat and the
    // blend runs over the remaining 60%.
    val stopEnd = 1.0f
    val stopLate = 0.8f
    val stopMid = 0.4f
    val stopStart = 0.0f
    // Ids other than 6, 7 and 8 reuse the id 6 list.
    val colors: List<Pair<String, Float>> = when (templateId) {
        6 -> listOf(Pair("#B3D2FF", stopStart), Pair("#B3D2FF", stopMid), Pair("#08A0FF", stopLate), Pair("#29679F", stopEnd))
        7 -> listOf(Pair("#F9F9F9", stopStart), Pair("#F9F9F9", stopMid), Pair("#ACACAC", stopLate), Pair("#F9F9F9", stopEnd))
        8 -> listOf(Pair("#FFE7A0", stopStart), Pair("#FFE7A0", stopMid), Pair("#E2B90F", stopLate), Pair("#9E811D", stopEnd))
        else -> listOf(Pair("#B3D2FF", stopStart), Pair("#B3D2FF", stopMid), Pair("#08A0FF", stopLate), Pair("#29679F", stopEnd))
    }
    // Array(4) expects exactly four entries per list; a shorter list would throw
    // IndexOutOfBoundsException.
    val colorStops = Array(4) { index ->
            val hex = colors[index].first
            val stop = colors[index].second
            // Color.parseColor reads each #RRGGBB string as an opaque ARGB int; a malformed string
            // would throw IllegalArgumentException.
            val argb = ColorConversions.fromArgb(Color.parseColor(hex))
            ValuePair(stop, ColorValue(argb))
        }
    return Gradients.vertical(colorStops)
}
