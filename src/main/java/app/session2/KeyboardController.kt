/*
 * Implements many unrelated callback and helper roles in one class, chosen per instance by the
 * integer kind and the object stored in target. Each constructor fixes kind and fills target, and
 * each method casts target to the type its role needs, so a method only works on an instance built
 * for that role. Some methods create further instances of this class as listeners:
 * checkSessionStatus enqueues a kind-8 instance whose onResponse and onFailure report to a
 * ResultHandler, and fetchUrl wraps a kind-9 instance whose onBailout posts to live data. Other
 * roles cover Reed-Solomon correction, Parcel encoding, binder requests, audio setting resolution,
 * keyboard control and class lookup.
 */
package app.session2

import app.analytics2.Canvas2
import android.content.Context
import android.graphics.Bitmap
import android.os.Parcel
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.camera.core.Logger
import androidx.camera.core.impl.utils.futures.FutureCallback
import androidx.collection.MutableLongList
import androidx.core.view.f0_2
import audioconfig.AudioConfigUtil
import bitmaps.BitmapUtils
import cache.CacheKey
import cache.CacheValue
import cache.MemoryKey
import client.BaseClient
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.q_2
import com.google.android.gms.internal.measurement.d4_2
import com.google.android.gms.internal.measurement.y_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.v_2
import com.ipification.mobile.sdk.im.ui.IMVerificationActivity
import descriptors.ClassDescriptor
import descriptors.ClassifierDescriptor
import disposable.Disposable
import disposal.DisposableHelper
import dispatch.ApiClient
import dispatch.ApiRequest
import dispatch.DelayContinuation
import dispatch.ServiceProxy
import dispatch.TaskCallback
import encoder.EncoderInfo
import event.ResultEvent
import flags.FeatureFlagSource
import functions.Action
import functions.Consumer
import functions.Function
import handlers.ResultHandler
import hooks.SessionHook
import http.Call
import http.Callback
import http.ClientBuilder
import http.HttpClient
import http.Request
import http.RequestBuilder
import http.Response
import interceptor.HeaderInterceptor
import ipc.ParcelHelper
import java.io.File
import java.io.IOException
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import javaclass.JavaClassModel
import lazypackages.LazyPackageFragment
import listener.BailoutListener
import live.ResultLiveData
import lookup.LookupLocation
import media.AudioSpec
import media.AudioSpecImpl
import media.EncoderSession
import memory.WeakCache
import nodes.Node
import operators.DisposableRef
import operators.ItemMapper
import options.Options
import org.json.JSONObject
import packages.PackageProvider
import payments.ReadyToPayRequest
import pool.Pool
import progress.ProgressListener
import reactive.CompletableEmitter
import reactive.Stream
import reactive.StreamSource
import reedsolomon.GaloisField
import reedsolomon.GaloisPoly
import reedsolomon.ReedSolomonException
import responses.ResponseHandler
import result.ApiResult
import scopes.MemberScope
import sdk.ImConfig
import settings.AudioSettingsBuilder
import storage.LocalStore
import supply.Supplier
import units.LongBits
import units.LongCompare
import vectors.MutableVector
import wallet.ParcelWriter
import wallet.ReadyCallback
import wallet.WalletClient
import wallet.WalletServiceProxy

/**
 * Multi-purpose handler; [kind] selects which of its roles an instance plays.
 */
