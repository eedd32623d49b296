/*
 * Packs several flow collectors into one class: the chosen constructor sets classId and fills
 * first, second and flowCollector, whose meaning differs per case, and emit dispatches on classId.
 * Cases 0 to 3 pass values downstream after a predicate, a counter, a running fold or a context
 * switch. Cases 4 to 6 map room models to UI models and emit them wrapped in Success. Any other
 * classId writes a Boolean into a MutableState, and every cast in emit relies on classId matching
 * the argument types its branch expects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.channel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import be.evvaria.meridianbet.core.modelui.BankAccountUI
import be.evvaria.meridianbet.core.modelui.LeagueDisplayModel
import be.evvaria.meridianbet.core.modelui.SelectionUI
import be.evvaria.meridianbet.core.modelui.GalveBexSelectionsUI
import be.evvaria.meridianbet.core.room.model.BankAccountModel
import be.evvaria.meridianbet.core.room.model.GameModel
import be.evvaria.meridianbet.core.room.model.LeagueModel
import be.evvaria.meridianbet.core.room.model.SelectionModel
import be.evvaria.meridianbet.core.usecase.model.GetSelectionsByEventIdValue
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import mapper.toSelectionUI
import racing.RacingSelectionState
import result.Success
import app.missions.ui.TransitionState

// One collector class shared by several flow operators; classId picks the behaviour of emit.
class SelectionFlow : FlowCollector<Any?> {
    /**
     * Set once per instance; values outside 0 to 6 fall through to the MutableState branch.
     */
    private val classId: Int
    private val first: Any?
    private val second: Any?
    private val flowCollector: Any?

    constructor(flowCollector: FlowCollector<Any?>, first: Any?, second: Any?, classId: Int) {
        this.classId = classId
        this.first = first
        this.second = second
        this.flowCollector = flowCollector
    }

    /**
     * Parameter order differs from the first constructor and flowCollector is untyped, so it can
     * hold a non-collector such as the TransitionState read by the fallback branch.
     */
    constructor(first: Any?, flowCollector: Any?, second: Any?, classId: Int) {
        this.classId = classId
        this.first = first
        this.flowCollector = flowCollector
        this.second = second
    }

    /**
     * The BooleanRef remembers whether the predicate has failed once, after which every value
     * passes unchecked.
     */
    constructor(booleanRef: Ref.BooleanRef, flowCollector: FlowCollector<Any?>, function2: suspend (Any?) -> Boolean) {
        this.classId = 0
        this.first = booleanRef
        this.flowCollector = flowCollector
        this.second = function2
    }

    /**
     * The ObjectRef holds the running accumulator that is fed to the function together with each
     * new value.
     */
    constructor(objectRef: Ref.ObjectRef<Any?>, function3: suspend (Any?, Any?) -> Any?, flowCollector: FlowCollector<Any?>) {
        this.classId = 2
        this.first = objectRef
        this.second = function3
        this.flowCollector = flowCollector
    }

    /**
     * Thread context elements are computed once here and reused on each emit.
     */
    constructor(flowCollector: FlowCollector<Any?>, context: CoroutineContext) {
        this.classId = 3
        this.first = context
        this.flowCollector = threadContextElements(context)
        // Wraps the downstream emit so withContextUndispatched can run it inside the stored
        // context.
        val emitRef: suspend (Any?) -> Unit = { flowCollector.emit(it) }
        this.second = emitRef
    }

    override suspend fun emit(value: Any?) {
        when (classId) {
            // Values are dropped while the predicate returns true; the first value for which it
            // returns false is emitted and flips the flag.
            0 -> {
                val booleanRef = first as Ref.BooleanRef
                if (booleanRef.element) {
                    (flowCollector as FlowCollector<Any?>).emit(value)
                    return
                }
                val function2 = second as suspend (Any?) -> Boolean
                if (!function2(value)) {
                    booleanRef.element = true
                    (flowCollector as FlowCollector<Any?>).emit(value)
                }
            }
            // The counter is incremented before the test, so starting from 0 the first value
            // already reaches 1 and goes to RequiredFieldError.emitAbort with second instead of
            // downstream.
            1 -> {
                val collector = flowCollector as FlowCollector<Any?>
                val intRef = first as Ref.IntRef
                if (++intRef.element >= 1) {
                    RequiredFieldError.emitAbort(collector, value, second)
                    return
                }
                collector.emit(value)
            }
            // Each value replaces the accumulator with function3(accumulator, value) and emits it,
            // e.g. a summing function starting at 0 over 1, 2, 3 emits 1, 3, 6.
            2 -> {
                val objectRef = first as Ref.ObjectRef<Any?>
                val function3 = second as suspend (Any?, Any?) -> Any?
                objectRef.element = function3(objectRef.element, value)
                (flowCollector as FlowCollector<Any?>).emit(objectRef.element)
            }
            3 -> {
                withContextUndispatched(first as CoroutineContext, value, flowCollector as Any, second as suspend (Any?) -> Unit)
            }
            // Maps each bank account field by field into BankAccountUI; a null first or second
            // counts as false.
            4 -> {
                val collector = flowCollector as FlowCollector<Any?>
                val list = (value as List<BankAccountModel>).map { model ->
                    val showVerify = (first as Boolean?) ?: false
                    val flag = (second as Boolean?) ?: false
                    // The verify flag is true only for an unverified account whose status is null,
                    // empty or DECLINED, and only when showVerify is set; any other non-empty
                    // status gives false.
                    val verificationStatus = model.verificationStatus
                    BankAccountUI(
                        model.bankAccountNumber,
                        model.bankAccountId,
                        model.bankId,
                        model.bankAccountName,
                        model.iban,
                        model.primary,
                        model.verified,
                        model.orderIndex,
                        model.verificationStatus,
                        (verificationStatus.isNullOrEmpty() || model.verificationStatus == "DECLINED") &&
                            !model.verified && showVerify,
                        null,
                        null,
                        null,
                        flag,
                        showVerify,
                    )
                }
                // The whole mapped list is emitted once per upstream value, so an empty input
                // emits Success with an empty list.
                collector.emit(Success(list))
            }
            5 -> {
                val collector = flowCollector as FlowCollector<Any?>
                // A null league emits Success(null).
                val model = value as LeagueModel?
                val displayModel = if (model != null) {
                    val prefix = first as String
                    val suffix = second as String
                    val betbooster = model.isBetbooster
                    // Separators depend only on the lengths of prefix and name: prefix A, name B,
                    // suffix C gives "A - B - C", while an empty prefix gives "  B - C" with two
                    // leading spaces.
                    val separator = if (prefix.length > 0) "-" else ""
                    val name = model.name
                    val nameSeparator = if (model.name.length > 0) "-" else ""
                    LeagueDisplayModel("$prefix $separator $name $nameSeparator $suffix", betbooster)
                } else {
                    null
                }
                collector.emit(Success(displayModel))
            }
            6 -> {
                val collector = flowCollector as FlowCollector<Any?>
                val list = value as List<GameModel>
                val animalName = (first as GetSelectionsByEventIdValue).animalName
                val state = second as RacingSelectionState
                val firstPosition = state.firstPosition
                val secondPosition = state.secondPosition
                val positions = state.positions
                val thirdPosition = state.thirdPosition
                val fourthPosition = state.fourthPosition
                val fifthPosition = state.fifthPosition
                val otherPositions = state.otherPositions
                if (list.isEmpty()) {
                    ArrayList<GalveBexSelectionsUI>()
                }
                // Each market comes from the first game whose templateId matches one of its two
                // ids; a missing market yields an empty list, which makes size 0 and the result
                // empty.
                val winSelections: List<SelectionModel> =
                    list.firstOrNull { it.templateId == 3888L || it.templateId == 3895L }?.selections ?: emptyList()
                val placeSelections: List<SelectionModel> =
                    list.firstOrNull { it.templateId == 3889L || it.templateId == 3896L }?.selections ?: emptyList()
                val showSelections: List<SelectionModel> =
                    list.firstOrNull { it.templateId == 3890L || it.templateId == 3897L }?.selections ?: emptyList()
                val result = ArrayList<GalveBexSelectionsUI>()
                // Rows follow the shortest of the three lists; place and show are read at the
                // same index as win.
                val size = minOf(winSelections.size, placeSelections.size, showSelections.size)
                var index = 0
                // With size 3 the rows are checked against 1, 2 and 3, so a firstPosition of 2
                // marks only the second row.
                while (index < size) {
                    val winUi: SelectionUI = toSelectionUI(winSelections[index], null)
                    val placeUi: SelectionUI = toSelectionUI(placeSelections[index], null)
                    val showUi: SelectionUI = toSelectionUI(showSelections[index], null)
                    // Any animalName other than VIRTUAL_DOGS is labelled as a horse row.
                    val type = if (animalName == "VIRTUAL_DOGS") "VIRTUAL_DOG" else "VIRTUAL_HORSE"
                    // Positions are 1-based.
                    index++
                    result.add(
                        GalveBexSelectionsUI(
                            winUi,
                            placeUi,
                            showUi,
                            type,
                            firstPosition == index,
                            secondPosition == index,
                            positions.contains(index),
                            thirdPosition == index,
                            fourthPosition == index,
                            fifthPosition == index,
                            otherPositions.contains(index),
                        )
                    )
                }
                collector.emit(Success(result))
            }
            else -> {
                // Only true evaluates the function held in the State on the transition's current
                // and target values; false always writes false.
                val enabled = value as Boolean
                val transitionState = flowCollector as TransitionState
                (first as MutableState<Boolean>).value = if (enabled) {
                    ((second as State<*>).value as (Any?, Any?) -> Boolean)
                        .invoke(transitionState.currentValue(), transitionState.targetState.value)
                } else {
                    false
                }
            }
        }
    }
}
