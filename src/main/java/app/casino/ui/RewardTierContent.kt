/*
 * Supplies three composable bodies behind one two-argument lambda that is called with a Composer
 * and an integer of changed flags, with switchId choosing the body. Body 0 casts the stored
 * modifier, callback and content and hands them, with refreshed flags, to m5_2.b. Body 1 lays out
 * a reward title and its first description inside a constraint scope. The remaining body lays out
 * a header box holding a background image and a row of gradient points text and a mission icon,
 * then a remote tier image beside it. The first constructor fixes body 0, and the second stores a
 * MutableState, a ConstraintScope and a model whose type the chosen body expects.
 */
package app.casino.ui

import actions.Action
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.casinotournaments.RewardDescriptionUI
import be.evvaria.meridianbet.core.modelui.casinotournaments.RewardUI
import be.evvaria.meridianbet.core.modelui.missions.UserPointsPerTierUI

import blocks.ConstrainBlock
import com.google.android.gms.internal.measurement.g4_2
import com.google.android.gms.internal.measurement.m5_2
import constraint.ConstraintScope
import androidx.compose.ui.text.font.FontWeight
import gradients.Gradients
import graphics.ColorValue
import graphics.Colors
import helpers.StateWriter
import images.ImageComposable

import java.util.Locale

import kotlin.jvm.internal.Lambda
import layouts.Arrangements
import layouts.BoxSupport
import layouts.RowSupport
import layouts.Spacers
import app.ui.core.TextComposable
import measure.ContentScales
import missions.MissionLambdas
import modifier.Alignments
import modifier.EmptyModifier
import modifier.Modifier
import modifier.ModifierSupport
import modifiers.ClipModifiers
import node.NodeUpdates
import remote.RemoteImage
import rewards.RewardLambdas
import androidx.compose.runtime.Composer
import runtime.ComposerState
import androidx.compose.runtime.MutableState
import runtime.Updaters
import shapes.Shapes
import text.TextStyle
import theme.AppColors
import theme.ThemeLocals
import translations.Translator
import units.Dimensions
import unnamed.Support

