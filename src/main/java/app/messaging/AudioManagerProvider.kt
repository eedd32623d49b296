/*
 * Turns chat message JSON into typed message objects, and also holds unrelated static helpers for
 * date parsing, stream reading, polygon shapes, reflective type comparison, LiveData observation,
 * deep-link routing and logging. Message parsing runs parseMessage, then parseMessageObject, then
 * parseMessagePayload. That last step branches on the payload type and calls readHeaderFooter,
 * parseActions and buildFormText. These steps pass header, footer, extensions and action lists to
 * one another through mutable companion fields, which parseMessagePayload clears first, so one
 * parse must finish before the next starts. readAllBytes relies on combineChunks to join its
 * chunks, and parseDateString relies on findTokenEnd to split its input into tokens.
 */
package app.messaging

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewParent
import androidx.lifecycle.LiveData
import assertions.Check
import borders.Spec
import bounds.IntRect
import chat.ChatMessage
import co.codemind.meridianbet.com.cy.R
import com.google.android.gms.internal.measurement.m5_2
import com.google.android.gms.internal.measurement.n4_2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import concurrency.LogSink
import concurrency.Waiter
import cookies.CasinoHeaderLambda
import deeplink.DeepLinkData
import dialogs.BaseDialogFragment
import app.dialogs.DialogActionFragment
import app.dispatch3.DispatchAdapter
import disposables.EmptyDisposable
import events.StateEvent
import filters.FilterOption
import formatting.DateFormatter
import functions.Function
import geometry.PointMath
import helpers.ObjectHelper
import holders.NodeHolder
import iostreams.ByteSource
import loading.LoadingIndicator
import messages.AttachmentMessage
import messages.CallAction
import messages.CardItem
import messages.CardsMessage
import messages.FormField
import messages.FormMessage
import messages.FormRowParser
import messages.LocationAction
import messages.LocationInfo
import messages.LocationMessage
import messages.MessageBody
import messages.PaginationMapper
import messages.ParsedMessage
import messages.PhoneInfoBinding
import messages.PhoneInfoCallback
import messages.PhoneInfoView
import messages.PostbackAction
import messages.PostbackMessage
import messages.RawMessage
import messages.SessionClosedMessage
import messages.ShareAction
import messages.StarsMessage
import messages.StatusMessage
import messages.TableFormMessage
import messages.TableHeadingParser
import messages.TableMessage
import messages.TableRowMapper
import messages.TextMessage
import messages.UrlAction
import node.LayoutNode
import observers.DataObserver
import observers.LoadingStateObserver
import observers.StateObserver
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import paint.Phase
import parcels.Payload
import polygons.ShapeFactory
import preconditions.Preconditions
import queries.QueryRow
import reactive.ObservableSource
import reactive.Observer
import rects.Rect3
import scalar.ScalarDisposable
import semantics.FilterEntry
import semantics.FilterKeys
import semantics.WriterTarget
import session.Session
import session.StateSnapshot
import shapes.PolygonShape
import shapes.ShapeOptions
import shapes.TrigTables
import sources.Source
import sources.SportsRepository
import tasks.Task
import timezones.TimeZones
import app.analytics2.CoreConfig
import tracking.ParamsBuilder
import unnamed.TextJoiner
import upstream.Upstream
import app.util2.StringUtils
import wire.CasinoFilterState
import app.wire.MultiHolder
import wire.Slot
import java.io.Closeable
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.net.URLDecoder
import java.util.ArrayDeque
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

/**
 * Holds the static helpers in its companion object. Subclasses supply command handling,
 * state-change handling and session lookup, and may override shouldShow to filter options.
 */
abstract class AudioManagerProvider {