open class KeyboardController : Callback, BailoutListener, FutureCallback<Any?>, CacheKey, q_2,
    Action, Function, Consumer,
    ProgressListener, Supplier {

    /**
     * Role selector. accept(k, h) and onBailout branch on it, and the constructors that take no
     * kind argument set it to a fixed value such as 4, 13, 15, 21 or 23.
     */
    @JvmField
    val kind: Int

    /**
     * Role-specific state: a request, list, pool, view, field, handler or live data, depending on
     * the constructor. Methods cast it without checking, so a call on an instance of the wrong
     * role throws ClassCastException. Null only passes where the cast is nullable, as in
     * checkSessionStatus, loadSession, hideKeyboard and showKeyboard.
     */
    @JvmField
    var target: Any? = null

    constructor(kind: Int, z: Boolean) {
        this.kind = kind
    }

    constructor(options: Options) {
        kind = 23
    }

    /**
     * accept(k, h) checks for kind 15 and then writes this stored request into the outgoing
     * Parcel.
     */
    constructor(dispatcher: DelayContinuation, request: ApiRequest) {
        kind = 15
        target = request
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * target is assigned before the SessionHook wrapping this instance is registered, so the
     * callback is already in place when the hook exists.
     */
    constructor(session: FeatureFlagSource, doneCallback: Canvas2) {
        kind = 4
        target = doneCallback
        session.register(SessionHook(this, 1))
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 20 gets Pool(8) and kind 25 a CopyOnWriteArrayList. Every other kind gets a
        // MutableVector backed by a 16-slot Node array.
        when (kind) {
            20 -> target = Pool(8)
            25 -> target = CopyOnWriteArrayList<Any?>()
            else -> target = MutableVector(arrayOfNulls<Node>(16))
        }
    }

    constructor(context: Context, kind: Int) {
        this.kind = kind
        // Every kind except 27 uses the shared preferences store. Kind 27 uses a LocalStore
        // instead.
        when {
            kind != 27 -> {
                val sp = context.getSharedPreferences("com.google.android.gms.appid", 0)
                target = sp
                // Files under noBackupFilesDir are excluded from Android backup. A missing marker
                // file alongside non-empty preferences therefore means the preferences came back
                // from a restore, so the marker is created once and the restored state is cleared.
                val file = File(context.noBackupFilesDir, "com.google.android.gms.appid-no-backup")
                if (!file.exists()) {
                    try {
                        if (file.createNewFile()) {
                            // Reading and clearing the preferences each happen under this
                            // instance's lock, and commit() writes synchronously. If createNewFile
                            // returns false, nothing is cleared.
                            val empty = synchronized(this) {
                                sp.all.isEmpty()
                            }
                            if (!empty) {
                                Log.i("FirebaseMessaging", "App restored, clearing state")
                                synchronized(this) {
                                    sp.edit().clear().commit()
                                }
                            }
                        }
                    } catch (e: IOException) {
                        if (Log.isLoggable("FirebaseMessaging", 3)) {
                            Log.d("FirebaseMessaging", "Error creating file in no backup dir: ${e.message}")
                        }
                    }
                }
            }
            else -> target = LocalStore(context, 1, false)
        }
    }

    /**
     * Kind 13 copies values and appends the copy at index 0 of a list pre-sized to its length, so
     * later changes to the caller's array are not seen. A null array gives an empty list.
     */
    constructor(values: LongArray?) {
        kind = 13
        val list: MutableLongList
        if (values != null) {
            val copy = values.copyOf()
            list = MutableLongList(copy.size)
            list.addAll(list.size, copy)
        } else {
            list = MutableLongList()
        }
        target = list
    }

    constructor(uuid: UUID, i: Int, data: ByteArray, uuids: Array<UUID>) {
        kind = 21
        target = uuid
    }

    override fun onProgress(value: Int) {}

    override fun accept(k: Any?, h: Any?) {
        when (kind) {
            // Kind 15 builds the Parcel in the order interface token, callback, request, then
            // passes it to proxy.a with code 6. The callback wraps the task source given as h.
            15 -> {
                val client: BaseClient = k as ApiClient
                val source = h as TaskCompletionSource<*>
                val callback = TaskCallback(source)
                val proxy: y_2 = client.getService() as ServiceProxy
                val request = target as ApiRequest
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken(proxy.c)
                ParcelHelper.write(parcel, callback)
                ParcelHelper.write(parcel, request)
                proxy.a(parcel, 6)
            }
            else -> {
                // Every kind other than 15 sends the ReadyToPayRequest together with the client's
                // options bundle and a ReadyCallback bound to the task source.
                val client = k as WalletClient
                val source = h as TaskCompletionSource<*>
                val request = target as ReadyToPayRequest
                val callback = ReadyCallback(0, source)
                try {
                    val proxy: y_2 = client.getService() as WalletServiceProxy
                    val bundle = client.getOptionsBundle()
                    val parcel = Parcel.obtain()
                    parcel.writeInterfaceToken(proxy.c)
                    ParcelWriter.write(parcel, request)
                    ParcelWriter.write(parcel, bundle)
                    parcel.writeStrongBinder(callback)
                    try {
                        // Transaction code 14 is sent with flag 1 (IBinder.FLAG_ONEWAY) and no
                        // reply Parcel, so the call returns without waiting. The result comes back
                        // through the callback binder written above. The Parcel is recycled in
                        // finally whether or not transact throws.
                        proxy.b.transact(14, parcel, null, 1)
                    } finally {
                        parcel.recycle()
                    }
                } catch (e2: RemoteException) {
                    Log.e("WalletClientImpl", "RemoteException during isReadyToPay", e2)
                    d4_2.P(Status.i, false, callback.completionSource)
                }
            }
        }
    }

    /**
     * Maps every item of the incoming Stream with ItemMapper.INSTANCE, passes the mapped stream to
     * the Function held in target, and casts its result to StreamSource. A result of any other
     * type throws ClassCastException.
     */
    override fun apply(obj: Any?): Any? {
        val stream = obj as Stream
        return (target as Function).apply(stream.map(ItemMapper.INSTANCE)) as StreamSource
    }

    /**
     * Returns null at once when target holds no session or its g field is null. Otherwise it
     * returns a live data object that is filled later, when the enqueued call finishes.
     */
    fun checkSessionStatus(): ResultLiveData? {
        val session = target as v_2?
        if (session != null && (session.g as String?) != null) {
            val liveData = ResultLiveData()
            val handler = ResultHandler(liveData, 12)
            // The URL is the h field, a slash, then the g field. For example, h "base" and g "abc"
            // give "base/abc".
            val str = "${session.h as String?}/${session.g as String?}"
            val requestBuilder = RequestBuilder()
            requestBuilder.url(str)
            val request = Request(requestBuilder)
            val clientBuilder = ClientBuilder()
            // The header value is read from the ImConfig singleton on every call, and a
            // HeaderInterceptor attaches it to each request made by this client.
            val headerValue = ImConfig.Companion.getInstance().headerValue.toString()
            val interceptor = HeaderInterceptor()
            interceptor.value = headerValue
            clientBuilder.interceptors.add(interceptor)
            // The callback is a new kind-8 instance whose target is the handler, so its onResponse
            // and onFailure below deliver into liveData through ResultHandler.
            HttpClient(clientBuilder).newCall(request).enqueue(KeyboardController(handler, 8))
            return liveData
        }
        return null
    }

    /**
     * Reed-Solomon error correction over the field in [target]; corrects [received] in place.
     */
    @Throws(ReedSolomonException::class)
    fun decode(twoS: Int, received: IntArray) {
        var codewords = received
        val field = target as GaloisField
        // An empty array is rejected before any work is done.
        if (received.isEmpty()) {
            throw IllegalArgumentException()
        }
        val length = received.size
        // Leading zero coefficients are stripped from a working copy so that codewords[0] is the
        // highest non-zero coefficient, and an all-zero input becomes the single coefficient 0.
        // received keeps its full length, which the correction loop relies on when it counts
        // positions from the end.
        if (length > 1 && received[0] == 0) {
            var firstNonZero = 1
            while (firstNonZero < length && received[firstNonZero] == 0) {
                firstNonZero++
            }
            if (firstNonZero == length) {
                codewords = intArrayOf(0)
            } else {
                val count = length - firstNonZero
                codewords = IntArray(count)
                System.arraycopy(received, firstNonZero, codewords, 0, count)
            }
        }
        // Syndrome i is the received polynomial evaluated at expTable[generatorBase + i]. The
        // syndromes are stored in reverse, so syndromes[0] holds the highest-order one; twoS is
        // the number of check symbols.
        val syndromes = IntArray(twoS)
        var noError = true
        for (i in 0 until twoS) {
            val point = field.expTable[field.generatorBase + i]
            val evaluation: Int
            // At point 0 only the constant term (the last coefficient) survives. At point 1 the
            // value is the XOR of all coefficients, because field addition is XOR. Any other point
            // uses Horner's rule from the highest coefficient down.
            if (point == 0) {
                evaluation = codewords[codewords.size - 1]
            } else if (point == 1) {
                var sum = 0
                for (coefficient in codewords) {
                    sum = sum xor coefficient
                }
                evaluation = sum
            } else {
                var reduce = codewords[0]
                for (j in 1 until codewords.size) {
                    reduce = field.multiply(point, reduce) xor codewords[j]
                }
                evaluation = reduce
            }
            syndromes[twoS - 1 - i] = evaluation
            if (evaluation != 0) {
                noError = false
            }
        }
        // If every syndrome is zero, received is already a valid codeword and is left unchanged.
        if (noError) {
            return
        }
        // Runs the extended Euclidean algorithm on x^twoS and the syndrome polynomial. The operand
        // of higher degree becomes remainderLast, and t tracks the coefficient that ends up as the
        // error locator.
        var remainderLast = GaloisPoly(field, syndromes)
        var remainder = field.buildMonomial(twoS, 1)
        val zero = field.zero
        if (remainder.degree() >= remainderLast.degree()) {
            val swap = remainder
            remainder = remainderLast
            remainderLast = swap
        }
        var t = field.one
        var tLast = zero
        // The loop stops once the remainder's degree drops below twoS / 2; with twoS = 4 it runs
        // while the degree is 2 or more. A zero remainder inside the loop means the syndromes
        // cannot be solved.
        while (remainder.degree() * 2 >= twoS) {
            if (remainder.isZero()) {
                throw ReedSolomonException("r_{i-1} was zero")
            }
            val dltInverse = field.inverse(remainder.getCoefficient(remainder.degree()))
            var quotient = zero
            // Long division of remainderLast by remainder. Each pass cancels the leading term
            // using the inverse of remainder's leading coefficient and adds the matching monomial
            // to quotient.
            while (remainderLast.degree() >= remainder.degree() && !remainderLast.isZero()) {
                val degreeDiff = remainderLast.degree() - remainder.degree()
                val scale = field.multiply(remainderLast.getCoefficient(remainderLast.degree()), dltInverse)
                quotient = quotient.addOrSubtract(field.buildMonomial(degreeDiff, scale))
                remainderLast = remainderLast.addOrSubtract(remainder.multiplyByMonomial(degreeDiff, scale))
            }
            // newT = quotient * t + tLast, since subtraction and addition are the same operation
            // in this field.
            val newT = quotient.multiply(t).addOrSubtract(tLast)
            // A remainder that is not of lower degree means the field arithmetic is inconsistent,
            // so this raises IllegalStateException rather than ReedSolomonException.
            if (remainderLast.degree() >= remainder.degree()) {
                throw IllegalStateException(
                    "Division algorithm failed to reduce polynomial? r: $remainderLast, rLast: $remainder"
                )
            }
            val swap = remainderLast
            remainderLast = remainder
            remainder = swap
            tLast = t
            t = newT
        }
        // Dividing by t(0) makes the locator's constant term 1. A zero t(0) cannot be inverted, so
        // decoding aborts.
        val sigmaTildeAtZero = t.getCoefficient(0)
        if (sigmaTildeAtZero == 0) {
            throw ReedSolomonException("sigmaTilde(0) was zero")
        }
        val inverse = field.inverse(sigmaTildeAtZero)
        val sigmaOmega = arrayOf(t.multiplyScalar(inverse), remainder.multiplyScalar(inverse))
        val errorLocator = sigmaOmega[0]
        val errorEvaluator = sigmaOmega[1]
        val numErrors = errorLocator.degree()
        val errorLocations: IntArray
        // For a degree-1 locator, the single location is read directly from its x coefficient.
        // Higher degrees search every non-zero field element and record the inverse of each root
        // found.
        if (numErrors == 1) {
            errorLocations = intArrayOf(errorLocator.getCoefficient(1))
        } else {
            errorLocations = IntArray(numErrors)
            var found = 0
            var candidate = 1
            while (candidate < field.size && found < numErrors) {
                if (errorLocator.evaluateAt(candidate) == 0) {
                    errorLocations[found] = field.inverse(candidate)
                    found++
                }
                candidate++
            }
            // Finding fewer roots than the locator's degree means there are more errors than twoS
            // / 2 can correct.
            if (found != numErrors) {
                throw ReedSolomonException("Error locator degree does not match number of roots")
            }
        }
        val errorCount = errorLocations.size
        val errorMagnitudes = IntArray(errorCount)
        // Each magnitude is omega(X_i^-1) divided by the product of (1 + X_j * X_i^-1) over the
        // other locations. It is multiplied once more by X_i^-1 when generatorBase is non-zero.
        for (i in 0 until errorCount) {
            val xiInverse = field.inverse(errorLocations[i])
            var denominator = 1
            for (j in 0 until errorCount) {
                if (i != j) {
                    val term = field.multiply(errorLocations[j], xiInverse)
                    // The conditional flips the low bit of term, which computes 1 XOR term, that
                    // is 1 + term in characteristic 2. For example, term 6 becomes 7 and term 7
                    // becomes 6.
                    denominator = field.multiply(denominator, if ((term and 1) == 0) term or 1 else term and 1.inv())
                }
            }
            errorMagnitudes[i] = field.multiply(errorEvaluator.evaluateAt(xiInverse), field.inverse(denominator))
            if (field.generatorBase != 0) {
                errorMagnitudes[i] = field.multiply(errorMagnitudes[i], xiInverse)
            }
        }
        // A location's logarithm is its distance from the end of received. With 10 symbols and
        // logTable[location] = 2, the symbol at index 7 is XORed with the magnitude. A zero
        // location or a position before the start fails.
        for (i in errorLocations.indices) {
            val last = received.size - 1
            val location = errorLocations[i]
            if (location == 0) {
                throw IllegalArgumentException()
            }
            val position = last - field.logTable[location]
            if (position < 0) {
                throw ReedSolomonException("Bad error location")
            }
            received[position] = received[position] xor errorMagnitudes[i]
        }
    }

    fun encodeByte(value: Byte) {
        (target as Parcel).writeByte(value)
    }

    fun encodeFloat(value: Float) {
        (target as Parcel).writeFloat(value)
    }

    override fun get(key: MemoryKey): CacheValue? {
        return null
    }

    /**
     * Writes a type byte (0, 1 or 2) and, unless the type is zero, the float value.
     */
    fun encodeUnitValue(value: Long) {
        // Only the raw type part of value decides the byte. The byte is written before the float,
        // so a reader of the Parcel must read them back in the same order.
        val type = LongBits.rawType(value)
        var typeCode = 0
        if (!LongCompare.same(type, 0L)) {
            if (LongCompare.same(type, 4294967296L)) {
                typeCode = 1
            } else if (LongCompare.same(type, 8589934592L)) {
                typeCode = 2
            }
        }
        encodeByte(typeCode.toByte())
        // A zero type writes the single byte and nothing more.
        if (!LongCompare.same(LongBits.rawType(value), 0L)) {
            encodeFloat(LongBits.value(value))
        }
    }

    /**
     * Resolves audio settings from the AudioSpec in target. Source and format come from
     * AudioConfigUtil, an unset channel count (-1) becomes 1, and an unspecified sample rate range
     * becomes 44100 Hz.
     */
    override fun get(): Any? {
        val spec = target as AudioSpec
        val audioSource = AudioConfigUtil.resolveAudioSource(spec)
        val audioFormat = AudioConfigUtil.resolveAudioFormat(spec)
        val specImpl = spec as AudioSpecImpl
        var channelCount = specImpl.channelCount
        if (channelCount == -1) {
            Logger.d("DefAudioResolver", "Using fallback AUDIO channel count: 1")
            channelCount = 1
        } else {
            Logger.d("DefAudioResolver", "Using supplied AUDIO channel count: $channelCount")
        }
        val sampleRateRange = specImpl.sampleRate
        val sampleRate: Int
        if (AudioSpec.SAMPLE_RATE_RANGE_UNSPECIFIED == sampleRateRange) {
            Logger.d("DefAudioResolver", "Using fallback AUDIO sample rate: 44100Hz")
            sampleRate = 44100
        } else {
            // Otherwise the rate comes from AudioConfigUtil.selectSampleRate, with the range's
            // upper bound as its fourth argument. The Int cast fails if that bound is not an Int.
            sampleRate = AudioConfigUtil.selectSampleRate(
                sampleRateRange, channelCount, audioFormat, sampleRateRange.upper as Int
            )
            Logger.d("DefAudioResolver", "Using AUDIO sample rate resolved from AudioSpec: ${sampleRate}Hz")
        }
        // All four fields are first set to -1 and then each is overwritten with its resolved value
        // before build().
        val builder = AudioSettingsBuilder()
        val unset: Int? = -1
        builder.audioSource = unset
        builder.sampleRate = unset
        builder.channelCount = unset
        builder.audioFormat = unset
        builder.audioSource = audioSource
        builder.audioFormat = audioFormat
        builder.channelCount = channelCount
        builder.sampleRate = sampleRate
        return builder.build()
    }

    /**
     * Writes [value], lowering its low six bits by one when they hold 16 or more.
     */
    fun encodeColor(value: Long) {
        val lowBits = 0x3fL and value
        // XOR with Long.MIN_VALUE turns the signed comparison into an unsigned test of lowBits >=
        // 16. For example, value 0x54 has low bits 20 and is written as 0x53, while low bits 15
        // leave value unchanged. lowBits - 1 stays within six bits, so the OR only touches the
        // cleared bits.
        val encoded = if ((Long.MIN_VALUE xor lowBits) >= -9223372036854775792L) {
            value and 0x3fL.inv() or (lowBits - 1L)
        } else {
            value
        }
        (target as Parcel).writeLong(encoded)
    }

    /**
     * Stores the bitmap in the WeakCache held in target, together with the key, the extras and its
     * size from BitmapUtils.sizeOf.
     */
    override fun set(key: MemoryKey, bitmap: Bitmap, extras: Map<*, *>) {
        (target as WeakCache).set(key, bitmap, extras, BitmapUtils.sizeOf(bitmap))
    }

    /**
     * Returns the live data at once, while the request runs asynchronously.
     */
    fun fetchUrl(url: String): ResultLiveData {
        val liveData = ResultLiveData()
        // This is a kind-9 listener, whose onBailout posts the message into liveData.
        val listener = KeyboardController(liveData, 9)
        val requestBuilder = RequestBuilder()
        requestBuilder.url(url)
        val request = Request(requestBuilder)
        val clientBuilder = ClientBuilder()
        // Both redirect options are off, so a redirect response goes to the handler instead of
        // being followed.
        clientBuilder.followRedirects = false
        clientBuilder.followSslRedirects = false
        HttpClient(clientBuilder).newCall(request).enqueue(ResponseHandler(listener, 7))
        return liveData
    }

    /**
     * When session_id is stored, a fresh v_2(16) is filled from the stored keys, with each missing
     * key read as an empty string, then cached in target and returned. Otherwise the previously
     * cached target is returned, which may be null.
     */
    fun loadSession(context: Context): v_2? {
        ImConfig.Companion.getInstance()
        val sp = context.getSharedPreferences("imsession", 0)
        if (sp.contains("session_id")) {
            val answerSession = v_2(16)
            answerSession.g = sp.getString("session_id", "")
            answerSession.h = sp.getString("complete_session_url", "")
            answerSession.d = sp.getString("wa_link", "")
            answerSession.f = sp.getString("telegram_link", "")
            answerSession.e = sp.getString("viber_link", "")
            target = answerSession
            return answerSession
        }
        return target as v_2?
    }

    /**
     * Does nothing when target is null. "input_method" is Context.INPUT_METHOD_SERVICE, and flag 0
     * asks for no special hide behaviour.
     */
    fun hideKeyboard() {
        val view = target as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * A nested class is resolved recursively: its declaring class is resolved first, then this
     * class is looked up by name in that class's member scope, so recursion depth equals nesting
     * depth. A top-level class is looked up in the Java scope of the package fragment for the
     * parent of its qualified name. Null results when any step finds nothing or the classifier is
     * not a ClassDescriptor.
     */
    fun resolveClass(model: JavaClassModel): ClassDescriptor? {
        val fqName = model.getFqName()
        val declaringClass = model.klass.declaringClass
        val outer: JavaClassModel? = if (declaringClass != null) {
            JavaClassModel(declaringClass)
        } else {
            null
        }
        if (outer != null) {
            val outerDescriptor = resolveClass(outer)
            val scope: MemberScope? = outerDescriptor?.getMemberScope()
            val classifier: ClassifierDescriptor? =
                scope?.getContributedClassifier(model.getName(), LookupLocation.FROM_JAVA_LOADER)
            if (classifier is ClassDescriptor) {
                return classifier
            }
        } else {
            val fragment: LazyPackageFragment? =
                listOfNotNull((target as PackageProvider).findPackage(fqName.parent())).firstOrNull()
            if (fragment != null) {
                val javaScope = fragment.scope.javaScope
                return javaScope.findClassifierByJavaClass(model.getName(), model)
            }
        }
        return null
    }

    fun showKeyboard() {
        val view = target as View?
        if (view != null) {
            var focused: View?
            if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
                focused = view.rootView.findFocus()
            } else {
                view.requestFocus()
                focused = view
            }
            if (focused == null) {
                // When nothing has focus, falls back to the root's android.R.id.content view.
                focused = view.rootView.findViewById<View>(android.R.id.content)
            }
            // The f0_2 runnable is posted only when the chosen view's window has focus; otherwise
            // nothing happens.
            if (focused != null && focused.hasWindowFocus()) {
                focused.post(f0_2(0, focused))
            }
        }
    }

    /**
     * A transport failure is delivered as a v_2(15) whose h holds the exception and whose e holds
     * the string "3000", through the ResultHandler in target.
     */
    override fun onFailure(call: Call, e: IOException) {
        val answerSession = v_2(15)
        answerSession.h = e
        answerSession.e = "3000"
        (target as ResultHandler).deliver(answerSession)
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        // Each path delivers at most once and then returns. A 404 body is first parsed for
        // session_status. Other failures, and 404 bodies that cannot be parsed, deliver the raw
        // body text with the status code as a string; a missing body gives null.
        val handler = target as ResultHandler
        val body = response.body
        val code = response.code
        val successful = response.isSuccessful
        var errorBody: String? = null
        if (!successful) {
            if (code == 404) {
                val bodyText = body?.string()
                try {
                    val json = JSONObject(bodyText)
                    val answerSession = v_2(15)
                    answerSession.f = json.getString("session_status")
                    answerSession.e = code.toString()
                    handler.deliver(answerSession)
                    return
                } catch (e: Exception) {
                    e.printStackTrace()
                    // The body has already been read above.
                    errorBody = bodyText
                    val answerSession = v_2(15)
                    answerSession.f = errorBody
                    answerSession.e = code.toString()
                    handler.deliver(answerSession)
                    return
                }
            }
            if (body != null) {
                errorBody = body.string()
            }
            val answerSession = v_2(15)
            answerSession.f = errorBody
            answerSession.e = code.toString()
            handler.deliver(answerSession)
            return
        }
        // A successful response delivers session_status with the code. If the body is not JSON or
        // lacks that key, an ApiResult holding the raw text (empty when there is no body) is
        // posted as a ResultEvent straight to the handler's live data. The event's flag is true
        // when result.error() is not null.
        val bodyText = body?.string()
        try {
            val json = JSONObject(bodyText)
            val answerSession = v_2(15)
            answerSession.f = json.getString("session_status")
            answerSession.e = code.toString()
            handler.deliver(answerSession)
        } catch (e: Exception) {
            val result = ApiResult(code, bodyText ?: "", null)
            val event = if (result.error() != null) ResultEvent(true, result, null) else ResultEvent(false, result, null)
            (handler.target as ResultLiveData).postValue(event)
        }
    }

    override fun onSuccess(obj: Any?) {
        obj as EncoderInfo
    }

    /**
     * Completes the CompletableEmitter held in target.
     */
    override fun run() {
        (target as CompletableEmitter).onComplete()
    }

    /**
     * Kind 9, the listener built in fetchUrl, posts the message to its live data. Any other kind
     * passes the message and the IMVerificationActivity in target to d_2.p.
     */
    override fun onBailout(message: String) {
        if (kind != 9) {
            com.bumptech.glide.d_2.p(target as IMVerificationActivity, message)
        } else {
            (target as ResultLiveData).postValue(message)
        }
    }

    /**
     * Logs an encoder configuration failure with its cause, then terminates the EncoderSession
     * held in target.
     */
    override fun onFailure(t: Throwable) {
        Logger.w("VideoEncoderSession", "VideoEncoder configuration failed.", t)
        (target as EncoderSession).terminate()
    }

    override fun accept(obj: Any?) {
        val disposable = obj as Disposable
        val ref = target as DisposableRef
        DisposableHelper.set(ref, disposable)
    }
}