class RewardTierContent : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Picks the body in invoke: 0 forwards to m5_2.b, 1 draws a reward title, and any other value
     * draws the points header.
     */
    val switchId: Int
    /**
     * Read only by body 0, which passes it on unchanged.
     */
    val scope: Action
    /**
     * Its type depends on the constructor: a Modifier for body 0, or the MutableState that the
     * other bodies write before laying out; uiModel and extra vary in the same way.
     */
    val owner: Any?
    val uiModel: Any?
    val extra: Any?

    // This constructor always builds the first body, whatever switchId is passed.
    constructor(scope: Action, modifier: Modifier, callback: ActionCallback, content: Function2<Any?, Any?, Any?>, switchId: Int) : super(2) {
        this.switchId = 0
        this.scope = scope
        // Fields are reused with constructor-specific types and invoke casts them back per body,
        // so storing them in other slots breaks those casts at runtime.
        this.owner = modifier
        this.uiModel = callback
        this.extra = content
    }

    /**
     * p1 must be the Composer and p2 a Number holding the changed flags; every branch returns
     * Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val empty = ComposerState.EMPTY
        val unit = Unit
        when (switchId) {
            0 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val modifier = owner as Modifier
                val action = uiModel as ActionCallback
                val content = extra as Function2<Any?, Any?, Any?>
                // The flags handed on are derived from the constant 1 through
                // Updaters.updateChangedFlags.
                val flags = Updaters.updateChangedFlags(1)
                m5_2.b(scope, modifier, action, content, composer, flags)
                return unit
            }
            1 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val ui = extra as RewardUI
                val layoutScope = uiModel as ConstraintScope
                // The group is skipped only when the low two bits of changed equal 2 and the
                // composer reports skipping: changed = 6 gives 6 and 3 = 2, so it can skip, while
                // changed = 3 always runs the body.
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    StateWriter.write(owner as MutableState<*>, unit, layoutScope)
                    // Opens a replace group that the composer.end(false) after the description
                    // text closes; starts and ends must stay balanced on every path through this
                    // branch.
                    composer.startReplaceGroup(-269495509)
                    // Both refs come from the same reference scope, so the description can be
                    // constrained against the title.
                    val refScope = layoutScope.references().scope as ConstraintScope
                    val titleRef = refScope.createRef()
                    val descriptionRef = refScope.createRef()
                    // With position ranges enabled, a reward named "Gold" and a translation of
                    // "places" produce the title "GOLD PLACES"; otherwise the singular key is
                    // translated.
                    val labelKey = if (ui.isPositionRangeEnabled) "places_label" else "place_label"
                    // rememberedValue returns the EMPTY marker on first composition, so the title
                    // constraints are stored once and the same instance is reused on later
                    // recompositions.
                    var titleBlock = composer.rememberedValue()
                    if (titleBlock == empty) {
                        titleBlock = RewardLambdas.titleConstraints
                        composer.updateRememberedValue(titleBlock)
                    }
                    val titleConstraints = titleBlock as Function1<Any?, Any?>
                    val base = EmptyModifier.INSTANCE
                    val titleModifier = ConstraintScope.constrainAs(base, titleRef, titleConstraints)
                    val name = ui.name
                    // Locale.ROOT keeps the uppercasing independent of the device locale.
                    val locale = Locale.ROOT
                    val upperName = name.uppercase(locale)
                    val title = Support.concat(upperName, " ", Translator.translate(labelKey).uppercase(locale))
                    val colorsLocal = ThemeLocals.colors
                    // The title color is read from the AppColors provided through
                    // ThemeLocals.colors at this point in the composition.
                    TextComposable.text(title, titleModifier, (composer.consume(colorsLocal) as AppColors).titleColor, Dimensions.sp(11), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131056)
                    // Only the description constraints depend on titleRef, so they are rebuilt
                    // whenever that ref changes, not just on first composition.
                    val refChanged = composer.changed(titleRef)
                    var descriptionBlock = composer.rememberedValue()
                    if (refChanged || descriptionBlock == empty) {
                        descriptionBlock = ConstrainBlock(titleRef, 18)
                        composer.updateRememberedValue(descriptionBlock)
                    }
                    val descriptionModifier = ConstraintScope.constrainAs(base, descriptionRef, descriptionBlock as Function1<Any?, Any?>)
                    // An empty description list yields null here, so the description renders as an
                    // empty string instead of failing.
                    val description: RewardDescriptionUI? = ui.descriptions.getOrNull(0)
                    val descriptionText = description?.value ?: ""
                    TextComposable.text(descriptionText, descriptionModifier, (composer.consume(colorsLocal) as AppColors).bodyColor, Dimensions.sp(16), null, FontWeight.Bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131024)
                    composer.end(false)
                }
                return unit
            }
            else -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // The model may be null: missing points then show as an empty string and a missing
                // image URL reaches RemoteImage as null.
                val ui = extra as UserPointsPerTierUI?
                val layoutScope = uiModel as ConstraintScope
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    StateWriter.write(owner as MutableState<*>, unit, layoutScope)
                    composer.startReplaceGroup(-1439978235)
                    val refScope = layoutScope.references().scope as ConstraintScope
                    val headerRef = refScope.createRef()
                    val tierImageRef = refScope.createRef()
                    val base = EmptyModifier.INSTANCE
                    // The rounded clip with radius 4 is applied on top of the c_2 calls on base,
                    // and this clipped modifier is the one constrained to headerRef below.
                    val headerShape = ClipModifiers.clip(androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.c_2.d(base, 30f)), Shapes.rounded(4))
                    var headerBlock = composer.rememberedValue()
                    if (headerBlock == empty) {
                        headerBlock = MissionLambdas.pointsConstraints
                        composer.updateRememberedValue(headerBlock)
                    }
                    val headerModifier = ConstraintScope.constrainAs(headerShape, headerRef, headerBlock as Function1<Any?, Any?>)
                    // The box is emitted by hand as a layout node: a new node is created while
                    // inserting, otherwise the existing one is reused, then its measure policy,
                    // locals, key hash and modifier are set.
                    val boxPolicy = BoxSupport.measurePolicy(Alignments.topStart, false)
                    val boxHash = java.lang.Long.hashCode(composer.compositeKeyHash)
                    val boxLocals = composer.currentLocalMap()
                    val boxModifier = ModifierSupport.materialize(headerModifier, composer)
                    val factory = NodeUpdates.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeUpdates.setMeasurePolicy
                    Updaters.set(boxPolicy, setMeasurePolicy, composer)
                    val setLocalMap = NodeUpdates.setLocalMap
                    Updaters.set(boxLocals, setLocalMap, composer)
                    val setHash = NodeUpdates.setCompositeKeyHash
                    // The key hash is written on insertion or when the remembered value differs
                    // from the current hash; otherwise that setter is skipped.
                    if (composer.inserting || composer.rememberedValue() != boxHash) {
                        Support.setCompositeKeyHash(boxHash, composer, boxHash, setHash)
                    }
                    val setModifier = NodeUpdates.setModifier
                    Updaters.set(boxModifier, setModifier, composer)
                    // The background image is emitted as the box's first child, before the row.
                    val background = g4_2.w(R.drawable.background_header_mission_points, 0, composer)
                    val backgroundModifier = androidx.compose.foundation.layout.a_2.a.b(base)
                    // The same crop scale is reused for the tier image at the end.
                    val contentScale = ContentScales.crop
                    ImageComposable.image(background, null, backgroundModifier, null, contentScale, 0.0f, composer, 24624, 104)
                    val arrangement = Arrangements.center
                    val rowModifierBase = androidx.compose.foundation.layout.c_2.b(base, 1.0f)
                    val rowPolicy = RowSupport.measurePolicy(arrangement, Alignments.centerVertically, composer, 54)
                    val rowHash = java.lang.Long.hashCode(composer.compositeKeyHash)
                    val rowLocals = composer.currentLocalMap()
                    val rowModifier = ModifierSupport.materialize(rowModifierBase, composer)
                    // The row node follows the same create-or-reuse sequence, nested inside the
                    // box because the box node is still open.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(rowPolicy, setMeasurePolicy, composer)
                    Updaters.set(rowLocals, setLocalMap, composer)
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        Support.setCompositeKeyHash(rowHash, composer, rowHash, setHash)
                    }
                    Updaters.set(rowModifier, setModifier, composer)
                    // Row children in order: spacer, points text, mission icon, spacer.
                    Spacers.spacer(androidx.compose.foundation.layout.c_2.j(base, 50f), composer)
                    val pointsModifier = androidx.compose.foundation.layout.b_2.h(base, 5f, 0.0f, 2)
                    val fontWeight = FontWeight.Bold
                    val fontSize = Dimensions.sp(17)
                    // The two ARGB colors form the linear gradient that fills the points text.
                    val gradientColors = arrayOfNulls<ColorValue>(2)
                    val startColor = Colors.fromArgb(4294165160L)
                    gradientColors[0] = ColorValue(startColor)
                    val endColor = Colors.fromArgb(4294899960L)
                    gradientColors[1] = ColorValue(endColor)
                    val brush = Gradients.linear(listOf(*gradientColors))
                    // The gradient reaches the text only through this style; the color arguments
                    // of the text call are 0L.
                    val pointsStyle = TextStyle(brush, fontSize, null, 33554426)
                    val formatedMissionPoints = ui?.formatedMissionPoints ?: ""
                    TextComposable.text(formatedMissionPoints, pointsModifier, 0L, 0L, null, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, pointsStyle, composer, 196656, 0, 65500)
                    ImageComposable.image(g4_2.w(R.drawable.ic_mission, 0, composer), null, base, null, null, 0.0f, composer, 432, 120)
                    // This gap is used both for the trailing spacer and in the tier image
                    // modifier, so changing it affects both.
                    val gap = 10f
                    Spacers.spacer(androidx.compose.foundation.layout.c_2.j(base, gap), composer)
                    // Closes the row node and then the box node, in that order; the tier image
                    // after them is a sibling of the box in the constraint layout, not its child.
                    composer.end(true)
                    composer.end(true)
                    val tierImageUrl = ui?.currentTierImageUrl
                    val tierImageModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.h(base, 40f, 35f), gap, 0.0f, 0.0f, 0.0f, 14)
                    // Cached once like the other constant constraint blocks.
                    var tierImageBlock = composer.rememberedValue()
                    if (tierImageBlock == empty) {
                        tierImageBlock = MissionLambdas.tierImageConstraints
                        composer.updateRememberedValue(tierImageBlock)
                    }
                    RemoteImage.image(tierImageUrl, ConstraintScope.constrainAs(tierImageModifier, tierImageRef, tierImageBlock as Function1<Any?, Any?>), contentScale, composer)
                    // Closes the replace group opened for this branch.
                    composer.end(false)
                }
                return unit
            }
        }
    }

    /**
     * Used for the bodies other than 0: owner is the state written on each pass, uiModel the
     * ConstraintScope, and extra a RewardUI for body 1 or a nullable UserPointsPerTierUI
     * otherwise.
     */
    constructor(state: MutableState<*>, layoutScope: ConstraintScope, scope: Action, model: Any?, switchId: Int) : super(2) {
        this.switchId = switchId
        this.owner = state
        this.uiModel = layoutScope
        this.scope = scope
        this.extra = model
    }
}
