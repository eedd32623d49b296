/*
 * Routes many unrelated callback, loader, parser and driver interfaces through one class. Its
 * behaviour depends on the untyped delegate and the integer mode set at construction. Most methods
 * cast delegate to the type they expect, so a method only works on an instance built with a
 * matching delegate, and any other pairing fails with ClassCastException. The secondary
 * constructors choose the delegate and mode, while onSuccess, onFailure, build and toString branch
 * on mode. The suspend methods wrap remote and Room work and turn thrown errors into a failure
 * value or an empty map instead of propagating them.
 */
package app.dispatch5

import android.content.res.AssetFileDescriptor
import android.content.res.AssetManager
import android.content.res.Resources
import android.net.Uri
import android.util.Log
import androidx.appcompat.app.v0_2
import androidx.appcompat.app.y0_2
import androidx.camera.core.impl.DeferrableSurfaces
import androidx.camera.core.impl.utils.futures.FutureCallback
import androidx.camera.core.impl.utils.futures.Futures
import androidx.room.Room
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteDriver
import animation.FloatAnimation
import animation.FloatAnimations
import animation.FloatSpringAnimation
import api.RemoteApi
import barcode.BarcodeType
import barcode.CodeEncoder
import bitmatrix.BitGrid
import be.evvaria.meridianbet.core.room.model.TranslationModel
import callbacks.BufferCallback
import capture.SessionBase
import capture.SessionHandle
import capture.SessionImpl
import checks.ArgumentChecks
import co.codemind.meridianbet.com.cy.R
import com.google.android.gms.tasks.TaskCompletionSource
import constants.ClassLiteral
import cues.CueBuilder
import cues.SubtitleCue
import dao.InsertBlock
import dao.QueryBlock
import dao.TranslationDao
import dbdriver.SupportConnection
import dbhelper.OpenHelper
import dbutil.DbUtils
import ean.Ean13Encoder
import errors.ErrorInfo
import events.EventRecord
import gmsclient.RemoteClient
import headers.ArrayCollector
import headers.HeaderReader
import hooks.LifecycleHook
import imageheader.ByteReader
import imageheader.EndOfStreamException
import java.io.IOException
import java.io.InputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.util.Collections
import java.util.LinkedHashSet
import kotlin.text.s0
import listeners.ResultListener
import loaders.AssetFetcherSource
import loaders.LoaderRegistry
import loaders.ResourceLoader
import loaders.TypeProvider
import loaders.TypeWrapper
import mediautil.CueConsumer
import mediautil.ParsableBytes
import mediautil.ParserChecks
import metadata.ArrayVisitor
import metadata.ClassAnnotationVisitor
import names.ClassRef
import names.NameRef
import network.ResponseParser
import oracle.cloud.bots.mobile.core.internals.BotsService
import oracle.cloud.bots.mobile.core.internals.Dao.ConversationDatabase
import org.json.JSONException
import org.json.JSONObject
import preview.PreviewSession
import registry.DefaultEntries
import remote.ParcelWriter
import remote.ResultCallbackBinder
import remote.ServiceClient
import remote.ServiceProxy
import reportdata.ReportBuilder
import reporting.ReportSink
import requests.ServiceRequest
import results.ResultFailure
import results.ResultValue
import retrofit2.Response
import retrofit2.Retrofit
import scopes.PackageScope
import settings.AppSettings
import settings.SettingsTransform
import settingsparse.SettingsTransforms
import socket.ReconnectTask
import socketio.SocketManager
import subtitle.CueParser
import subtitle.ParseOptions
import subtitle.TimedCues
import time.TimeSource
import webvtt.CueSettings
import webvtt.CueTextParser

/**
 * delegate is a var so the BotsService constructor can replace it after delegating to the primary
 * constructor; mode never changes and is the only value the when blocks switch on.
 */