    companion object {
        const val DEFAULT_INDEX = 0
        const val DEFAULT_OFFSET = 0
        const val DEFAULT_COUNT = 0
        const val DEFAULT_STATE = 0

        /**
         * Cache that getAudioManager returns. On the background path that method asserts this
         * field is non-null after the wait ends, so the task it starts must have stored a manager
         * here by then.
         */
        @JvmField
        var audioManager: AudioManager? = null
        @JvmField
        var pendingRequest: DispatchAdapter? = null
        @JvmField
        var sessionState: MultiHolder? = null
        /**
         * Header of the message being parsed. parseMessagePayload clears it before each parse and
         * readHeaderFooter sets it from the payload. buildFormText and the tableForm text both
         * read it, so those reads must come after readHeaderFooter.
         */
        @JvmField
        var headerText: String? = null
        /**
         * Footer of the message being parsed, with the same lifecycle as headerText. When set, it
         * is appended to generated text after a blank line.
         */
        @JvmField
        var footerText: String? = null
        /**
         * Actions of the message being parsed. Each branch of parseMessagePayload sets it from the
         * payload's actions array and passes it into the message object, and it is cleared at the
         * start of every parse.
         */
        @JvmField
        var actions: ArrayList<PhoneInfoCallback>? = null
        /**
         * Filled the same way as actions, but from the payload's globalActions array.
         */
        @JvmField
        var globalActions: ArrayList<PhoneInfoCallback>? = null
        /**
         * Payload-level channelExtensions set by readHeaderFooter. In the text branch, its
         * presence and its displayType decide between TextMessage and StarsMessage.
         */
        @JvmField
        var channelExtensions: JSONObject? = null
        /**
         * Configuration read by addDcParams. While this is null, addDcParams adds no parameters.
         */
        @JvmField
        var trackingConfig: CoreConfig? = null
        @JvmField
        var flag: Boolean? = null

        /**
         * Looks up the filter entry stored under FilterKeys.filterKey and runs its action on a
         * new, empty list. If the action returns true, the first element of the list is returned
         * as a QueryRow. A missing entry, a missing action or a false result all give null. The
         * action must add at least one element before returning true, or filtered[0] throws
         * IndexOutOfBoundsException.
         */
        @JvmStatic
        fun findFirstFilteredItem(writerTarget: WriterTarget): QueryRow? {
            val filtered = ArrayList<Any?>()
            val entry = writerTarget.entries[FilterKeys.filterKey] as FilterEntry?
            if (entry != null) {
                @Suppress("UNCHECKED_CAST")
                val predicate = entry.action as Function1<ArrayList<Any?>, Boolean>?
                if (predicate != null && predicate.invoke(filtered)) {
                    return filtered[0] as QueryRow
                }
            }
            return null
        }

        @JvmStatic
        fun dispatchDefault(source: Source, observer: SportsRepository) {
            // The cast requires source to be an Upstream and throws ClassCastException otherwise.
            // The observer is subscribed through subscribeActual with false.
            val upstream = source as Upstream
            upstream.subscribeActual(observer, false)
        }

        // In the observe helpers, bits of mask mark arguments left at their defaults
        @JvmStatic
        fun observeInSheet(
            fragment: BottomSheetDialogFragment,
            data: LiveData<*>,
            onChanged: Function1<Any?, Unit>,
            onError: Function1<Any?, Unit>?,
            mask: Int
        ) {
            // With mask 4 set, the observer receives a null error handler. Any other bits leave
            // onError as the caller passed it.
            val errorHandler = if ((mask and 4) != 0) null else onError
            data.observe(fragment, DataObserver(onChanged, errorHandler, 1))
        }

        @JvmStatic
        fun observeWithLoading(
            fragment: DialogActionFragment,
            data: LiveData<*>,
            onChanged: Function1<Any?, Unit>,
            onError: Function1<Any?, Unit>?,
            loader: LoadingIndicator?,
            mask: Int
        ) {
            val errorHandler = if ((mask and 4) != 0) null else onError
            // Bits 4 and 8 act independently. For example, mask 12 drops both the error handler
            // and the loading indicator, while mask 8 drops only the indicator.
            val loadingIndicator = if ((mask and 8) != 0) null else loader
            data.observe(fragment, StateObserver(loadingIndicator, errorHandler, onChanged))
        }

        @JvmStatic
        fun observeWithProgress(
            owner: BaseDialogFragment,
            data: LiveData<*>,
            onChanged: Function1<Any?, Unit>,
            onError: Function1<Any?, Unit>?,
            loader: LoadingIndicator?,
            mask: Int
        ) {
            val errorHandler = if ((mask and 4) != 0) null else onError
            val loadingIndicator = if ((mask and 8) != 0) null else loader
            // The owner fragment is both the lifecycle that observe uses and an argument to
            // LoadingStateObserver.
            data.observe(owner, LoadingStateObserver(loadingIndicator, null, onChanged, errorHandler, owner))
        }

        @JvmStatic
        fun observeInDialog(
            owner: BaseDialogFragment,
            data: LiveData<*>,
            onChanged: Function1<Any?, Unit>,
            onError: Function1<Any?, Unit>?,
            mask: Int
        ) {
            val errorHandler = if ((mask and 4) != 0) null else onError
            // As in observeWithProgress, the owner serves as both the lifecycle and an observer
            // argument.
            data.observe(owner, StateObserver(onChanged, errorHandler, owner, 2))
        }

        /**
         * Reads a date from the first limit characters of s and returns UTC epoch milliseconds. It
         * splits the text into tokens with findTokenEnd and matches each token against the
         * CasinoHeaderLambda patterns. If any field is missing or out of range, require throws
         * IllegalArgumentException. limit must not exceed s.length.
         */
        @JvmStatic
        fun parseDateString(limit: Int, s: String): Long {
            // Skips leading delimiters, so pos is the first date character, or limit if there is
            // none.
            var pos = findTokenEnd(s, 0, limit, false)
            val matcher = CasinoHeaderLambda.timePattern.matcher(s)
            var year = -1
            var hour = -1
            var dayOfMonth = -1
            var month = -1
            var minute = -1
            var second = -1
            while (pos < limit) {
                // endPos is the first delimiter after pos, so the token is s[pos, endPos). The
                // search starts at pos + 1 because s[pos] is already known to be a date character.
                val endPos = findTokenEnd(s, pos + 1, limit, true)
                // The region confines matching to this token, so matches() succeeds only when the
                // whole token fits the pattern.
                matcher.region(pos, endPos)
                // Tests run in the order time, day of month, month, year, and only for fields
                // still at -1. The first token that fits a pattern therefore claims that field,
                // and later tokens that fit it are ignored.
                if (hour == -1 && matcher.usePattern(CasinoHeaderLambda.timePattern).matches()) {
                    hour = matcher.group(1).toInt()
                    minute = matcher.group(2).toInt()
                    second = matcher.group(3).toInt()
                } else if (dayOfMonth == -1 && matcher.usePattern(CasinoHeaderLambda.dayPattern).matches()) {
                    dayOfMonth = matcher.group(1).toInt()
                } else if (month == -1 && matcher.usePattern(CasinoHeaderLambda.monthPattern)
                        .matches()
                ) {
                    val monthString = matcher.group(1).lowercase(Locale.US)
                    // The month number is the position of the lowercased name within the month
                    // pattern's own source text, divided by four. It is later reduced by one for
                    // Calendar.
                    month = CasinoHeaderLambda.monthPattern.pattern().indexOf(monthString) / 4
                } else if (year == -1 && matcher.usePattern(CasinoHeaderLambda.yearPattern)
                        .matches()
                ) {
                    year = matcher.group(1).toInt()
                }
                // Moves past the delimiters after the token. When endPos equals limit, the start
                // is beyond limit, findTokenEnd returns limit and the loop ends.
                pos = findTokenEnd(s, endPos + 1, limit, false)
            }
            // Two-digit years are widened: 70 to 99 become 1970 to 1999, and 0 to 69 become 2000
            // to 2069. For example, "94" gives 1994 and "07" gives 2007. Four-digit years pass
            // through unchanged.
            if (70 <= year && year < 100) {
                year += 1900
            }
            if (year in 0..69) {
                year += 2000
            }
            // If no token matched the year pattern, year is still -1 and fails this check.
            require(year >= 1601)
            require(month != -1)
            require(dayOfMonth in 1..31)
            require(hour in 0..23)
            require(minute in 0..59)
            require(second in 0..59)
            val c = GregorianCalendar(TimeZones.utc)
            // Non-lenient mode makes an impossible date, such as day 31 in a 30-day month, throw
            // when timeInMillis is computed instead of rolling into the next month.
            c.isLenient = false
            c.set(Calendar.YEAR, year)
            c.set(Calendar.MONTH, month - 1)
            c.set(Calendar.DATE, dayOfMonth)
            c.set(Calendar.HOUR_OF_DAY, hour)
            c.set(Calendar.MINUTE, minute)
            c.set(Calendar.SECOND, second)
            // A new GregorianCalendar starts at the current time, so without this the result would
            // carry the current milliseconds.
            c.set(Calendar.MILLISECOND, 0)
            return c.timeInMillis
        }

        @JvmStatic
        fun toIntRect(r: Rect3): IntRect {
            // Math.round on a Float rounds halves upward: 1.5 becomes 2, -1.5 becomes -1 and 2.4
            // becomes 2.
            return IntRect(Math.round(r.left), Math.round(r.top), Math.round(r.right), Math.round(r.bottom))
        }

        @JvmStatic
        fun findHolderById(dispatchEngine: CasinoFilterState, id: Int): NodeHolder? {
            // Scans the map entries in iteration order, and the first node with a matching id
            // wins. If no node matches, the result is null. A key that is not a LayoutNode makes
            // the cast throw.
            val entry = dispatchEngine.getLayoutNodeToHolder().entries
                .firstOrNull { (it.key as LayoutNode).id == id }
            return entry?.value as NodeHolder?
        }

        @JvmStatic
        fun bytesToFrames(bytesPerFrame: Int, bytesCount: Long): Long {
            // The division truncates: 10 bytes at 4 bytes per frame gives 2 frames, and the 2
            // leftover bytes are dropped.
            Check.require("bytesPerFrame must be greater than 0.", bytesPerFrame.toLong() > 0L)
            return bytesCount / bytesPerFrame
        }

        @JvmStatic
        fun createStarShape(points: Int, innerRadius: Float, rounding: ShapeOptions): PolygonShape {
            // Only the inner radius is checked, because the outer radius is fixed at 1. The inner
            // radius must therefore lie strictly between 0 and 1.
            if (innerRadius <= 0f) {
                throw IllegalArgumentException("Star radii must both be greater than 0")
            }
            if (innerRadius >= 1f) {
                throw IllegalArgumentException("innerRadius must be less than radius")
            }
            // Stores four floats per point: the outer x and y, then the inner x and y. For 5
            // points this gives 20 floats, which make 10 vertices alternating outer and inner.
            val pointsArray = FloatArray(points * 4)
            var index = 0
            for (i in 0 until points) {
                // angle is half the step between points. Outer vertices sit at even multiples of
                // it and inner vertices at odd multiples, so each inner vertex lies halfway
                // between two outer ones.
                val angle = TrigTables.pi / points
                val polar = TrigTables.polar(1f, 2 * angle * i)
                pointsArray[index] = PointMath.xOf(polar) + 0f
                pointsArray[index + 1] = PointMath.yOf(polar) + 0f
                val polar2 = TrigTables.polar(innerRadius, angle * (i * 2 + 1))
                pointsArray[index + 2] = PointMath.xOf(polar2) + 0f
                pointsArray[index + 3] = PointMath.yOf(polar2) + 0f
                index += 4
            }
            return ShapeFactory.fromVertices(pointsArray, rounding, null, 0f, 0f)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readAllBytes(inputStream: ByteSource): ByteArray {
            val arrayDeque = ArrayDeque<ByteArray>(20)
            // Integer.highestOneBit(0) is 0, so the clamps set the first chunk to 128 bytes.
            var bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2))
            var capacity = 0
            while (capacity < 2147483639) {
                // The last chunk is shortened so the running total never passes the cap.
                val chunkSize = Math.min(bufferSize, 2147483639 - capacity)
                val bArr = ByteArray(chunkSize)
                arrayDeque.add(bArr)
                var offset = 0
                while (offset < chunkSize) {
                    val read = inputStream.read(bArr, offset, chunkSize - offset)
                    if (read == -1) {
                        // capacity holds the exact number of bytes read so far, which lets
                        // combineChunks trim the partly filled last chunk.
                        return combineChunks(arrayDeque, capacity)
                    }
                    offset += read
                    capacity += read
                }
                // Chunk sizes grow four-fold below 4096 bytes and two-fold after that: 128, 512,
                // 2048, 8192, 16384 and so on. Computing in Long and clamping keeps the size from
                // wrapping to a negative value.
                val l: Long = bufferSize.toLong() * (if (bufferSize < 4096) 4 else 2)
                bufferSize = when {
                    l > 2147483647L -> Int.MAX_VALUE
                    l < -2147483648L -> Int.MIN_VALUE
                    else -> l.toInt()
                }
            }
            // Reached only after exactly the cap has been filled. One more byte available means
            // the input cannot fit in an array.
            if (inputStream.read() != -1) {
                throw OutOfMemoryError("input is too large to fit in a byte array")
            }
            return combineChunks(arrayDeque, 2147483639)
        }

