/*
 * Holds one of many unrelated behaviours, chosen by the integer kind fixed at construction, with
 * payload holding the object that behaviour works on. Constructors either store a given payload or
 * build one: an empty collection, a lock-free counter, a Parcel decoded from Base64, audio
 * attributes, or a byte array encoded from a chain of ht.c_2 nodes. Most methods cast payload to
 * the type they need, so each method only works on an instance built with the matching payload;
 * any other payload throws ClassCastException. The u00.s_2 builder methods ignore their arguments
 * and return this, so chained calls keep running.
 */
package app.wire

import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.graphics.Region
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.util.Base64
import android.util.Log
import android.view.accessibility.AccessibilityNodeInfo
import be.evvaria.distribution.android.data.api.request.NewVersionRequest
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.ipification.mobile.sdk.im.ui.IMVerificationActivity
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock
import retrofit2.Response

// Shared holder whose behaviour depends on `kind`; `payload` carries the state used by that kind.
class MultiHolder : gr.a_2, i20.n_2, SuccessContinuation<Any?, Void?>, dv.a_2, jn.s_2, jn.a_2, u00.s_2,
    l10.l_2, dn.h_2, l9.g_2, ou.a_2 {

    /**
     * Set once by every constructor; only i() and the kind-only constructor branch on it, and
     * elsewhere it records which payload type the instance was built with.
     */
    @JvmField
    val kind: Int

    /**
     * Untyped state whose real type depends on kind; methods cast it without checking, so a
     * mismatch fails at the cast.
     */
    @JvmField
    var payload: Any? = null

    /**
     * flag is ignored and payload stays null, so only methods that never read payload are usable
     * on such an instance.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(payload: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * Kinds not listed here, including 10 and 0, fall to the default jn.o_2(500L); none of these
     * branches creates the ReentrantLock that lock() and unlock() need. Kind 14 nests a kind-11
     * holder, which itself gets the default payload.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            13 -> payload = LinkedHashMap<Any?, Any?>()
            14 -> payload = MultiHolder(11)
            20 -> payload = s1.x_2.l(false)
            22 -> payload = ByteBuffer.allocate(8)
            23 -> payload = Region()
            28 -> payload = AtomicInteger(0)
            else -> payload = jn.o_2(500L)
        }
    }

    /**
     * source is never read; the result is always kind 16 with media-usage attributes as payload.
     */
    constructor(source: l6.c_2) {
        kind = 16
        val usage = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN)
            .setFlags(0)
            .setUsage(AudioAttributes.USAGE_MEDIA)
        val sdk = Build.VERSION.SDK_INT
        // The builder goes to extra helpers only on API 29+ and, separately, on S_V2+, so older
        // devices get just the three settings above.
        if (sdk >= 29) {
            de.zalvenex.mobile.okhttp3.internal.platform.a_2.e(usage)
        }
        if (sdk >= Build.VERSION_CODES.S_V2) {
            f7.j_2.k(usage)
            f7.j_2.e(usage)
        }
        payload = usage.build()
    }

    /**
     * label is not stored; then() later reads field h of this e.
     */
    constructor(e: ir.k_2, label: String) {
        kind = 7
        payload = e
    }

    /**
     * Base64 flag 0 is the default alphabet; the data position is rewound after unmarshall so
     * readAdjustedLong and readUnitValue start reading from the first byte.
     */
    constructor(encoded: String) {
        kind = 0
        val parcel = Parcel.obtain()
        payload = parcel
        val bytes = Base64.decode(encoded, 0)
        parcel.unmarshall(bytes, 0, bytes.size)
        parcel.setDataPosition(0)
    }

    /**
     * Walks the node chain linked through e and builds the byte array in reverse with
     * prependBytes, so bytes of nodes visited later end up earlier in the result; payload is that
     * array, padded to solution.e(size).
     */
    constructor(solution: ht.c_2) {
        kind = 4
        // size counts bytes of the current run of nodes sharing one mode; it is reset after each
        // run's trailing bytes are added.
        var current: ht.c_2? = solution
        val input = solution.a
        val bytes = ArrayList<Byte>()
        val randomizePositions = ArrayList<Int>()
        val randomizeLengths = ArrayList<Int>()
        val startMode = solution.b
        var size: Int
        // A leading 254 goes in only when the start mode is 2, 3 or 4 and solution.c() is not 1;
        // that byte then counts toward the first run's size.
        if (startMode != 2 && startMode != 3 && startMode != 4 || solution.c() == 1) {
            size = 0
        } else {
            size = prependBytes(byteArrayOf(254.toByte()), bytes)
        }
        while (current != null) {
            val next = current.e
            val edgeMode = current.b
            val characterLength = current.d
            var from = current.c
            val edgeInput = current.a
            val fnc1 = edgeInput.c
            // The index returned by r.z_2.r for the node's mode selects the encoding; unknown
            // indices emit nothing.
            val encoded: ByteArray = when (r.z_2.r(edgeMode)) {
                // Checked in order: edgeInput.a, then ht.e_2.h, then a two-character pair, then
                // edgeInput.e, else a single character as code + 1 (for example 'A', 65, gives
                // 66).
                0 -> if (edgeInput.a(from)) {
                    byteArrayOf(241.toByte(), (edgeInput.b(from) + 1).toByte())
                } else if (ht.e_2.h(edgeInput.charAt(from), fnc1)) {
                    // A character accepted by ht.e_2.h is written as 235 followed by code - 127,
                    // e.g. code 200 gives 73.
                    byteArrayOf(235.toByte(), (edgeInput.charAt(from).code - 127).toByte())
                } else if (characterLength == 2) {
                    // Two characters collapse to one byte: for "42", tens is (52 - 48) * 10 = 40,
                    // then 50 + 40 + 82 = 172; from advances so the second read takes the next
                    // character.
                    val tens = (edgeInput.charAt(from).code - 48) * 10
                    from++
                    byteArrayOf((edgeInput.charAt(from).code + tens + 82).toByte())
                } else if (edgeInput.e(from)) {
                    byteArrayOf(232.toByte())
                } else {
                    byteArrayOf((edgeInput.charAt(from).code + 1).toByte())
                }
                1 -> current.b(fnc1, true)
                2 -> current.b(fnc1, false)
                3 -> {
                    // Each three characters become two bytes, so 6 characters give 4 bytes; a
                    // trailing incomplete triple is dropped by the integer division.
                    val length = characterLength / 3 * 2
                    val result = ByteArray(length)
                    var i = 0
                    while (i < length) {
                        // Output index i steps by 2 while the input index steps by 3, so i = 2
                        // reads characters from + 3 to from + 5.
                        val index = i / 2 * 3 + from
                        ht.c_2.h(
                            result, i, ht.c_2.g(edgeInput.charAt(index)), ht.c_2.g(edgeInput.charAt(index + 1)),
                            ht.c_2.g(edgeInput.charAt(index + 2))
                        )
                        i += 2
                    }
                    result
                }
                4 -> {
                    // Four 6-bit values pack into three bytes; characterLength 5 gives 2 groups
                    // and 6 bytes even if fewer carry data.
                    val groups = Math.ceil(characterLength / 4.0).toInt()
                    val result = ByteArray(groups * 3)
                    // last is clamped to the input's final index so reads never run past
                    // edgeInput.b.
                    val last = Math.min(characterLength + from - 1, edgeInput.b.size - 1)
                    var i = 0
                    while (i < groups) {
                        val values = IntArray(4)
                        for (j in 0 until 4) {
                            if (from <= last) {
                                values[j] = edgeInput.charAt(from).code and 0x3f
                                from++
                            } else {
                                // The first slot past the input gets 31 and later slots 0; with
                                // characterLength 2 a group holds [c0, c1, 31, 0].
                                values[j] = if (from == last + 1) 31 else 0
                                from++
                            }
                        }
                        // values[0] lands in bits 18 to 23 and values[3] in bits 0 to 5; the three
                        // bytes below are then taken from bits 16, 8 and 0.
                        val packed = (values[0] shl 18) or (values[1] shl 12) or (values[2] shl 6) or values[3]
                        result[i] = (packed shr 16 and 0xff).toByte()
                        result[i + 1] = (packed shr 8 and 0xff).toByte()
                        result[i + 2] = (packed and 0xff).toByte()
                        i += 3
                    }
                    result
                }
                5 -> byteArrayOf(edgeInput.charAt(from).code.toByte())
                else -> ByteArray(0)
            }
            // prependBytes returns the count it inserted, which grows the run size used for the
            // length prefix below.
            size = prependBytes(encoded, bytes) + size
            // The run ends when there is no further node or the next node has a different mode;
            // only then are the length prefix and trailing bytes added.
            if (next == null || next.b != edgeMode) {
                if (edgeMode == 6) {
                    // Length prefix for the segment that is randomised below
                    if (size <= 249) {
                        // Runs of up to 249 bytes get a one-byte length; the prefix itself joins
                        // the randomised span, so size grows by one.
                        bytes.add(0, size.toByte())
                        size++
                    } else {
                        // Longer runs get two bytes, high first after both inserts: size 300 gives
                        // 250 then 50.
                        bytes.add(0, (size % 250).toByte())
                        bytes.add(0, (size / 250 + 249).toByte())
                        size += 2
                    }
                    // Stores the list size and span length; since later bytes are prepended, the
                    // span's final start is recovered as final size minus this value.
                    randomizePositions.add(bytes.size)
                    randomizeLengths.add(size)
                }
                // A missing next node counts as value 1, which picks the sequences headed by 254.
                val latch: ByteArray = when (r.z_2.r(if (next == null) 1 else next.c())) {
                    // When the next node's value equals edgeMode, no 254 sequence is added.
                    1, 2, 3 -> if (edgeMode != (if (next == null) 1 else next.c())) {
                        when (r.z_2.r(edgeMode)) {
                            0 -> byteArrayOf(254.toByte())
                            1 -> byteArrayOf(254.toByte(), 230.toByte())
                            2 -> byteArrayOf(254.toByte(), 239.toByte())
                            3 -> byteArrayOf(254.toByte(), 238.toByte())
                            4 -> byteArrayOf(254.toByte(), 240.toByte())
                            5 -> byteArrayOf(254.toByte(), 231.toByte())
                            else -> ByteArray(0)
                        }
                    } else {
                        ByteArray(0)
                    }
                    // Values 0 and 5 pick a single byte from the current mode without the 254
                    // lead; mode index 0 adds nothing here.
                    0, 5 -> when (r.z_2.r(edgeMode)) {
                        1 -> byteArrayOf(230.toByte())
                        2 -> byteArrayOf(239.toByte())
                        3 -> byteArrayOf(238.toByte())
                        4 -> byteArrayOf(240.toByte())
                        5 -> byteArrayOf(231.toByte())
                        else -> ByteArray(0)
                    }
                    else -> ByteArray(0)
                }
                // These bytes are prepended after the run, so in the final array they sit between
                // the next node's bytes and this run.
                prependBytes(latch, bytes)
                // Resetting means the next run's length prefix counts only its own bytes.
                size = 0
            }
            current = next
        }
        // These prepends come after the loop, so they lead the array; the 232 added last ends up
        // first of all.
        val macro = input.e
        if (macro == 5) {
            prependBytes(byteArrayOf(236.toByte()), bytes)
        } else if (macro == 6) {
            prependBytes(byteArrayOf(237.toByte()), bytes)
        }
        if (input.c > 0) {
            prependBytes(byteArrayOf(232.toByte()), bytes)
        }
        // Runs after all prepends so every recorded start is measured against the final list size.
        for (i in 0 until randomizePositions.size) {
            // Example: recorded size 10 and final size 25 puts the span at index 15.
            val start = bytes.size - randomizePositions[i]
            val length = randomizeLengths[i]
            for (j in 0 until length) {
                val index = start + j
                val value = bytes[index].toInt() and 0xff
                // Each byte is offset by a value depending only on its position and wraps at 256:
                // index 0, value 10 gives 149 + 1 + 10 = 160.
                var randomized = (index + 1) * 149 % 255 + 1 + value
                if (randomized > 255) {
                    randomized -= 256
                }
                bytes[index] = randomized.toByte()
            }
        }
        // Pad up to the symbol capacity
        val capacity = solution.e(bytes.size)
        // The first pad byte is 129 (the signed byte -127); later pads follow the loop below.
        if (bytes.size < capacity) {
            bytes.add((-127).toByte())
        }
        while (bytes.size < capacity) {
            // For size 5 the pseudo value is 6 * 149 % 253 = 135; 135 + 130 = 265 exceeds 254, so
            // 11 is used.
            val pseudo = (bytes.size + 1) * 149 % 253
            var padding = pseudo + 130
            if (padding > 254) {
                padding = pseudo - 124
            }
            bytes.add(padding.toByte())
        }
        // The boxed list is copied into a primitive array, which becomes payload.
        val result = ByteArray(bytes.size)
        payload = result
        for (i in result.indices) {
            result[i] = bytes[i]
        }
    }

    /**
     * Builder steps up to build() ignore their arguments and return this, so chains keep this same
     * instance.
     */
    override fun A(name: s10.f_2): u00.s_2 {
        return this
    }

    /**
     * Needs a zq.b_2 payload; passes the bundle with two fixed string tags.
     */
    override fun B(label: Bundle) {
        (payload as zq.b_2).a("clx", "_ae", label)
    }

    override fun C(): u00.s_2 {
        return this
    }

    /**
     * Needs a map payload; kind 13 provides a LinkedHashMap, so iteration follows insertion order.
     */
    @Suppress("UNCHECKED_CAST")
    fun addIfAbsent(entry: k7.j_2) {
        val map = payload as MutableMap<Long, k7.j_2>
        val keys = entry.e
        // Keys by the entry's first e element; entries with empty e are skipped and the first
        // entry for a key is kept.
        if (keys.size > 0 && !map.containsKey(keys[0])) {
            map.put(entry.e[0], entry)
        }
    }

    /**
     * Needs a ha.a_2 payload; any Exception thrown while sending or wrapping is turned into a
     * ja.b_2 result instead of propagating.
     */
    suspend fun requestNewVersion(id: String, version: Int): Any? {
        return try {
            val response = (payload as ha.a_2).a(NewVersionRequest(id, version))
            ia.a_2(response as Response<*>).b()
        } catch (e: Exception) {
            ja.b_2(ja.c_2(e))
        }
    }

    /**
     * Needs a Parcel payload, as made by the Base64 constructor; each call consumes eight bytes.
     */
    fun readAdjustedLong(): Long {
        n2.s_2.k
        val value = (payload as Parcel).readLong()
        val low = 0x3fL and value
        // Low six bits below 16 return the value unchanged; otherwise only those bits change, e.g.
        // low bits 37 become 38.
        if (low < 16L) {
            return value
        }
        return (value and 0x3fL.inv()) or (low + 1L)
    }

    /**
     * The type byte selects 1 shl 32 or 2 shl 32 as unit; any other byte gives 0.
     */
    fun readUnitValue(): Long {
        val parcel = payload as Parcel
        val type = parcel.readByte()
        val unit: Long = if (type.toInt() == 1) {
            4294967296L
        } else if (type.toInt() == 2) {
            8589934592L
        } else {
            0L
        }
        // On this early return the float is not read, so the parcel has advanced by the type byte
        // only.
        if (c4.p_2.a(unit, 0L)) {
            return c4.o_2.c
        }
        return xq.b_2.A(parcel.readFloat(), unit)
    }

    /**
     * Needs a mn.y_2 payload whose Q() packs width in the high 32 bits and height in the low 32 as
     * float bits.
     */
    fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val drawContext = payload as mn.y_2
        val transform = drawContext.I()
        // Size 100 by 50 with left 10, right 5, top 2, bottom 3 becomes 85 by 45.
        val width = Float.fromBits((drawContext.Q() shr 32).toInt()) - (right + left)
        val height = Float.fromBits((drawContext.Q() and 0xffffffffL).toInt()) - (bottom + top)
        val packed = (height.toRawBits().toLong() and 0xffffffffL) or (width.toRawBits().toLong() shl 32)
        // NaN fails the comparisons too, so it takes the same path as a negative size.
        if (!(Float.fromBits((packed shr 32).toInt()) >= 0.0f && Float.fromBits((packed and 0xffffffffL).toInt()) >= 0.0f)) {
            n2.a0_2.a("Width and height must be greater than or equal to zero")
        }
        // The smaller size is stored before the shift so drawing starts at left, top inside the
        // original area.
        drawContext.j0(packed)
        transform.k(left, top)
    }

    fun teardown() {}

    /**
     * pivot packs x in the high 32 bits and y in the low 32 bits, like Q() in inset.
     */
    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        val transform = (payload as mn.y_2).I()
        val pivotXBits = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(pivotXBits)
        val pivotYBits = (pivot and 0xffffffffL).toInt()
        // Shifting by the pivot, calling b, then shifting back by the negated pivot makes b act
        // about the pivot rather than the origin; the order matters.
        transform.k(pivotX, Float.fromBits(pivotYBits))
        transform.b(scaleX, scaleY)
        transform.k(-Float.fromBits(pivotXBits), -Float.fromBits(pivotYBits))
    }

    fun translate(left: Float, top: Float) {
        (payload as mn.y_2).I().k(left, top)
    }

    /**
     * Needs a k1.f0_2 payload; chooses Cursor when q3.l0_2.b accepts the result of k1.f0_2.a,
     * otherwise Selection.
     */
    fun updateSelectionMode(target: v3.x_2, position: Long, isStart: Boolean, adjustment: h8.a_2) {
        val state = payload as k1.f0_2
        state.n(
            if (q3.l0_2.b(k1.f0_2.a(state, target, position, isStart, false, adjustment, false))) g1.k0_2.Cursor
            else g1.k0_2.Selection
        )
    }

    override fun a(argOrders: List<*>): u00.s_2 {
        return this
    }

    /**
     * Needs the eight-byte ByteBuffer of kind 22; the long is fed to the digest after p0 as eight
     * big-endian bytes.
     */
    override fun b(p0: ByteArray, p1: Any?, p2: MessageDigest) {
        val frame = p1 as Long
        p2.update(p0)
        val buffer = payload as ByteBuffer
        // The buffer is shared across calls, so the rewind, put and read happen under its lock;
        // without position(0) the second putLong would overflow.
        synchronized(buffer) {
            (buffer as Buffer).position(0)
            p2.update(buffer.putLong(frame).array())
        }
    }

    /**
     * Needs a n9.e_2 payload whose g holds per-slot type tags and h to k hold values at the same
     * indices.
     */
    override fun bindTo(statement: l9.f_2) {
        val statementImpl = payload as n9.e_2
        val count = statementImpl.g.size
        // Type tags: 1=long, 2=double, 3=string, 4=blob, 5=null
        for (i in 1 until count) {
            when (statementImpl.g[i]) {
                1 -> statement.bindLong(i, statementImpl.h[i])
                2 -> statement.bindDouble(i, statementImpl.i[i])
                3 -> statement.bindString(i, statementImpl.j[i])
                4 -> statement.bindBlob(i, statementImpl.k[i])
                5 -> statement.bindNull(i)
            }
        }
    }

    /**
     * Needs a l20.c_2 payload; the chained builder calls above leave it untouched.
     */
    override fun build(): u00.t_2 {
        return payload as l20.c_2
    }

    override fun c() {}

    override fun d(type: x00.v_2): u00.s_2 {
        return this
    }

    override fun e(value: Int): u00.s_2 {
        return this
    }

    override fun f(owner: u00.k_2): u00.s_2 {
        return this
    }

    override fun g(annotations: v00.h_2): u00.s_2 {
        return this
    }

    /**
     * Counts every slot of g, including slot 0 that bindTo skips.
     */
    override fun getArgCount(): Int {
        return (payload as n9.e_2).g.size
    }

    override fun getSql(): String {
        return (payload as n9.e_2).e
    }

    override fun h(): u00.s_2 {
        return this
    }

    /**
     * Kind 10 needs an AssetManager payload; every other kind needs a MultiHolder payload, as kind
     * 14 builds.
     */
    override fun i(factory: jn.x_2): jn.r_2 {
        return when (kind) {
            10 -> jn.b_2(0, payload as AssetManager, this)
            else -> kn.a_2(payload as MultiHolder)
        }
    }

    /**
     * Always returns null, and m, v and c do nothing.
     */
    override fun j(b: s10.b_2, name: s10.f_2): l10.l_2? {
        return null
    }

    override fun k(): u00.s_2 {
        return this
    }

    override fun l(): u00.s_2 {
        return this
    }

    /**
     * Needs a ReentrantLock payload, passed through the (payload, kind) constructor; unlock() must
     * follow on the same thread.
     */
    override fun lock() {
        (payload as ReentrantLock).lock()
    }

    override fun m(name: s10.f_2, b: s10.b_2, name2: s10.f_2) {}

    override fun n(substitution: j20.x_2): u00.s_2 {
        return this
    }

    override fun o(visibility: u00.x_2): u00.s_2 {
        return this
    }

    override fun p(value: c10.o_2): u00.s_2 {
        return this
    }

    override fun q(): u00.s_2 {
        return this
    }

    override fun r(): u00.s_2 {
        return this
    }

    /**
     * Needs an iv.a_2 payload attached to an IMVerificationActivity; shows the message, then hides
     * the loading state.
     */
    override fun s(message: String) {
        val fragment = payload as iv.a_2
        com.bumptech.glide.d_2.p(fragment.requireActivity(), message)
        (fragment.activity as IMVerificationActivity).hideLoading()
    }

    /**
     * Only the short names "d1" and "d2" return a m10.c_2, with 0 and 1 respectively; everything
     * else returns null.
     */
    override fun t(name: s10.f_2): l10.m_2? {
        val shortName = name.b()
        if ("d1" == shortName) {
            return m10.c_2(this, 0)
        }
        if ("d2" == shortName) {
            return m10.c_2(this, 1)
        }
        return null
    }

    /**
     * Runs as a task continuation on a kind-7 holder; null settings log a warning and finish with
     * a completed null task.
     */
    override fun then(ra: Any?): Task<Void?> {
        val settings = ra as qr.a_2?
        val handler = (payload as ir.k_2).h
        if (settings == null) {
            Log.w(
                "FirebaseCrashlytics",
                "Received null app settings, cannot send reports at crash time.",
                null
            )
            return Tasks.forResult(null)
        }
        // The returned task completes only after both tasks finish.
        return Tasks.whenAll(ir.m_2.a(handler), handler.m.o(handler.e.a, null))
    }

    override fun u(argOrders: List<*>): u00.s_2 {
        return this
    }

    override fun unlock() {
        (payload as ReentrantLock).unlock()
    }

    override fun v(name: s10.f_2, value: x10.f_2) {}

    @Suppress("UNCHECKED_CAST")
    override fun w(route: jb.e_2) {
        val client = payload as nu.d_2
        when (route) {
            is vu.c_2 -> {
                // Stays null when client.b is null, and the task below then gets a null context.
                var context: Context? = null
                val uri = Uri.parse(route.c)
                val config = nu.b_2.h
                config.getInstance()
                config.getInstance()
                config.getInstance()
                val requestCode = route.d
                // Reads the redirect value once to test it and once more to use it, so it is null
                // when unset.
                val redirectUri: Uri? = if (config.getInstance().d != null) config.getInstance().d else null
                // Timeouts of 10000 ms are set; response type and scope are fixed strings.
                val request = uu.a_2()
                request.a = true
                config.getInstance()
                request.e = 10000L
                config.getInstance()
                request.j = requestCode
                request.b = uri
                request.c = null
                request.d = null
                request.e = 10000L
                request.f = 10000L
                request.g = ""
                request.i = redirectUri
                request.h = "code"
                request.l = null
                request.k = "openid ip:phone_verify"
                val baseContext = client.b
                if (baseContext != null) {
                    context = baseContext
                }
                // The task gets this holder as field g, so its results can come back through this
                // class.
                val task = pu.c_2()
                task.d = true
                task.a = context
                task.f = request
                task.g = this
                task.e = xu.c_2.c.a(context) as xu.c_2
                task.execute()
                return
            }
            is vu.b_2 -> {
                // After route.a() this branch falls through to forwarding the route to client.g.
                route.a()
            }
            is vu.a_2 -> {
                // A set IM header saves its session fields under "imsession" before looking for an
                // installed messaging app.
                if (route.f() && route.e() != null) {
                    val originalListener = client.g
                    val activity = client.c
                    val imHeader = route.e()
                    // Stores shared static state; the empty-list path below reads it back as
                    // bridge.
                    com.bumptech.glide.f_2.g = xv.h_2(18, client, originalListener)
                    val applicationContext = activity.applicationContext
                    val session = cv.b_2.b.getInstance().a()
                    val config = nu.b_2.h
                    config.getInstance()
                    val editor = applicationContext.getSharedPreferences("imsession", 0).edit()
                    editor.putString("session_id", imHeader.g as String?)
                    editor.putString("complete_session_url", imHeader.h as String?)
                    editor.putString("wa_link", imHeader.d as String?)
                    editor.putString("telegram_link", imHeader.f as String?)
                    editor.putString("viber_link", imHeader.e as String?)
                    editor.apply()
                    session.e = imHeader
                    config.getInstance()
                    val apps = imHeader.r()
                    val packageManager = activity.packageManager
                    // Keep only messaging apps installed on the device
                    val supported = ArrayList<bv.a_2>()
                    // An app is kept when either its package b or its alternative c passes
                    // com.bumptech.glide.e_2.w.
                    for (app in apps as ArrayList<bv.a_2>) {
                        if (!com.bumptech.glide.e_2.w(packageManager, app.b)) {
                            val alternative = app.c
                            if (alternative == null || !com.bumptech.glide.e_2.w(packageManager, alternative)) {
                                continue
                            }
                        }
                        supported.add(app)
                    }
                    // With no usable app the saved keys and stored header are cleared and error
                    // 2002 goes to bridge.f instead of client.g.
                    if (supported.isEmpty()) {
                        val bridge = com.bumptech.glide.f_2.g
                        val owner = bridge.e as nu.d_2
                        val ownerContext: Context = owner.c
                        val ownerAppContext = ownerContext.applicationContext
                        val storedSession = cv.b_2.b.getInstance().a()
                        config.getInstance()
                        val clearEditor = ownerAppContext.getSharedPreferences("imsession", 0).edit()
                        clearEditor.remove("session_id")
                        clearEditor.remove("complete_session_url")
                        clearEditor.remove("wa_link")
                        clearEditor.remove("telegram_link")
                        clearEditor.remove("viber_link")
                        clearEditor.apply()
                        storedSession.e = null
                        val error = com.google.firebase.messaging.v_2(15)
                        error.f = "Error: No supported messaging apps are available on your phone."
                        error.g = 2002
                        error.h = NullPointerException()
                        (bridge.f as ou.a_2).y(error)
                        return
                    }
                    val intent = Intent(activity, IMVerificationActivity::class.java)
                    intent.putExtra("init", true)
                    config.getInstance()
                    // Request code 2101 identifies the verification screen's result.
                    activity.startActivityForResult(intent, 2101)
                    return
                }
                // A missing header sends error 2001 to client.g if set and stops; the route is not
                // forwarded.
                if (route.f() && route.e() == null) {
                    val error = com.google.firebase.messaging.v_2(15)
                    error.f = "The IM header is null. Please ensure that the necessary information is properly set before proceeding."
                    error.d = route.b
                    error.g = 2001
                    error.h = NullPointerException()
                    val listener = client.g
                    if (listener != null) {
                        listener.y(error)
                        return
                    }
                    return
                }
            }
            else -> {}
        }
        // Also reached when route.f() is false, so such a route is forwarded unchanged.
        val listener = client.g ?: return
        listener.w(route)
    }

    /**
     * Needs a m10.e_2 payload; values of the wrong type, an empty "xs" string, "pn" and unknown
     * names leave state unchanged.
     */
    override fun x(shortName: s10.f_2, variable: Any?) {
        val state = payload as m10.e_2
        when (shortName.b()) {
            "k" -> if (variable is Int) {
                // Ints with no entry in m10.a_2.f map to UNKNOWN rather than null.
                val headerKind = m10.a_2.f.get(variable) as m10.a_2?
                state.j = headerKind ?: m10.a_2.UNKNOWN
            }
            "mv" -> if (variable is IntArray) {
                state.d = variable
            }
            "xs" -> if (variable is String && variable.isNotEmpty()) {
                state.e = variable
            }
            "xi" -> if (variable is Int) {
                state.f = variable
            }
            "pn" -> {}
        }
    }

    /**
     * Needs a nu.d_2 payload; when client.d is set and client.e is not, a pending client.f is
     * passed to client.c once instead of the message.
     */
    override fun y(message: com.google.firebase.messaging.v_2) {
        val client = payload as nu.d_2
        if (client.d && !client.e) {
            val pending = client.f
            if (pending != null) {
                // Setting e first means a later message skips this branch and reaches the
                // listener.
                client.e = true
                client.c(pending)
                return
            }
        }
        val listener = client.g ?: return
        listener.y(message)
    }

    /**
     * Opens the named asset through the given AssetManager with the fixed argument 1.
     */
    override fun z(activity: AssetManager, asset: String): com.bumptech.glide.load.data.d_2 {
        return com.bumptech.glide.load.data.j_2(activity, asset, 1)
    }

    companion object {
        @JvmStatic
        fun obtainCollectionInfo(rowCount: Int, columnCount: Int, selectionMode: Int, hierarchical: Boolean): MultiHolder {
            return MultiHolder(
                AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, hierarchical, selectionMode),
                6
            )
        }

        @JvmStatic
        fun prependBytes(bytes: ByteArray, list: ArrayList<Byte>): Int {
            for (i in bytes.size - 1 downTo 0) {
                list.add(0, bytes[i])
            }
            return bytes.size
        }
    }
}
