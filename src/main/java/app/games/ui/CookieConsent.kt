/*
 * Draws a full-screen cookie consent prompt with Compose. An outer column is filled with the theme
 * overlay colour, a box inside it uses the surface colour, and an inner centred column holds a
 * bell icon, a translated message and an accept button. The message key is built from
 * BuildConfigUtil.FLAVOR, so each flavour reads its own translation. Click handlers are kept in
 * the composer's remembered slots, and the accept handler is rebuilt only when onAccept changes.
 * When the composer reports nothing to redo, the whole body is skipped and the earlier output
 * stays.
 */
package app.games.ui

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import callbacks.Callback
import com.google.android.gms.internal.measurement.g4_2
import graphics.BackgroundColors
import graphics.ColorHelper
import interaction.InteractionSourceImpl
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.Spacers
import localization.Translations
import app.ui.core.ButtonComposables
import material.ButtonStyles
import app.ui.core.ImageRenderer
import app.ui.core.TextComposable
import nodes.NodeFactories
import runtime.ComposeUtils
import androidx.compose.runtime.Composer

import runtime.RuntimeLambda
import text.StringFormatter
import textstyle.TextStyleConfig
import app.theme.MeridianV4Colors
import app.theme.MeridianV4Theme
import app.missions.ui.Alignments
import app.missions.ui.ModifierCompanion
import app.missions.ui.ModifierFactory
import unnamed.CompositeKeys