        @JvmStatic
        fun roleToClassName(role: Int): String? {
            // Only roles 0, 1, 3, 5, 6 and 7 map to widget class names. Roles 2 and 4, and any
            // other value, give null.
            return when (role) {
                0 -> "android.widget.Button"
                1 -> "android.widget.CheckBox"
                3 -> "android.widget.RadioButton"
                5 -> "android.widget.ImageView"
                6 -> "android.widget.Spinner"
                7 -> "android.widget.NumberPicker"
                else -> null
            }
        }

        /**
         * Handles a Callable src without a full subscription. It reads the single value, maps it
         * to an ObservableSource and feeds that source to the observer. It returns true when it
         * has handled the subscription, and false when src is not Callable so the caller must
         * subscribe normally. In every handled path, onSubscribe is called before any value, error
         * or completion.
         */
        @JvmStatic
        fun subscribeMapped(
            src: ObservableSource<Any?>,
            observer: Observer<Any?>,
            mapper: Function<Any?, Any?>
        ): Boolean {
            if (src is Callable<*>) {
                val call: Any?
                try {
                    call = (src as Callable<*>).call()
                } catch (exc: Throwable) {
                    n4_2.H(exc)
                    observer.onSubscribe(EmptyDisposable.INSTANCE)
                    observer.onError(exc)
                    return true
                }
                // A null value counts as an empty source, so the observer completes and mapper is
                // never called.
                if (call == null) {
                    observer.onSubscribe(EmptyDisposable.INSTANCE)
                    observer.onComplete()
                    return true
                }
                val mapped: ObservableSource<Any?>
                try {
                    val apply = mapper.apply(call)
                    // The mapper's result goes through ObjectHelper.requireNonNull with a message
                    // naming the mapper. Anything thrown there is reported through onError, the
                    // same as a mapper failure.
                    ObjectHelper.requireNonNull(apply, "The mapper returned a null ObservableSource")
                    @Suppress("UNCHECKED_CAST")
                    mapped = apply as ObservableSource<Any?>
                } catch (exc: Throwable) {
                    n4_2.H(exc)
                    observer.onSubscribe(EmptyDisposable.INSTANCE)
                    observer.onError(exc)
                    return true
                }
                // When the mapped source is also Callable, its value is delivered directly through
                // a ScalarDisposable instead of a subscription. A null value completes the
                // observer.
                if (mapped is Callable<*>) {
                    val call2: Any?
                    try {
                        call2 = mapped.call()
                    } catch (exc: Throwable) {
                        n4_2.H(exc)
                        observer.onSubscribe(EmptyDisposable.INSTANCE)
                        observer.onError(exc)
                        return true
                    }
                    if (call2 == null) {
                        observer.onSubscribe(EmptyDisposable.INSTANCE)
                        observer.onComplete()
                        return true
                    }
                    val scalarDisposable = ScalarDisposable(call2, observer)
                    observer.onSubscribe(scalarDisposable)
                    scalarDisposable.run()
                    return true
                }
                mapped.subscribe(observer)
                return true
            }
            return false
        }

