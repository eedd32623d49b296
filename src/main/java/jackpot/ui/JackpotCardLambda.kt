/*
 * Holds three unrelated composable bodies behind one Function2 class, selected by switchId, which
 * each public constructor fixes. Branch 0 draws the flipping jackpot card in a constraint scope,
 * branch 1 calls a slot layout, and branch 2 calls an animated content function. All three
 * constructors fill the same nine generic fields, so a field's name does not tell what it holds.
 * invoke casts each field back to the type its branch expects, and a mismatch would surface as
 * ClassCastException. Branch 0 builds a clickable box that shows renderJackpotCard below 90
 * degrees of rotation and JackpotCardBack from 90 on, then places a spacer and a tier icon
 * relative to the card through constraint references.
 */
package jackpot.ui

import animstate.TransitionState
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.jackpotsocket.ExpanseJackpotUI
import callbacks.ClickHandler
import callbacks.SlotContent
import com.google.android.gms.internal.measurement.g4_2
import constraint.ConstraintScope
import constraint.LayoutReference
import casino.ui.JackpotClickLambda
import images.ImageComposables
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import lambdas.ComposableBlock
import lambdas.ComposableBlocks
import layout.LayoutPolicy
import layouts.BoxLayouts
import linkblocks.LinkedRefConstraint
import material.SlotInsets
import material.SlotLayouts
import material.SlotState
import node.NodeFactory
import node.NodeUpdaters
import refblocks.SingleRefConstraint
import runtime.ComposeOps
import runtime.ComposerConstants
import runtime.EmptyValue
import runtime.LocalValues
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import runtime.TrackerState
import settings.DisplaySettings
import slotcontent.SlotContentLambda
import tracking.ScopeTracking
import transitions.ContentAlignment
import transitions.ContentKey
import app.missions.ui.Alignments
import app.missions.ui.ModifierMaterializer
import app.missions.ui.ModifierRoot
import app.missions.ui.UiModifier
import unnamed.NodeKeyHelpers

/**
 * The primary constructor is private, so switchId and the field contents are only ever set
 * together through the three secondary constructors.
 */