fun CookieConsentBanner(onAccept: Callback, composer: Composer, changed: Int) {
    composer.startRestartGroup(-425654231)
    // The value 4 is merged in when onAccept differs from the last composition and 2 when it does
    // not, so with changed 0 a new callback gives dirty 4 and an unchanged one gives dirty 2.
    val dirty = changed or (if (composer.changed(onAccept)) 4 else 2)
    // With dirty 4, (4 and 3) is 0, which is not 2, so the body runs; with dirty 2 the first
    // argument is false and the composer decides from the low bit.
    if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        // The prefix and the build flavour are joined into one translation key, so changing the
        // flavour changes which message is shown.
        val consentKey = StringFormatter.concat("cookie_consent_", BuildConfigUtil.FLAVOR)
        val fillMaxSize = androidx.compose.foundation.layout.c_2.c
        val colorsLocal = MeridianV4Theme.localColors
        // The current MeridianV4Colors value is read from the composition, so the overlay follows
        // whichever theme colours are provided above this call.
        val overlayColor = (composer.consume(colorsLocal) as MeridianV4Colors).overlay
        val rectangleShape = ColorHelper.RECTANGLE_SHAPE
        val backgroundModifier = androidx.compose.foundation.a_2.b(fillMaxSize, overlayColor, rectangleShape)
        val interactionSource = InteractionSourceImpl()
        // The overlay swallows clicks so the content behind it stays untouched
        var overlayClick = composer.rememberedValue()
        val empty = Composer.Empty
        // On first composition the slot holds Composer.Empty, so RuntimeLambda(8) is created once
        // and stored; later passes reuse the same instance instead of making a new callback each
        // time.
        if (overlayClick === empty) {
            overlayClick = RuntimeLambda(8)
            composer.updateRememberedValue(overlayClick)
        }
        val overlayModifier = androidx.compose.foundation.a_2.d(
            backgroundModifier, interactionSource, null, false, null, overlayClick as Callback, 28
        )
        val topArrangement = Arrangements.TOP
        val outerPolicy = ColumnPolicies.create(topArrangement, Alignments.START, composer, 0)
        val outerKeyHash = composer.compoundKeyHash.hashCode()
        val outerLocals = composer.currentCompositionLocalMap()
        val outerModifier = ModifierFactory.materialize(overlayModifier, composer)
        val nodeConstructor = NodeFactories.nodeConstructor
        composer.startReusableNode()
        // While inserting, a fresh layout node is created; on later passes the node already at
        // this position is reused and only its setters are applied.
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = NodeFactories.setMeasurePolicy
        ComposeUtils.applySetter(outerPolicy, setMeasurePolicy, composer)
        val setLocalMap = NodeFactories.setLocalMap
        ComposeUtils.applySetter(outerLocals, setLocalMap, composer)
        val setCompositeKeyHash = NodeFactories.setCompositeKeyHash
        // The key hash is written only when inserting or when the stored value differs, which
        // avoids repeating the write on every recomposition.
        if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
            CompositeKeys.update(outerKeyHash, composer, outerKeyHash, setCompositeKeyHash)
        }
        val setModifier = NodeFactories.setModifier
        ComposeUtils.applySetter(outerModifier, setModifier, composer)

        val companion = ModifierCompanion.INSTANCE
        // The inner box combines the surface colour with the same rectangle shape as the overlay,
        // so the surface is drawn over the overlay.
        val surfaceModifier = androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.c_2.c(companion, 1.0f),
            (composer.consume(colorsLocal) as MeridianV4Colors).surface,
            rectangleShape
        )
        val boxPolicy = BoxPolicies.create(Alignments.TOP_START, false)
        val boxKeyHash = composer.compoundKeyHash.hashCode()
        val boxLocals = composer.currentCompositionLocalMap()
        val boxModifier = ModifierFactory.materialize(surfaceModifier, composer)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        ComposeUtils.applySetter(boxPolicy, setMeasurePolicy, composer)
        ComposeUtils.applySetter(boxLocals, setLocalMap, composer)
        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
            CompositeKeys.update(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash)
        }
        ComposeUtils.applySetter(boxModifier, setModifier, composer)

        val columnModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0f)
        // The inner column centres its children horizontally, so the icon, message and button line
        // up on one axis.
        val innerPolicy = ColumnPolicies.create(topArrangement, Alignments.CENTER_HORIZONTALLY, composer, 48)
        val innerKeyHash = composer.compoundKeyHash.hashCode()
        val innerLocals = composer.currentCompositionLocalMap()
        val innerModifier = ModifierFactory.materialize(columnModifier, composer)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        ComposeUtils.applySetter(innerPolicy, setMeasurePolicy, composer)
        ComposeUtils.applySetter(innerLocals, setLocalMap, composer)
        if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
            CompositeKeys.update(innerKeyHash, composer, innerKeyHash, setCompositeKeyHash)
        }
        ComposeUtils.applySetter(innerModifier, setModifier, composer)

        ImageRenderer.icon(
            g4_2.w(R.drawable.ic_bell, 0, composer), null,
            androidx.compose.foundation.layout.b_2.j(companion, 0.0f, 30f, 0.0f, 0.0f, 13),
            0L, composer, 432, 8
        )
        val message = Translations.translate(consentKey)
        // The same 15 is used for the start and end text padding and again for the button's
        // horizontal padding, so changing it shifts all three.
        val horizontalPadding = 15f
        val endPadding = horizontalPadding
        // The value 20 is the text's top padding and also the height of the final spacer, so the
        // space above the message and below the button change together.
        val topPadding = 20f
        TextComposable.text(
            message,
            androidx.compose.foundation.layout.b_2.j(companion, horizontalPadding, topPadding, endPadding, 0.0f, 8),
            0L, 0L, null, null, 0L, null,
            TextStyleConfig(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 130556
        )
        val buttonColors = ButtonStyles.colors(BackgroundColors.BUTTON, 0L, composer, 6, 14)
        val contentPadding = androidx.compose.foundation.layout.b_2.a(0.0f, 3)
        val buttonModifier = androidx.compose.foundation.layout.b_2.h(
            androidx.compose.foundation.layout.b_2.j(companion, 0.0f, 25f, 0.0f, 0.0f, 13),
            horizontalPadding, 0.0f, 2
        )
        // Only bit 4 within the 0xe mask counts as changed: dirty 4 gives true and dirty 2 gives
        // false.
        val acceptChanged = (dirty and 0xe) == 4
        var acceptClick = composer.rememberedValue()
        // A new ClickLambda built from onAccept replaces the stored one only when onAccept changed
        // or nothing was stored yet, so the button keeps an equal callback across passes.
        if (acceptChanged || acceptClick === empty) {
            acceptClick = ClickLambda(onAccept, 0)
            composer.updateRememberedValue(acceptClick)
        }
        ButtonComposables.button(
            acceptClick as Callback, buttonModifier, false, null, null, null,
            buttonColors, contentPadding, CookieConsentSingletons.acceptButtonContent, composer, 905969712, 124
        )
        Spacers.spacer(androidx.compose.foundation.layout.c_2.d(companion, topPadding), composer)
        // The three end calls close the inner column, the box and the outer column in reverse
        // order of opening; removing one would leave the composer's groups unbalanced.
        composer.end(true)
        composer.end(true)
        composer.end(true)
    } else {
        // Skipping jumps past the whole group, so the nodes and remembered values from the last
        // pass stay as they are.
        composer.skipToGroupEnd()
    }
    // The returned scope is null when there is nothing to attach a restart block to, so the block
    // is set only when a scope exists.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ActionLambda(onAccept, changed, 0)
    }
}