        @JvmStatic
        fun createSpec(pan2: Float, value: Long): Spec {
            val point = Phase(value)
            return Spec(pan2, point)
        }

        /**
         * Types of different implementation classes are never equal. When the kodein flags read
         * true, parameterized types are compared by raw type and by each type argument in turn,
         * recursively, and generic array types by component type. All other cases fall back to
         * equals.
         */
        @JvmStatic
        fun typesEqual(a: Type, b: Type): Boolean {
            if (a.javaClass != b.javaClass) {
                return false
            }
            if ((org.kodein.type.i.c.value as Boolean) && a is ParameterizedType) {
                a as ParameterizedType
                b as ParameterizedType
                if (!typesEqual(a.rawType, b.rawType)) {
                    return false
                }
                val args1 = a.actualTypeArguments
                val args2 = b.actualTypeArguments
                if (args1.size != args2.size) {
                    return false
                }
                for (i in args1.indices) {
                    if (!typesEqual(args1[i], args2[i])) {
                        return false
                    }
                }
                return true
            }
            if ((org.kodein.type.i.d.value as Boolean) && a is GenericArrayType) {
                a as GenericArrayType
                b as GenericArrayType
                return typesEqual(a.genericComponentType, b.genericComponentType)
            }
            return a == b
        }

        /**
         * Follows the same branches as typesEqual, so types that compare equal also hash alike.
         * For a parameterized type with raw hash R and argument hashes A and B, the result is
         * (R*31+A)*31+B. A generic array type adds 53 to the hash of its component type.
         */
        @JvmStatic
        fun typeHashCode(t: Type): Int {
            var hashCode: Int
            if ((org.kodein.type.i.c.value as Boolean) && t is ParameterizedType) {
                t as ParameterizedType
                hashCode = typeHashCode(t.rawType)
                t.actualTypeArguments.forEach { arg ->
                    hashCode = (hashCode * 31) + typeHashCode(arg)
                }
                return hashCode
            } else if ((org.kodein.type.i.d.value as Boolean) && t is GenericArrayType) {
                t as GenericArrayType
                hashCode = typeHashCode(t.genericComponentType) + 53
                return hashCode
            } else {
                return t.hashCode()
            }
        }