final class JackpotCardLambda private constructor(
    private val switchId: Int,
    private val changed: Int,
    private val content: Any?,
    private val modifier: Any?,
    private val function: Any?,
    private val callback: Any?,
    private val jackpotUi: Any?,
    private val state: Any?,
    private val slot: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * For switchId 1, slotPosition goes into changed. The rest map as topSlot to content,
     * contentBlock to modifier, secondSlot to function, insets to callback, thirdSlot to
     * jackpotUi, slotContent to state and slotState to slot.
     */
    constructor(
        slotPosition: Int,
        topSlot: Function2<*, *, *>,
        contentBlock: ComposableBlock,
        secondSlot: Function2<*, *, *>,
        insets: SlotInsets,
        thirdSlot: Function2<*, *, *>,
        slotContent: SlotContent,
        slotState: SlotState
    ) : this(1, slotPosition, topSlot, contentBlock, secondSlot, insets, thirdSlot, slotContent, slotState)

    /**
     * For switchId 2, changedFlags goes into changed. The rest map as transitionState to content,
     * uiModifier to modifier, contentAlignment to function, transitionSpec to callback, contentKey
     * to jackpotUi, label to state and contentBlock to slot.
     */
    constructor(
        transitionState: TransitionState,
        transitionSpec: Function1<*, *>,
        uiModifier: UiModifier,
        contentAlignment: ContentAlignment,
        contentKey: ContentKey,
        label: Function2<*, *, *>,
        contentBlock: ComposableBlock,
        changedFlags: Int
    ) : this(2, changedFlags, transitionState, uiModifier, contentAlignment, transitionSpec, contentKey, label, contentBlock)

    /**
     * For switchId 0, index goes into changed. The rest map as tracker to content, constraintScope
     * to modifier, clickHandler to function, onClick to callback, ui to jackpotUi, rotation to
     * state and settings to slot.
     */
    constructor(
        tracker: TrackerState,
        constraintScope: ConstraintScope,
        clickHandler: ClickHandler,
        onClick: Function1<*, *>,
        ui: ExpanseJackpotUI,
        index: Int,
        rotation: State<*>,
        settings: DisplaySettings
    ) : this(0, index, tracker, constraintScope, clickHandler, onClick, ui, rotation, settings)

    /**
     * composerArg is the Composer and changedArg holds the caller's change bits as a Number. Every
     * branch returns Unit.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (switchId) {
            0 -> {
                val composer = composerArg as Composer
                val changedFlags = (changedArg as Number).toInt()
                val onClick = callback as Function1<*, *>
                val constraintScope = modifier as ConstraintScope
                val rotation = state as State<*>
                val jackpot = jackpotUi as ExpanseJackpotUI
                val unit = Unit
                // Skips only when bits 0 and 1 equal 2 and the composer reports skipping. For
                // example, changedArg 2 skips on a clean recomposition, while 0 or 3 re-runs the
                // body.
                if ((changedFlags and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    ScopeTracking.track(content as TrackerState, unit, constraintScope)
                    composer.startReplaceGroup(1439847463)
                    // The three refs are recreated on every run of this body from
                    // createRefs().scope. The remembered constraint lambdas below are keyed on
                    // them through composer.changed.
                    val refScope = constraintScope.createRefs().scope as ConstraintScope
                    val cardRef: LayoutReference = refScope.createRef()
                    val iconRef: LayoutReference = refScope.createRef()
                    val spacerRef: LayoutReference = refScope.createRef()
                    // Remembered slots are matched by position, so every
                    // rememberedValue/updateRememberedValue step in this branch must run in the
                    // same order on each pass.
                    var cardConstraintsValue: Any? = composer.rememberedValue()
                    val empty: EmptyValue = ComposerConstants.empty
                    // The card constraints depend on no input, so they are stored once while the
                    // slot is still empty and reused afterwards.
                    if (cardConstraintsValue == empty) {
                        cardConstraintsValue = JackpotCardConstraints.cardConstraints
                        composer.updateRememberedValue(cardConstraintsValue)
                    }
                    val cardConstraints = cardConstraintsValue as Function1<*, *>
                    val baseModifier = ModifierRoot.instance
                    val cardModifier = androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.c_2.d(ConstraintScope.constrainAs(baseModifier, cardRef, cardConstraints), 75), 190)
                    // Kotlin's Boolean or does not short-circuit, so both changed checks always
                    // run and the composer's slot positions stay the same whether or not onClick
                    // changed.
                    val clickChanged = composer.changed(onClick) or composer.changedInstance(jackpot)
                    // Here changed holds the card index passed to the constructor, not change
                    // flags.
                    val index = changed
                    val clickInputsChanged = clickChanged or composer.changedInt(index)
                    var clickValue: Any? = composer.rememberedValue()
                    // A new click lambda is built when onClick, jackpot or index differs, so the
                    // handler captures the current values.
                    if (clickInputsChanged || clickValue == empty) {
                        clickValue = JackpotClickLambda(onClick, jackpot, index, 1)
                        composer.updateRememberedValue(clickValue)
                    }
                    val clickableModifier = androidx.compose.foundation.a_2.e(cardModifier, false, null, clickValue as ClickHandler, 7)
                    // This is keyed on the rotation State object passed in, not on the angle it
                    // currently holds.
                    val rotationChanged = composer.changed(rotation)
                    var frontLayerValue: Any? = composer.rememberedValue()
                    if (rotationChanged || frontLayerValue == empty) {
                        frontLayerValue = FlipLayerLambda(rotation, 0)
                        composer.updateRememberedValue(frontLayerValue)
                    }
                    val layeredModifier = androidx.compose.ui.graphics.a_2.a(clickableModifier, frontLayerValue as Function1<*, *>)
                    val boxPolicy: LayoutPolicy = BoxLayouts.boxPolicy(Alignments.center, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals: LocalValues = composer.currentLocalMap()
                    val boxModifier = ModifierMaterializer.materialize(layeredModifier, composer)
                    val nodeFactory: NodeFactory = NodeUpdaters.nodeFactory
                    // A centred box node holds whichever face is visible. It is closed by the
                    // endGroup(true) after the face branches.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeOps.applySetter(boxPolicy, NodeUpdaters.measurePolicySetter, composer)
                    ComposeOps.applySetter(locals, NodeUpdaters.localsSetter, composer)
                    val keyHashSetter = NodeUpdaters.keyHashSetter
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeKeyHelpers.updateKeyHash(keyHash, composer, keyHash, keyHashSetter)
                    }
                    ComposeOps.applySetter(boxModifier, NodeUpdaters.modifierSetter, composer)
                    // Front face while the card is turned less than 90 degrees, back face after that.
                    if ((rotation.value as Number).toFloat() < 90.0f) {
                        // The two faces use distinct replace-group keys, so crossing the threshold
                        // swaps one face's slots for the other's. At 89.9 the front renders; at
                        // exactly 90.0 the back does.
                        composer.startReplaceGroup(358452537)
                        renderJackpotCard(jackpot, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(358536051)
                        // The back face gets its own remembered layer lambda, built with 1 instead
                        // of 0. It is applied to the plain base modifier rather than the clickable
                        // one.
                        val backRotationChanged = composer.changed(rotation)
                        var backLayerValue: Any? = composer.rememberedValue()
                        if (backRotationChanged || backLayerValue == empty) {
                            backLayerValue = FlipLayerLambda(rotation, 1)
                            composer.updateRememberedValue(backLayerValue)
                        }
                        // slot holds the DisplaySettings given to the constructor.
                        JackpotCardBack.renderBack(jackpot, androidx.compose.ui.graphics.a_2.a(baseModifier, backLayerValue as Function1<*, *>), slot as DisplaySettings, composer, 0)
                        composer.endReplaceGroup()
                    }
                    // This closes the box node, so the spacer and icon that follow are siblings of
                    // the card inside the constraint scope.
                    composer.endGroup(true)
                    val cardRefChanged = composer.changed(cardRef)
                    var spacerConstraintsValue: Any? = composer.rememberedValue()
                    // The spacer constraints are rebuilt only when cardRef changes.
                    if (cardRefChanged || spacerConstraintsValue == empty) {
                        spacerConstraintsValue = SingleRefConstraint(cardRef, 17)
                        composer.updateRememberedValue(spacerConstraintsValue)
                    }
                    BoxLayouts.box(androidx.compose.foundation.layout.c_2.j(ConstraintScope.constrainAs(baseModifier, spacerRef, spacerConstraintsValue as Function1<*, *>), 3), composer, 0)
                    val iconBase = androidx.compose.foundation.layout.c_2.j(baseModifier, 54)
                    // Non-short-circuit again: the icon constraints depend on both the card and
                    // spacer refs, and both checks always run.
                    val refsChanged = composer.changed(cardRef) or composer.changed(spacerRef)
                    var iconConstraintsValue: Any? = composer.rememberedValue()
                    if (refsChanged || iconConstraintsValue == empty) {
                        iconConstraintsValue = LinkedRefConstraint(cardRef, spacerRef, 4)
                        composer.updateRememberedValue(iconConstraintsValue)
                    }
                    val iconModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.d(ConstraintScope.constrainAs(iconBase, iconRef, iconConstraintsValue as Function1<*, *>), 80), 0.0f, 0.0f, 1.0f, 0.0f, 11)
                    val templateId = jackpot.getTemplateId()
                    // Unknown template ids fall back to the diamond icon, the same fallback
                    // renderJackpotCard uses for its background.
                    ImageComposables.image(g4_2.w(when (templateId) {
                        6 -> R.drawable.casino_expanse_diamond_icon
                        7 -> R.drawable.casino_expanse_platinum_icon
                        8 -> R.drawable.casino_expanse_gold_icon
                        else -> R.drawable.casino_expanse_diamond_icon
                    }, 0, composer), null, iconModifier, null, null, 0.0f, composer, 48, 120)
                    // This closes the replace group opened before the refs were created.
                    composer.endReplaceGroup()
                }
                return unit
            }
            // Same skip rule as branch 0. Otherwise the slot content and its state are wrapped in
            // a block remembered under key 433906483 before layoutSlots runs, and changed passes
            // slotPosition as the first argument.
            1 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val topSlot = content as Function2<*, *, *>
                    val contentBlock = modifier as ComposableBlock
                    val slotBlock = ComposableBlocks.remember(433906483, SlotContentLambda(13, state as SlotContent, slot as SlotState), composer)
                    val secondSlot = this.function as Function2<*, *, *>
                    val insets = this.callback as SlotInsets
                    val thirdSlot = this.jackpotUi as Function2<*, *, *>
                    SlotLayouts.layoutSlots(changed, topSlot, contentBlock, slotBlock, secondSlot, insets, thirdSlot, composer, 24576)
                }
                return Unit
            }
            else -> {
                // This branch has no skip check: the call always runs and forwards changed with
                // bit 0 set through updateChangedFlags.
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                androidx.compose.animation.a_2.a(content as TransitionState, callback as Function1<*, *>, modifier as UiModifier, function as ContentAlignment, jackpotUi as ContentKey, state as Function2<*, *, *>, slot as ComposableBlock, composer, ComposeOps.updateChangedFlags(changed or 1))
                return Unit
            }
        }
    }
}