class ResourceHandler(var delegate: Any?, val mode: Int) : FutureCallback<Any?>, TypeProvider, AssetFetcherSource,
    ResultListener, CodeEncoder, LifecycleHook, ClassAnnotationVisitor, ByteReader, SQLiteDriver,
    com.bumptech.glide.load.data.f_2, com.google.android.gms.common.api.internal.q_2, CueParser, FloatAnimations {

    /**
     * flag is ignored and delegate starts null, so any method that casts delegate fails until it
     * is assigned.
     */
    constructor(kind: Int, flag: Boolean) : this(null, kind)

    /**
     * Lazily builds the shared Room database, stores whatever database.e() returns as delegate,
     * and uses mode 19.
     */
    constructor(botsService: BotsService) : this(null, 19) {
        val databaseClass = ConversationDatabase::class.java
        // Locking on the database class makes the null check and the build one atomic step, so
        // concurrent callers share one instance; fallbackToDestructiveMigration drops existing
        // data on a schema change instead of failing.
        val database = synchronized(databaseClass) {
            if (ConversationDatabase.a == null) {
                ConversationDatabase.a = Room.databaseBuilder(botsService, databaseClass, "OracleChatBot")
                    .fallbackToDestructiveMigration().build()
            }
            ConversationDatabase.a
        }
        this.delegate = database.e()
    }

    /**
     * kind picks the delegate: 12 gives null, 23 gives the ParsableBytes that parse needs, 27
     * gives DefaultEntries.instance, and any other kind, for example 5, gives the Ean13Encoder
     * that encode needs.
     */
    constructor(kind: Int) : this(
        when (kind) {
            12 -> null
            23 -> ParsableBytes()
            27 -> DefaultEntries.instance
            else -> Ean13Encoder(0)
        }, kind
    )

    /**
     * Stores the spring as delegate with mode 29, so get returns it; 0.01f is passed as the
     * spring's third argument.
     */
    constructor(dampingRatio: Float, stiffness: Float) : this(FloatSpringAnimation(dampingRatio, stiffness, 0.01f), 29)

    /**
     * retrofit is ignored; only the RemoteApi is kept for the send and fetch calls.
     */
    constructor(api: RemoteApi, retrofit: Retrofit?) : this(api, 20)

    /**
     * In mode 0, stamps the acquired encoder input buffer with the current time, commits it and
     * then watches its termination future on the encoder's executor; other modes do nothing.
     */
    override fun onSuccess(o: Any?) {
        when (mode) {
            0 -> {
                val buffer = o as EncoderInputBuffer
                val encoder = delegate as VideoEncoder
                val timestamp = TimeSource.now()
                // terminated is checked before the timestamp is set and again before the buffer is
                // marked and committed, so a buffer submitted or cancelled in between is rejected.
                if (buffer.terminated.get()) {
                    throw IllegalStateException("The buffer is submitted or canceled.")
                }
                ArgumentChecks.checkArgument(timestamp >= 0L)
                buffer.presentationTimeUs = timestamp
                if (buffer.terminated.get()) {
                    throw IllegalStateException("The buffer is submitted or canceled.")
                }
                buffer.timestampSet = true
                buffer.commit()
                // nonCancellationPropagating stops a cancel on the callback side from cancelling
                // the buffer's own termination future.
                Futures.addCallback(
                    Futures.nonCancellationPropagating(buffer.terminationFuture),
                    BufferCallback(this, 3),
                    encoder.executor
                )
            }
            else -> {
            }
        }
    }

    /**
     * Mode 0 reports the acquisition failure to the encoder; every other mode treats delegate as a
     * capture session that failed to open and tears it down.
     */
    override fun onFailure(t: Throwable) {
        when (mode) {
            0 -> (delegate as VideoEncoder).handleError(0, "Unable to acquire InputBuffer.", t)
            else -> {
                val session = delegate as SessionBase
                val sessionImpl = session as SessionImpl
                // The surfaces are decremented and the list is nulled under the session lock, so a
                // repeated failure cannot decrement the same surfaces twice.
                synchronized(sessionImpl.lock) {
                    val surfaces = sessionImpl.deferrableSurfaces
                    if (surfaces != null) {
                        DeferrableSurfaces.decrementAll(surfaces)
                        sessionImpl.deferrableSurfaces = null
                    }
                }
                sessionImpl.closeHelper.finish()
                val sessionRegistry = session.registry
                // Sessions listed before this one are closed the same way, and the loop stops at
                // this session. With creating sessions [A, B, this, C], A and B are closed and C
                // is not.
                for (other in sessionRegistry.creatingSessions() as ArrayList<SessionHandle>) {
                    if (other === session) {
                        break
                    }
                    val otherImpl = other as SessionImpl
                    synchronized(otherImpl.lock) {
                        val surfaces = otherImpl.deferrableSurfaces
                        if (surfaces != null) {
                            DeferrableSurfaces.decrementAll(surfaces)
                            otherImpl.deferrableSurfaces = null
                        }
                    }
                    otherImpl.closeHelper.finish()
                }
                // Last, this session is removed from the closing set under the registry lock.
                synchronized(sessionRegistry.lock) {
                    (sessionRegistry.closingSessions as LinkedHashSet<Any?>).remove(session)
                }
            }
        }
    }

    /**
     * The request, the callback binder and a null string are written in that order, which the
     * receiving side must read in the same order. The task source is only handed to the binder;
     * nothing here completes it.
     */
    override fun accept(o: Any?, o1: Any?) {
        val taskCompletionSource = o1 as TaskCompletionSource<*>
        val client: RemoteClient = o as ServiceClient
        val request = delegate as ServiceRequest
        val proxy: com.google.android.gms.internal.measurement.y_2 = client.fetchService() as ServiceProxy
        val callback = ResultCallbackBinder(0, taskCompletionSource)
        val parcel = proxy.L()
        ParcelWriter.write(parcel, request)
        parcel.writeStrongBinder(callback)
        parcel.writeString(null)
        proxy.N(parcel, 63)
    }

    override fun b() {
    }

    override fun c() {
    }

    /**
     * Returns the same buffer with its position at 0, so each caller reads from the start; calling
     * position through Buffer avoids binding to the ByteBuffer override added in newer JDKs.
     */
    override fun d(): Any {
        return (delegate as ByteBuffer).run {
            (this as Buffer).position(0)
            this
        }
    }

    /**
     * Copies message, code and details from the event into a new ReportBuilder and passes it to
     * the delegate sink.
     */
    override fun onResult(record: EventRecord) {
        val builder = ReportBuilder(5)
        builder.message = record.message as String?
        builder.code = record.code
        builder.details = record.details as String?
        (delegate as ReportSink).submit(builder)
    }

    /**
     * UPC-A is encoded as EAN-13 with a leading 0, so "036000291452" becomes "0036000291452"; any
     * other format throws.
     */
    override fun encode(s: String, format: BarcodeType, map: Map<*, *>?): BitGrid? {
        if (format != BarcodeType.UPC_A) {
            throw IllegalArgumentException("Can only encode UPC-A, but got $format")
        }
        return (delegate as Ean13Encoder).encode("0" + s, BarcodeType.EAN_13, map)
    }

    /**
     * index is ignored; every index returns the one spring from the float constructor.
     */
    override fun get(index: Int): FloatAnimation {
        return delegate as FloatSpringAnimation
    }

    /**
     * Loops because a single InputStream.read may return fewer bytes than asked. A partial read
     * returns its count, and only an empty read at end of stream throws. Asking for 10 bytes from
     * a stream holding 6 returns 6, and asking again throws. A byteCount of 0 or less returns 0.
     */
    @Throws(IOException::class)
    override fun read(byteCount: Int, buffer: ByteArray): Int {
        var total = 0
        var read = 0
        while (total < byteCount) {
            read = (delegate as InputStream).read(buffer, total, byteCount - total)
            if (read == -1) {
                break
            }
            total += read
        }
        if (total == 0 && read == -1) {
            throw EndOfStreamException()
        }
        return total
    }

    /**
     * Always reports a connection pool.
     */
    override val hasConnectionPool: Boolean
        get() = true

    /**
     * Mode 1 builds an asset loader over the delegate AssetManager and passes this instance, which
     * implements createFetcher. Other modes build a loader over Resources backed by the registry's
     * Uri-to-AssetFileDescriptor loader.
     */
    override fun build(registry: LoaderRegistry): TypeWrapper {
        return when (mode) {
            1 -> ResourceLoader(0, delegate as AssetManager, this)
            else -> ResourceLoader(delegate as Resources, registry.loaderFor(Uri::class.java, AssetFileDescriptor::class.java))
        }
    }

    /**
     * Returns null, so nested annotations are not visited.
     */
    override fun visitAnnotation(classRef: ClassRef, name: NameRef): ClassAnnotationVisitor? {
        return null
    }

    /**
     * Walks the top-level boxes of one sample. Each cue box becomes one SubtitleCue, any other box
     * is skipped by its declared size, and all cues are emitted together in a single TimedCues.
     */
    override fun parse(data: ByteArray, offset: Int, length: Int, options: ParseOptions, output: CueConsumer) {
        val bytes = delegate as ParsableBytes
        // reset caps the readable data at offset + length, so bytesLeft counts only this sample.
        bytes.reset(offset + length, data)
        bytes.setPosition(offset)
        val cues = ArrayList<SubtitleCue>()
        while (bytes.bytesLeft() > 0) {
            // Every box starts with an 8-byte header of size and then type; fewer remaining bytes
            // fails the state check.
            ParserChecks.checkState("Incomplete Mp4Webvtt Top Level box header found.", bytes.bytesLeft() >= 8)
            var boxSize = bytes.readInt()
            // 0x76747463 = "vttc" cue box
            if (bytes.readInt() == 1987343459) {
                // The size includes the 8-byte header already read, so it is removed before the
                // children are counted.
                boxSize -= 8
                var text: CharSequence? = null
                var builder: CueBuilder? = null
                while (boxSize > 0) {
                    ParserChecks.checkState("Incomplete vtt cue box header found.", boxSize >= 8)
                    val childSize = bytes.readInt()
                    val childType = bytes.readInt()
                    boxSize -= 8
                    // The payload is the child size minus its header; it is decoded as UTF-8 and
                    // then skipped. A child of size 20 carries 12 payload bytes, and boxSize drops
                    // by 20 in total.
                    val payloadLength = childSize - 8
                    val payload = String(bytes.data, bytes.position, payloadLength, StandardCharsets.UTF_8)
                    bytes.skipBytes(payloadLength)
                    boxSize -= payloadLength
                    // 0x73747467 = "sttg" settings box
                    if (childType == 1937011815) {
                        val settings = CueSettings()
                        CueTextParser.parseCueSettings(payload, settings)
                        builder = settings.toBuilder()
                        // A settings box only seeds the builder; continue moves on to the next
                        // child.
                        continue
                    }
                    // 0x7061796c = "payl" payload box
                    if (childType == 1885436268) {
                        text = CueTextParser.parseCueText(null, payload.trim { it <= ' ' }, Collections.EMPTY_LIST)
                    }
                }
                // A cue box with no payload child still yields a cue, with empty text.
                if (text == null) {
                    text = ""
                }
                val cue: SubtitleCue
                if (builder != null) {
                    builder.text = text
                    // The builder keeps what the settings box set, but its text alignment is
                    // cleared.
                    builder.textAlignment = null
                    cue = builder.build()
                } else {
                    val settings = CueSettings()
                    settings.text = text
                    cue = settings.toBuilder().build()
                }
                cues.add(cue)
                continue
            }
            // For any other box, the rest of it after the header is skipped in one step.
            boxSize -= 8
            bytes.skipBytes(boxSize)
        }
        output.accept(TimedCues(-9223372036854775807L, -9223372036854775807L, cues))
    }

    @Throws(IOException::class)
    override fun readUInt8(): Short {
        // Returns one byte as 0 to 255 and throws EndOfStreamException instead of returning -1.
        val read = (delegate as InputStream).read()
        if (read == -1) {
            throw EndOfStreamException()
        }
        return read.toShort()
    }

    @Throws(IOException::class)
    override fun readUInt16(): Int {
        // Big-endian, since Kotlin evaluates the left call first: bytes 0x12 then 0x34 give
        // 0x1234.
        return readUInt8().toInt() shl 8 or readUInt8().toInt()
    }

    override fun visitEnum(name: NameRef, enumClass: ClassRef, entryName: NameRef) {
    }

    /**
     * On error, clears reconnecting, calls reconnect and emits reconnect_error with the error. On
     * success, clears reconnecting, resets backoff.d to 0 and emits reconnect.
     */
    fun onReconnectResult(error: com.google.firebase.messaging.t_2?) {
        val task = (delegate as v0_2).e as ReconnectTask
        if (error != null) {
            SocketManager.logger.fine("reconnect attempt error")
            val manager = task.manager as SocketManager
            manager.reconnecting = false
            manager.reconnect()
            (task.manager as SocketManager).emit("reconnect_error", error)
            return
        }
        SocketManager.logger.fine("reconnect success")
        val args = arrayOfNulls<Any>(1)
        val manager = task.manager as SocketManager
        val backoff: y0_2 = manager.backoff
        // backoff.d is read before the reset, so the reconnect event carries the value from before
        // this success.
        val attempts = backoff.d
        manager.reconnecting = false
        backoff.d = 0
        args[0] = attempts
        manager.emit("reconnect", *args)
    }

    /**
     * A helper with no name accepts only ":memory:". A named helper accepts fileName when it
     * equals the name or when s0('/') gives the same result for both; anything else throws.
     */
    override fun open(fileName: String): SQLiteConnection {
        val helper = delegate as OpenHelper
        val databaseName = helper.getDatabaseName()
        if (databaseName == null) {
            if (fileName != ":memory:") {
                throw IllegalArgumentException("This driver is configured to open an in-memory database but a file-based named '$fileName' was requested.")
            }
        } else if (databaseName != fileName && databaseName.s0('/') != fileName.s0('/')) {
            throw IllegalArgumentException("This driver is configured to open a database named '${helper.getDatabaseName()}' but '$fileName' was requested.")
        }
        return SupportConnection(helper.openDatabase())
    }

    suspend fun loadTranslations(): Map<*, *> {
        return try {
            val translationDao = delegate as TranslationDao
            // Builds key-to-translation pairs from the rows QueryBlock(28) returns; toMap keeps
            // the last translation for a repeated key. Any Throwable yields an empty map.
            val models = DbUtils.perform(translationDao.database, true, false, QueryBlock(28)) as Iterable<TranslationModel>
            models.map { model -> model.key to model.translation }.toMap()
        } catch (t: Throwable) {
            HashMap<Any?, Any?>()
        }
    }

    /**
     * The three remote calls share one shape: the Response goes through ResponseParser, and any
     * Exception becomes a ResultFailure, so callers get a value instead of a throw.
     */
    suspend fun sendDetails(first: String, second: String, third: String, fourth: String, fifth: String, sixth: String): Any {
        return try {
            val response = (delegate as RemoteApi).sendDetails(first, second, third, fourth, fifth, sixth) as Response<*>
            ResponseParser(response).parse()
        } catch (e: Exception) {
            ResultFailure(ErrorInfo(e))
        }
    }

    suspend fun sendRequest(first: String, second: String, third: String): Any {
        return try {
            val response = (delegate as RemoteApi).sendRequest(first, second, third) as Response<*>
            ResponseParser(response).parse()
        } catch (e: Exception) {
            ResultFailure(ErrorInfo(e))
        }
    }

    suspend fun fetchResult(first: String, second: String, third: String): Any {
        return try {
            val response = (delegate as RemoteApi).fetchResult(first, second, third) as Response<*>
            ResponseParser(response).parse()
        } catch (e: Exception) {
            ResultFailure(ErrorInfo(e))
        }
    }

    @Throws(IOException::class)
    override fun skip(byteCount: Long): Long {
        val inputStream = delegate as InputStream
        // A negative count skips nothing and returns 0.
        if (byteCount < 0L) {
            return 0L
        }
        var remaining: Long = byteCount
        while (remaining > 0L) {
            val skipped: Long = inputStream.skip(remaining)
            if (skipped <= 0L) {
                // skip() may make no progress; fall back to reading a single byte
                if (inputStream.read() == -1) {
                    break
                }
                remaining--
            } else {
                remaining -= skipped
            }
        }
        // Returns the bytes actually passed over: asking for 100 on a stream with 40 left returns
        // 40.
        return byteCount - remaining
    }

    /**
     * data and filePartClassNames get collector kind 0, strings gets kind 1, and any other array
     * name is not visited.
     */
    override fun visitArray(name: NameRef): ArrayVisitor? {
        val key: String = name.asString()
        if (key != "data" && key != "filePartClassNames") {
            if (key == "strings") {
                return ArrayCollector(this, 1)
            }
            return null
        }
        return ArrayCollector(this, 0)
    }

    override fun toString(): String {
        // Mode 6 appends the keys of the scope's entries map, calling entries on each toString;
        // other modes use the default text.
        return when (mode) {
            6 -> {
                val scope = delegate as PackageScope
                scope.toString() + ": " + (scope.entries.invoke() as Map<*, *>).keys
            }
            else -> super.toString()
        }
    }

    fun reportPreviewFailure() {
        // running is checked and the message posted under the session's lock, so no message is
        // sent once running is seen false.
        synchronized((delegate as PreviewSession).lock) {
            val session = delegate as PreviewSession
            if (session.running) {
                session.handler.obtainMessage(R.id.zxing_preview_failed).sendToTarget()
            }
        }
    }

    override fun visitClassLiteral(name: NameRef, value: ClassLiteral) {
    }

    @Throws(JSONException::class)
    fun parseSettings(json: JSONObject): AppSettings {
        val version = json.getInt("settings_version")
        val transform: SettingsTransform
        if (version != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version " + version +
                    ". Using default settings values.",
                null
            )
            transform = SettingsTransforms(20)
        } else {
            transform = SettingsTransforms(21)
        }
        return transform.parse(delegate as TimeSource, json)
    }

    /**
     * version is stored only when it is an IntArray. multifileClassName becomes null for a
     * non-String value. Other keys are ignored.
     */
    override fun visit(name: NameRef, value: Any?) {
        val header = delegate as HeaderReader
        val key = name.asString()
        if ("version" == key) {
            if (value is IntArray) {
                header.version = value
                return
            }
        } else if ("multifileClassName" == key) {
            header.multifileClassName = if (value is String) value else null
        }
    }

    suspend fun saveTranslations(list: List<*>): Any {
        return try {
            val translationDao = delegate as TranslationDao
            // Runs InsertBlock through DbUtils.perform with flags the reverse of loadTranslations
            // and wraps the result with tag 2. Only Exception is caught here, not every Throwable.
            val result = DbUtils.perform(translationDao.database, false, true, InsertBlock(3, translationDao, list))
            ResultValue(result, 2)
        } catch (e: Exception) {
            ResultFailure(ErrorInfo(e))
        }
    }

    /**
     * Each call returns a new fetcher built from the given manager and path, which are passed on
     * unchecked.
     */
    override fun createFetcher(assetManager: AssetManager?, path: String?): com.bumptech.glide.load.data.d_2 {
        return com.bumptech.glide.load.data.j_2(assetManager, path, 0)
    }
}
