/*
 * Works as one two-argument callback whose four untyped slots take their meaning from kind. Kinds
 * 0 and 1 take the composer from p1 and call renderDepositButton or
 * AmusnetJackpotComposables.jackpotItem with the stored values. Other kinds treat p1 as a header
 * id or tag and p2 as a data size, read from a source held in a slot, and leave the parsed values
 * in Ref.ObjectRef slots for the caller. Each kind's slot layout is fixed by the constructor that
 * built it.
 */
package casino.ui

import app.ui.LambdaDispatcher
import be.evvaria.meridianbet.core.modelui.AmusnetJackpotUI
import java.io.IOException
import kotlin.jvm.internal.Ref
import y.AmusnetJackpotComposables

/**
 * Kinds 0 and 1 re-run a button or jackpot composable on recomposition,
 * kind 2 reads the zip extended timestamp extra field and other kinds read the NTFS extra field.
 */
class ZipExtraFieldHandler : Function2<Any?, Any?, Any?> {

    @JvmField
    val kind: Int

    @JvmField
    val secondValue: Any?

    @JvmField
    val thirdValue: Any?

    @JvmField
    val firstValue: Any?

    @JvmField
    val fourthValue: Any?

    constructor(jackpot: AmusnetJackpotUI, dispatcher: LambdaDispatcher, text: String, onClick: Function1<*, *>, changed: Int) {
        kind = 1
        secondValue = jackpot
        thirdValue = dispatcher
        firstValue = text
        fourthValue = onClick
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val text = firstValue as String
                val modifier = thirdValue as g2.p_2
                val label = secondValue as String
                val onClick = fourthValue as Function1<*, *>
                val composer = p1 as s1.q_2
                CasinoComposables.renderDepositButton(text, modifier, label, onClick, composer, s1.x_2.u(1))
            }
            1 -> {
                val jackpot = secondValue as AmusnetJackpotUI
                val dispatcher = thirdValue as LambdaDispatcher
                val text = firstValue as String
                val onClick = fourthValue as Function1<*, *>
                val composer = p1 as s1.q_2
                AmusnetJackpotComposables.jackpotItem(jackpot, dispatcher, text, onClick, composer, s1.x_2.u(1))
            }
            2 -> {
                val source = firstValue as k40.l_2
                val lastModified = secondValue as Ref.ObjectRef<Any?>
                val lastAccess = thirdValue as Ref.ObjectRef<Any?>
                val created = fourthValue as Ref.ObjectRef<Any?>
                val headerId = p1 as Int
                val dataSize = p2 as Long
                // 0x5455: extended timestamp extra field
                if (headerId == 21589) {
                    // required starts at 1 for the flags byte. A set modified bit raises it to 5,
                    // and each further bit adds 4.
                    var required = 1L
                    if (dataSize < 1L) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    val flags = source.readByte().toInt()
                    val hasLastModified = (flags and 1) == 1
                    val hasLastAccess = (flags and 2) == 2
                    val hasCreated = (flags and 4) == 4
                    if (hasLastModified) {
                        required = 5L
                    }
                    if (hasLastAccess) {
                        required += 4L
                    }
                    // Example: flags = 5 (modified and created) gives a minimum of 9 bytes, so a
                    // dataSize of 8 throws. Every size check comes before any readIntLe, so a
                    // short field leaves all three refs untouched.
                    if (dataSize < (if (hasCreated) required + 4L else required)) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    if (hasLastModified) {
                        lastModified.element = source.readIntLe()
                    }
                    if (hasLastAccess) {
                        lastAccess.element = source.readIntLe()
                    }
                    if (hasCreated) {
                        created.element = source.readIntLe()
                    }
                }
                // Other header ids return Unit without reading from source.
                return Unit
            }
            else -> {
                // In this kind the first slot is the modified-time ref and the second is the
                // source, the reverse of kind 2, so callers of the generic constructor must pass
                // them in that order.
                val modifiedTime = firstValue as Ref.ObjectRef<Any?>
                val source = secondValue as k40.f0_2
                val accessTime = thirdValue as Ref.ObjectRef<Any?>
                val creationTime = fourthValue as Ref.ObjectRef<Any?>
                val tag = p1 as Int
                val size = p2 as Long
                if (tag == 1) {
                    if (modifiedTime.element != null) {
                        throw IOException("bad zip: NTFS extra attribute tag 0x0001 repeated")
                    }
                    // Tag 1 must hold exactly three 8-byte little-endian values and may appear
                    // only once, because a non-null modifiedTime marks it as already read. Other
                    // tags return without reading.
                    if (size != 24L) {
                        throw IOException("bad zip: NTFS extra attribute tag 0x0001 size != 24")
                    }
                    modifiedTime.element = source.readLongLe()
                    accessTime.element = source.readLongLe()
                    creationTime.element = source.readLongLe()
                }
                return Unit
            }
        }
        return Unit
    }

    constructor(first: Any?, second: Any?, third: Ref.ObjectRef<*>, fourth: Ref.ObjectRef<*>, kind: Int) {
        this.kind = kind
        firstValue = first
        secondValue = second
        thirdValue = third
        fourthValue = fourth
    }

    /**
     * label goes to secondValue and modifier to thirdValue, matching the reads in kind 0; changed
     * is not stored.
     */
    constructor(text: String, modifier: g2.p_2, label: String, onClick: Function1<*, *>, changed: Int) {
        kind = 0
        firstValue = text
        thirdValue = modifier
        secondValue = label
        fourthValue = onClick
    }
}