        /**
         * Renders form rows as plain text. A set header comes first on its own line, then the
         * pagination status, then for each row a newline followed by one newline and "label:
         * value" per field, and finally a set footer after a blank line. It reads the shared
         * header and footer, so readHeaderFooter must run first. Example: header H, status S, one
         * row with field a=1 and footer F give "H\nS\n\na: 1\n\nF". A null json gives null.
         */
        @JvmStatic
        fun buildFormText(json: JSONArray?, paginationInfo: JSONObject?): String? {
            if (json == null) return null
            val sb = StringBuilder()
            if (headerText != null) {
                sb.append(headerText)
                sb.append("\n")
            }

            if (paginationInfo != null) {
                val status = paginationInfo.optString("status")
                sb.append(status)
            }
            for (i in 0 until json.length()) {
                // A row without a fields array still adds its newline separator.
                val fieldArray = json.optJSONObject(i).optJSONArray("fields")
                sb.append("\n")
                fieldArray?.let {
                    for (index in 0 until it.length()) {
                        val fields = it.optJSONObject(index)
                        sb.append("\n").append(fields.optString("label"))
                            .append(": ").append(fields.optString("value"))
                    }
                }
            }

            if (footerText != null) {
                sb.append("\n\n").append(footerText)
            }
            return sb.toString()
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun parseActions(actionsJson: JSONArray?, text: String?): ArrayList<PhoneInfoCallback>? {
            if (actionsJson == null) return null
            val actionsList = ArrayList<PhoneInfoCallback>()
            for (i in 0 until actionsJson.length()) {
                val actionJson =
                    actionsJson.getJSONObject(i)
                parseAction(text, actionJson)?.let { actionsList.add(it) }
            }
            return actionsList
        }

        @JvmStatic
        fun parseAction(text: String?, json: JSONObject?): PhoneInfoCallback? {
            if (json == null) return null
            val type = json.optString("type", "")
            return when (type) {
                "submitForm" -> {
                    val imageUrl = json.optString("imageUrl")
                    val label = json.optString("label")
                    val channelExtensions = json.optJSONObject("channelExtensions")
                    val postbackJson = json.optJSONObject("postback")
                    PhoneInfoView(imageUrl, 7, label, channelExtensions)
                        .apply { postback = postbackJson }
                }

                "postback" -> {
                    val imageUrl = json.optString("imageUrl")
                    val label = json.optString("label")
                    val postback = json.optString("postback")
                    val channelExtensions = json.optJSONObject("channelExtensions")
                    PostbackAction(imageUrl, 1, label, channelExtensions)
                        .apply { this.postback = postback }
                }

                "call" -> {
                    val imageUrl = json.optString("imageUrl")
                    val label = json.optString("label")
                    val phoneNumber = json.optString("phoneNumber")
                    val channelExtensions = json.optJSONObject("channelExtensions")
                    CallAction(imageUrl, 2, label, channelExtensions)
                        .apply { this.phoneNumber = phoneNumber }
                }

                "location" -> {
                    val imageUrl = json.optString("imageUrl")
                    val label = json.optString("label")
                    val channelExtensions = json.optJSONObject("channelExtensions")
                    LocationAction(imageUrl, 4, label, channelExtensions)
                }

                "share" -> {
                    val imageUrl = json.optString("imageUrl")
                    val label = json.optString("label")
                    val channelExtensions = json.optJSONObject("channelExtensions")
                    ShareAction(imageUrl, label, text, channelExtensions)
                }

                "url", "webview" -> {
                    // Both url and webview build a UrlAction from the url key. The boolean records
                    // whether the type was webview.
                    if (json.has("url")) {
                        val imageUrl = json.optString("imageUrl")
                        val label = json.optString("label")
                        val phoneNumber = json.optString("url")
                        val channelExtensions = json.optJSONObject("channelExtensions")
                        UrlAction(
                            imageUrl,
                            label,
                            phoneNumber,
                            "webview" == type,
                            channelExtensions
                        )
                    } else {
                        null
                    }
                }

                else -> null
            }
        }

        @JvmStatic
        fun parseMessage(source: String?): ParsedMessage? =
            source?.let { src ->
                try {
                    parseMessageObject(JSONObject(src))
                } catch (e: JSONException) {
                    if (Log.isLoggable("d", Log.ERROR)) {
                        Log.e("d", "Invalid JSON format: $src", e)
                    }
                    null
                }
            }

        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: IOException) {
                    StringUtils.logError("IOUtil", "closeSecure IOException")
                }
            }
        }

        @JvmStatic
        fun readHeaderFooter(messagePayloadJson: JSONObject) {
            headerText = messagePayloadJson.optString("headerText")
            footerText = messagePayloadJson.optString("footerText")
            // Parse global message extension fields
            channelExtensions = messagePayloadJson.optJSONObject("channelExtensions")
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun parseMessagePayload(type: String, messagePayloadJson: JSONObject): ParsedMessage? {
            headerText = null
            footerText = null
            actions = null
            globalActions = null
            channelExtensions = null
            if (m5_2.h(type, "text")) {
                val text = messagePayloadJson.optString("text")
                readHeaderFooter(messagePayloadJson)
                // Action lists receive the message text, so share actions can carry it.
                actions = parseActions(messagePayloadJson.optJSONArray("actions"), text)
                globalActions =
                    parseActions(messagePayloadJson.optJSONArray("globalActions"), text)
                // By default if there are no message extensions present then return as normal text message
                if (channelExtensions != null) {
                    // Now construct stars msg pay load based on channel extension display type
                    val displayType = channelExtensions!!.optString("displayType")
                    return if (TextUtils.isEmpty(displayType)) {
                        TextMessage(
                            text, headerText, footerText, actions, globalActions,
                            channelExtensions!!
                        )
                    } else {
                        if (displayType.equals(
                                "stars",
                                ignoreCase = true
                            )
                        ) { // Case-insensitive, so 'Stars' matches as well
                            StarsMessage(
                                text,
                                headerText,
                                footerText,
                                actions,
                                globalActions,
                                channelExtensions!!
                            )
                        } else {
                            // Else if its unknown display type then construct as normal text message here
                            TextMessage(
                                text, headerText, footerText, actions, globalActions,
                                channelExtensions!!
                            )
                        }
                    }
                } else {
                    // Without extensions, the four-argument TextMessage is used and the text is
                    // attached through tag.
                    return TextMessage(
                        headerText,
                        footerText,
                        actions,
                        globalActions
                    ).apply { tag = text }
                }
            } else if (m5_2.h(type, "card")) {
                val cardItemList = ArrayList<CardItem>()
                // "horizontal" becomes layout 1. Any other value, including a missing layout,
                // becomes 2.
                val layout = messagePayloadJson.optString("layout").let {
                    if ("horizontal" == it) {
                        1
                    } else {
                        2
                    }
                }
                val cardsArray = messagePayloadJson.getJSONArray("cards")
                readHeaderFooter(messagePayloadJson)
                val sizeList = StringBuilder()
                // Card texts are separated by newlines. Each card's text is its joined title, then
                // its joined description, then its url, and an empty title or description
                // contributes nothing.
                for (cardIndex in 0 until cardsArray.length()) {
                    if (cardIndex > 0) sizeList.append("\n")
                    val title = cardsArray.getJSONObject(cardIndex).optString("title")
                    val desc = cardsArray.getJSONObject(cardIndex).optString("description")
                    val imageUrl = cardsArray.getJSONObject(cardIndex).optString("imageUrl")
                    val url = cardsArray.getJSONObject(cardIndex).optString("url")
                    // Create card string based on available fields
                    val cardText = "${
                        if (!TextUtils.isEmpty(title)) TextJoiner.join(
                            title,
                            "-"
                        ) else ""
                    }${
                        if (!TextUtils.isEmpty(desc)) TextJoiner.join(
                            desc,
                            "-"
                        ) else ""
                    }${url}"

                    sizeList.append(cardText)
                    // determine card actions
                    val actions: ArrayList<PhoneInfoCallback>? =
                        if (cardsArray.getJSONObject(cardIndex).has("actions")) parseActions(
                            cardsArray.getJSONObject(cardIndex).getJSONArray("actions"),
                            cardText
                        ) else null
                    // add card item to list
                    cardItemList.add(CardItem(title, desc, imageUrl, url, actions))
                }
                val finalCardText = sizeList.toString()
                actions = parseActions(
                    messagePayloadJson.optJSONArray("actions"),
                    finalCardText
                )
                globalActions = parseActions(
                    messagePayloadJson.optJSONArray("globalActions"),
                    finalCardText
                )
                return CardsMessage(
                    layout, headerText, footerText, cardItemList, actions,
                    globalActions, channelExtensions
                )
            } else if (m5_2.h(type, "attachment")) {
                val attachmentJson = messagePayloadJson.getJSONObject("attachment")
                readHeaderFooter(messagePayloadJson)
                val cat: String = attachmentJson.optString("type")
                val url: String = attachmentJson.optString("url")
                var fileName =
                    attachmentJson.optString("fileName") // set file name if embedded
                if (TextUtils.isEmpty(fileName)) fileName =
                    attachmentJson.optString("title") // set file name if available
                try {
                    // The name is URL-decoded as UTF-8. An unsupported encoding is logged and the
                    // undecoded name is kept. A malformed escape throws IllegalArgumentException,
                    // which parseMessageObject catches.
                    fileName = URLDecoder.decode(fileName, "utf-8")
                } catch (ex: UnsupportedEncodingException) {
                    if (Log.isLoggable("d", Log.ERROR)) {
                        Log.e("d", "Unsupported decoding format : " + ex.message)
                    }
                }

                val attachment = ChatMessage(cat, url, fileName, false)
                // Attachment actions receive the attachment URL as their text.
                actions = parseActions(messagePayloadJson.optJSONArray("actions"), url)
                globalActions = parseActions(messagePayloadJson.optJSONArray("globalActions"), url)
                return AttachmentMessage(
                    attachment, headerText,
                    footerText, actions, globalActions
                )
            } else if (m5_2.h(type, "raw")) {
                val payload = messagePayloadJson.getJSONObject("payload")
                readHeaderFooter(messagePayloadJson)
                // Raw payloads have no text, so their actions receive null.
                actions = parseActions(messagePayloadJson.optJSONArray("actions"), null)
                globalActions =
                    parseActions(messagePayloadJson.optJSONArray("globalActions"), null)
                return RawMessage(actions, globalActions).apply { this.payload = payload }
            } else if (m5_2.h(type, "postback")) {
                // This branch does not read header, footer or actions, so the shared fields stay
                // cleared.
                val text = messagePayloadJson.optString("text")
                val postback = messagePayloadJson.optString("postback")
                return PostbackMessage(text, postback)
            } else if (m5_2.h(type, "location")) {
                val locationPayload = messagePayloadJson.getJSONObject("location")
                val latitude = locationPayload.optString("latitude").toDouble()
                val longitude = locationPayload.optString("longitude").toDouble()
                val title = locationPayload.optString("title")
                val formatted = locationPayload.optString("url")
                val mapURL = StringBuilder()
                // The share text is the title part, latitude, ", ", longitude, a newline and the
                // URL. Actions receive this text.
                DateFormatter.appendWithSeparator(
                    mapURL,
                    if (!TextUtils.isEmpty(title)) TextJoiner.join(title, " - ") else "",
                    latitude,
                    ", "
                )
                mapURL.append(longitude).append("\n")
                    .append(if (!TextUtils.isEmpty(formatted)) formatted else "")
                readHeaderFooter(messagePayloadJson)
                actions =
                    parseActions(messagePayloadJson.optJSONArray("actions"), mapURL.toString())
                globalActions =
                    parseActions(messagePayloadJson.optJSONArray("globalActions"), mapURL.toString())
                return LocationMessage(
                    LocationInfo().apply {
                        this.latitude = latitude
                        this.longitude = longitude
                        this.url = formatted
                        this.title = title
                    },
                    actions,
                    globalActions
                )
            } else if (m5_2.h(type, "form")) {
                val formArray = messagePayloadJson.getJSONArray("forms")
                val formColumns = messagePayloadJson.optInt("formColumns")
                val paginationInfoJson =
                    messagePayloadJson.optJSONObject("paginationInfo")
                readHeaderFooter(messagePayloadJson)

                // The text is built after readHeaderFooter, so it includes the header and footer.
                val sb = buildFormText(formArray, paginationInfoJson)
                actions = parseActions(messagePayloadJson.optJSONArray("actions"), sb)
                globalActions =
                    parseActions(messagePayloadJson.optJSONArray("globalActions"), sb)
                val formMessage = FormMessage(
                    headerText,
                    footerText,
                    actions,
                    globalActions,
                    channelExtensions
                ).apply { forms = ArrayList() }
                // Rows are parsed after the message exists. If one fails, parsing stops and the
                // message is still returned with the rows parsed so far, and formColumns and
                // paginationInfo stay unset when the failure came before them.
                try {
                    if (formArray != null) {
                        for (i in 0 until formArray.length()) {
                            val formJson =
                                formArray.getJSONObject(i)
                            formMessage.forms.add(FormRowParser.parse(formJson))
                        }
                    }
                    formMessage.formColumns = formColumns
                    formMessage.paginationInfo = PaginationMapper.parse(
                        paginationInfoJson
                    )
                } catch (e: JSONException) {
                    if (Log.isLoggable("FormMessagePayload", Log.ERROR)) {
                        Log.e("FormMessagePayload", e.message.toString())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return formMessage
            } else if (m5_2.h(type, "editForm")) {

                val fieldsArray = messagePayloadJson.getJSONArray("fields")
                val fields = ArrayList<FormField>()
                fieldsArray?.let {
                    for (i in 0 until fieldsArray.length()) {
                        val field =
                            fieldsArray.optJSONObject(i)
                        val formField = FormField.parse(field)
                        // Fields for which FormField.parse returns null are left out of the list.
                        formField?.let { fields.add(it) }
                    }
                }
                val errorMessage = messagePayloadJson.optString("errorMessage")
                val formColumns = messagePayloadJson.optInt("formColumns")
                val planName = messagePayloadJson.optString("title")
                val isSubmitted = messagePayloadJson.optBoolean("isSubmitted")
                readHeaderFooter(messagePayloadJson)
                val text = ""
                // Edit forms have no summary text, so their actions receive an empty string.
                actions = parseActions(messagePayloadJson.optJSONArray("actions"), text)
                globalActions =
                    parseActions(messagePayloadJson.optJSONArray("globalActions"), text)

                return PhoneInfoBinding(
                    headerText,
                    footerText,
                    actions,
                    globalActions,
                    channelExtensions
                ).apply {
                    this.fields = fields
                    this.errorMessage = errorMessage
                    this.formColumns = formColumns
                    this.title = planName
                    this.isSubmitted = isSubmitted
                }

            } else if (m5_2.h(type, "tableForm")) {
                val headingsArray = messagePayloadJson.getJSONArray("headings")
                val rowsArray = messagePayloadJson.getJSONArray("rows")
                val formsArray = messagePayloadJson.getJSONArray("forms")
                val formColumns = messagePayloadJson.optInt("formColumns")
                val paginationInfoJson =
                    messagePayloadJson.optJSONObject("paginationInfo")
                messagePayloadJson.optString("showFormButtonLabel")
                readHeaderFooter(messagePayloadJson)
                // Text lists each row's fields followed by the fields of its form
                val sb: String? =
                    if (rowsArray == null && formsArray == null) {
                        null
                    } else {
                        val builder = StringBuilder()
                        if (headerText != null) {
                            builder.append(headerText)
                            builder.append("\n")
                        }
                        if (paginationInfoJson != null) {
                            builder.append(paginationInfoJson.optString("status"))
                        }
                        var rowIndex = 0
                        // Rows and forms are paired by index only while both arrays have an entry.
                        // With 3 rows and 2 forms, only 2 pairs appear and the third row is left
                        // out of the text.
                        while (rowIndex < rowsArray.length() && rowIndex < formsArray.length()) {
                            val rowFields = rowsArray.optJSONObject(rowIndex).optJSONArray("fields")
                            builder.append("\n")
                            rowFields?.let {
                                for (index in 0 until it.length()) {
                                    val field = it.optJSONObject(index)
                                    builder.append("\n").append(field.optString("label"))
                                        .append(": ").append(field.optString("value"))
                                }
                            }
                            val formFields = formsArray.optJSONObject(rowIndex).optJSONArray("fields")
                            formFields?.let {
                                for (index in 0 until it.length()) {
                                    val field = it.optJSONObject(index)
                                    builder.append("\n").append(field.optString("label"))
                                        .append(": ").append(field.optString("value"))
                                }
                            }
                            rowIndex++
                        }
                        if (footerText != null) {
                            builder.append("\n\n").append(footerText)
                        }
                        builder.toString()
                    }
                actions =
                    parseActions(messagePayloadJson.optJSONArray("actions"), sb)
                globalActions =
                    parseActions(messagePayloadJson.optJSONArray("globalActions"), sb)
                val tableFormMessage = TableFormMessage(
                    headerText,
                    footerText,
                    actions,
                    globalActions,
                    channelExtensions
                ).apply {
                    headings = ArrayList()
                    rows = ArrayList()
                    forms = ArrayList()
                }
                // Headings, rows and forms are parsed in that order. An exception stops the
                // remaining steps but still returns the partly filled message.
                try {
                    if (headingsArray != null) {
                        for (i in 0 until headingsArray.length()) {
                            tableFormMessage.headings.add(
                                TableHeadingParser.parse(
                                    headingsArray.getJSONObject(i)
                                )
                            )
                        }
                    }
                    if (rowsArray != null) {
                        for (i in 0 until rowsArray.length()) {
                            tableFormMessage.rows.add(
                                TableRowMapper.parse(
                                    rowsArray.getJSONObject(i)
                                )
                            )
                        }
                    }
                    if (formsArray != null) {
                        for (i in 0 until formsArray.length()) {
                            tableFormMessage.forms.add(
                                FormRowParser.parse(
                                    formsArray.getJSONObject(i)
                                )
                            )
                        }
                    }
                    tableFormMessage.paginationInfo = PaginationMapper.parse(
                        paginationInfoJson
                    )
                    tableFormMessage.formColumns = formColumns
                } catch (e: JSONException) {
                    if (Log.isLoggable("TableFormMessagePayload", Log.ERROR)) {
                        Log.e("TableFormMessagePayload", e.message.toString())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return tableFormMessage
            } else if (m5_2.h(type, "table")) {
                val headingsArray = messagePayloadJson.getJSONArray("headings")
                val rowsArray = messagePayloadJson.getJSONArray("rows")
                val paginationInfoJson =
                    messagePayloadJson.optJSONObject("paginationInfo")
                readHeaderFooter(messagePayloadJson)
                // The table summary reuses buildFormText over the rows array.
                val sb = buildFormText(rowsArray, paginationInfoJson)
                actions = parseActions(messagePayloadJson.optJSONArray("actions"), sb)
                globalActions =
                    parseActions(messagePayloadJson.optJSONArray("globalActions"), sb)
                val tableMessage = TableMessage(
                    headerText,
                    footerText,
                    actions,
                    globalActions,
                    channelExtensions
                ).apply {
                    rows = ArrayList()
                    headings = ArrayList()
                }
                try {
                    if (headingsArray != null) {
                        for (i in 0 until headingsArray.length()) {
                            val headingsJson =
                                headingsArray.getJSONObject(i)
                            val headings = TableHeadingParser.parse(headingsJson)
                            tableMessage.headings.add(headings)
                        }
                    }
                    if (rowsArray != null) {
                        for (i in 0 until rowsArray.length()) {
                            val rowsJson =
                                rowsArray.getJSONObject(i)
                            val rows = TableRowMapper.parse(rowsJson)
                            tableMessage.rows.add(rows)
                        }
                    }
                    tableMessage.paginationInfo = PaginationMapper.parse(
                        paginationInfoJson
                    )
                } catch (e: JSONException) {
                    if (Log.isLoggable("TableMessagePayload", Log.ERROR)) {
                        Log.e("TableMessagePayload", e.message.toString())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return tableMessage
            } else if (m5_2.h(type, "sessionClosed")) {
                return SessionClosedMessage()
            } else if (m5_2.h(type, "status")) {
                // All three keys are required, so getString throws JSONException if any is
                // missing. channelExtensions here is a local value and does not touch the shared
                // field.
                val source = messagePayloadJson.getString("source")
                val partyType = messagePayloadJson.getString("partyType")
                val status = messagePayloadJson.getString("status")
                val channelExtensions = messagePayloadJson.optJSONObject("channelExtensions")
                return StatusMessage(source, partyType, status, null, channelExtensions)
            }
            return null
        }

        @JvmStatic
        fun parseMessageObject(messageBodyJson: JSONObject): ParsedMessage? {
            try {
                if (messageBodyJson.has("messagePayload")) {
                    val messagePayloadJson =
                        messageBodyJson.getJSONObject("messagePayload")
                    val type = messagePayloadJson.optString("type", "")
                    return parseMessagePayload(type, messagePayloadJson)
                } else if ("error" == messageBodyJson.optString("type")) {
                    // Process Error message from the server
                    val text = messageBodyJson.optString("text")
                    return MessageBody(text, false)
                }
            } catch (e: JSONException) {
                if (Log.isLoggable("d", Log.ERROR)) {
                    Log.e("d", "Invalid JSON format: $messageBodyJson")
                }
            } catch (e: Exception) {
                if (Log.isLoggable("d", Log.ERROR)) {
                    Log.e("d", "Error in message Conversion")
                }
            }
            return null
        }

        @JvmStatic
        fun addDcParams(params: ParamsBuilder) {
            trackingConfig?.let { config ->
                if (config.getValue("ora_dc_mask_ip_enabled").toString().toBoolean()) {
                    params.addParam("dcsipa", "1")
                }

                config.getValue("ora_dc_extra_params")?.let {
                    @Suppress("UNCHECKED_CAST")
                    val extraParams = it as HashMap<String, String>
                    if (extraParams.isNotEmpty())
                        params.addParams(extraParams)
                }
            }
        }

        @JvmStatic
        fun createCircle(flags: Int): PolygonShape {
            // Flag bit 1 selects 8 vertices, otherwise 10. The radius is 1 divided by the cosine
            // of TrigTables.pi over the vertex count.
            val vertexCount = if ((flags and 1) != 0) 8 else 10
            val radius = 1.0f / Math.cos((TrigTables.pi / vertexCount).toDouble()).toFloat()
            return ShapeFactory.regular(vertexCount, radius, ShapeOptions(2), null)
        }

        @JvmStatic
        fun combineChunks(list: ArrayDeque<ByteArray>, capacity: Int): ByteArray =
            when {
                list.isEmpty() -> byteArrayOf()
                else -> {
                    val remove = list.remove()
                    when (remove.size != capacity) {
                        true -> {
                            var capacity2: Int = capacity - remove.size
                            // copyOf pads or truncates to capacity, and later chunks fill the
                            // rest. Example: capacity 300 with chunks of 128 and 512 copies 128
                            // bytes, then 172 bytes from the second chunk at offset 128. An empty
                            // stream gives capacity 0, so the first chunk is truncated to an empty
                            // array.
                            val copyOf = remove.copyOf(capacity)
                            while (capacity2 > 0) {
                                val remove2 = list.remove()
                                val min = Math.min(capacity2, remove2.size)
                                System.arraycopy(remove2, 0, copyOf, capacity - capacity2, min)
                                capacity2 -= min
                            }
                            copyOf
                        }
                        else -> remove
                    }
                }
            }

        @JvmStatic
        fun rectContains(r: Rect3, px: Float, py: Float): Boolean {
            // Both ranges are inclusive, so a point on any edge counts as inside.
            return px in r.left..r.right && py in r.top..r.bottom
        }

        @JvmStatic
        fun logDebug(arg: Any?, tag: String, format: String) {
            // The tag goes through buildLogTag. The message is formatted only when debug logging
            // is enabled for that tag.
            val actualTag = buildLogTag(tag)
            if (Log.isLoggable(actualTag, Log.DEBUG)) {
                Log.d(actualTag, String.format(format, arg))
            }
        }

        @JvmStatic
        fun findTokenEnd(s: String, startPos: Int, endPos: Int, whitespace: Boolean): Int {
            for (i in startPos until endPos) {
                val c = s[i]
                val dateCharacter = (c < ' ' && c != '\t') || c >= '\u007f' ||
                    c in '0'..'9' || c in 'a'..'z' || c in 'A'..'Z' || c == ':'
                if (dateCharacter == !whitespace) return i
            }
            return endPos
        }

        @JvmStatic
        fun getParcelableFromIntent(intent: Intent, key: String, creator: Parcelable.Creator<*>): Payload? {
            // If the intent has no byte array under key, the result is null.
            val bytes2 = intent.getByteArrayExtra(key) ?: return null
            Preconditions.requireNonNull(creator)
            val temp = Parcel.obtain()
            temp.unmarshall(bytes2, 0, bytes2.size)
            // unmarshall leaves the read position at the end of the data, so it must be rewound
            // before the creator reads.
            temp.setDataPosition(0)
            val res = creator.createFromParcel(temp) as Payload?
            temp.recycle()

            return res
        }

        @JvmStatic
        fun logError(tag: String, message: String, error: Exception?) {
            // Logs through the tag built by buildLogTag, and only when error logging is enabled
            // for that tag.
            val actualTag = buildLogTag(tag)
            if (Log.isLoggable(actualTag, Log.ERROR)) {
                Log.e(actualTag, message, error)
            }
        }

        @JvmStatic
        fun findItemById(items: ArrayList<Slot>, id: Int): Slot? {
            // Returns the first slot whose key equals id, or null when no slot matches.
            return items.find { it.key == id }
        }

        @JvmStatic
        fun samplesToNanos(sampleRate: Int, count: Long): Long {
            Check.require("sampleRate must be greater than 0.", sampleRate.toLong() > 0L)
            // Multiplying before dividing keeps sub-second precision. 48000 samples at 48000 Hz
            // gives 1000000000 ns, and 1 sample gives 20833 ns.
            return TimeUnit.SECONDS.toNanos(1) * count / sampleRate
        }

        @JvmStatic
        @Synchronized
        fun getAudioManager(context: Context): AudioManager {
            val appContext: Context? = context.applicationContext
            if (appContext != null) {
                audioManager = null
            }
            val am = audioManager
            if (am != null) {
                return am
            }
            val looper = Looper.myLooper()
            if (looper != null && looper != Looper.getMainLooper()) {
                val completer = Waiter()
                LogSink.backgroundExecutor().execute(Task(3, appContext, completer))
                completer.await()
                return audioManager!!
            }
            val systemService = appContext!!.getSystemService("audio") as AudioManager
            audioManager = systemService
            return systemService
        }

        @JvmStatic
        fun parseDeepLink(intent: Intent, storedDeepLinkData: DeepLinkData?): DeepLinkData {
            if (storedDeepLinkData != null && storedDeepLinkData.type != "no") {
                return storedDeepLinkData
            }
            var result = DeepLinkData("no")
            val uri = intent.data
            val action = when {
                "$uri".contains("/pwdcreate") -> "reset_password"
                "$uri".contains("/email-activation") -> "account_activation"
                "$uri" == "INTENT_ACTION_NOTIFICATION" -> "handle_notification"
                else -> ""
            }
            when (action) {
                "account_activation" -> {
                    val code = uri?.getQueryParameter("code")
                    val aid = uri?.getQueryParameter("aid")
                    // Identify the link version
                    val linkVersion = if (uri != null && uri.toString().contains("v1/account/email-activation")) "v1" else "v2"
                    return DeepLinkData("account_activation", code, aid, linkVersion)
                }

                "reset_password" -> {
                    val code = uri?.getQueryParameter("code")
                    val aid = uri?.getQueryParameter("aid")
                    val username = uri?.getQueryParameter("username")
                    return DeepLinkData("reset_password", code, aid, username)
                }

                "handle_notification" -> {
                    // The extras must hold an ADDITIONAL_DATA Bundle, or the cast throws.
                    val additionalDataBundle = intent.extras?.get("ADDITIONAL_DATA") as Bundle
                    val actionType = additionalDataBundle.getString("NOTIFICATION_ACTION_TYPE") ?: ""
                    if (actionType == "NOTIFICATION_ACTION_OPEN_TICKET") {
                        val ticketId = additionalDataBundle.getString("TICKET_ID")
                        if (ticketId != null) {
                            return DeepLinkData("open_ticket", ticketId, null)
                        }
                    }
                    // A notification that does not open a ticket returns "no" here and never
                    // reaches the ticketId check below.
                    return result
                }
            }
            // Reached only when no route matched. Any URI text containing ticketId then produces a
            // ticket preview.
            if ("$uri".contains("ticketId")) {
                val ticketId = uri?.getQueryParameter("ticketId")
                result = DeepLinkData("ticket_preview", ticketId, null)
            }
            return result
        }

        @JvmStatic
        fun findViewParent(view: View): ViewParent? {
            // A view with no parent falls back to its view_tree_disjoint_parent tag, if that tag
            // holds a ViewParent, and otherwise gets null.
            return when (val viewParent = view.parent) {
                null -> view.getTag(R.id.view_tree_disjoint_parent) as? ViewParent
                else -> viewParent
            }
        }

        @JvmStatic
        fun buildLogTag(tag: String): String {
            // Below API 26, log tags longer than 23 characters are not accepted, so the prefixed
            // tag is truncated there. "TRuntime." is 9 characters, which leaves room for 14
            // characters of tag.
            if (Build.VERSION.SDK_INT < 26) {
                val fullTag = "TRuntime.$tag"
                return if (fullTag.length > 23) fullTag.substring(0, 23) else fullTag
            }
            return "TRuntime.$tag"
        }

    }

    /**
     * By default every filter option is shown.
     */
    open fun shouldShow(filter: FilterOption): Boolean = true

    abstract fun onCommand(text: String)
    abstract fun onStateChanged(event: StateEvent, snapshot: StateSnapshot)
    abstract fun lookupSession(sessionId: String): Session?

}
