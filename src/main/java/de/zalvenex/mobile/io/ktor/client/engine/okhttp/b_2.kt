/*
 * Bundles one of 21 small actions into a single Action type: invoke switches on the integer tag d
 * and casts the two stored values e and f to whatever that branch needs, so a tag given values of
 * the wrong types fails with a cast exception only when invoked. The branches are independent
 * except for tags 19 and 20. Tag 19 merges incoming peer settings under the connection locks and
 * then queues a new instance with tag 20, which hands the same merged settings to the connection
 * listener later on the connection's task queue. Any tag other than 0 to 20 falls into the last
 * branch.
 */
package de.zalvenex.mobile.io.ktor.client.engine.okhttp

import android.util.Log

import androidx.collection.MutableScatterSet
import androidx.fragment.app.j0_2
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavigatorState

import base.UnitValue

import be.evvaria.meridianbet.casino.CasinoGameActivity
import be.evvaria.meridianbet.core.modelui.CasinoPageUI
import be.evvaria.meridianbet.core.modelui.SearchCasinoCategoryUI
import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI
import be.evvaria.meridianbet.core.modelui.missions.UserPointsPerTierUI
import be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue

import builders.DescriptorBuilders

import callbacks.Action

import app.viewmodel2.CasinoCategoryTracker
import casino.CasinoStateViewModel
import app.viewmodel2.CasinoViewModel

import coroutines.CoroutineLauncher
import coroutines.CoroutineScope

import de.zalvenex.mobile.io.ktor.http.Url
import de.zalvenex.mobile.io.ktor.http.content.OutgoingContent
import de.zalvenex.mobile.io.ktor.websocket.WebSocketExtensionFactory
import de.zalvenex.mobile.io.ktor.websocket.WebSocketExtensionsConfig

import descriptors.Descriptor
import descriptors.ShapeKind
import descriptors.ValueKind

import generated.EnumValuesDescriptor

import headers.GroupHeaderCallbacks

import http2.MultiplexedConnection
import http2.PeerSettings
import http2.SectionTitleEffect
import http2.StreamErrorCode

import java.io.Closeable
import java.io.IOException

import json.AlternativeNames
import json.JsonFormat

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

import lobby.PlayerScreenArgs

import logging.NavigatorLogging

import naming.NameChecks

import platform.PlatformLogger

import readers.SettingsReader

import runtime.ChangeRecorder
import runtime.FlowMapper
import androidx.compose.runtime.MutableState
import runtime.WrappedValue

import serial.CallbackFactory
import serial.CashOutDialog
import serial.EnumValuesSerializer
import serial.SerialFormatException

import state.ClearableState

import tasks.TaskScheduling

import tooling.DefaultFormatter
import tooling.FrameTick

import trace.TraceBuilder

import app.missions.ui.UiState
import app.missions.ui.UiTask

import util.IoCleanup

/**
 * d picks the branch in invoke, while e and f hold the branch's two operands untyped; the primary
 * constructor takes them as given and nothing checks that they match the tag.
 */
class b_2(
    @JvmField val d: Int,
    @JvmField val e: Any?,
    @JvmField val f: Any?
) : Action {
    /**
     * Builds the tag 16 action, storing navigatorState as e and fragmentModel as f; only those two
     * values reach invoke.
     */
    constructor(
        entry: NavBackStackEntry,
        navigatorState: NavigatorState,
        logging: NavigatorLogging,
        fragmentModel: j0_2
    ) : this(16, navigatorState, fragmentModel)

    /**
     * Returns the chosen branch's result: a list for 3, descriptors for 6 and 9, a map for 11, the
     * callee's result for 0 to 2, and UnitValue.INSTANCE for the rest.
     */
    override fun invoke(): Any? {
        return when (d) {
            0 -> {
                b(
                    e as CoroutineContext,
                    f as OutgoingContent
                )
            }

            1 -> {
                Url.g(
                    e as List<*>,
                    f as Url
                )
            }

            2 -> {
                WebSocketExtensionsConfig.b(
                    e as WebSocketExtensionFactory, f as Function1<Any?, Any?>
                )
            }
            3 -> {
                // Finds where target sits in the composer's slot table and returns trace frames
                // from that point followed by composer.currentTrace(), or an empty list when
                // tracing is off or target is not found.
                val formatter = e as DefaultFormatter
                val target = f
                val composer = formatter.composer
                val table = composer.slotTable
                // Checking before opening a reader means nothing has to be closed on this early
                // return.
                if (!composer.tracingEnabled) {
                    return emptyList<Any?>()
                }
                // The reader is closed in the finally block, so a throwing node or slot read still
                // releases it.
                val reader = table.openReader()
                var position: FrameTick? = null
                try {
                    var group = 0
                    // Look for the target first among the group's node, then among its slots
                    search@ while (group < table.groupCount) {
                        if (reader.isNode(group)) {
                            val node = reader.node(group)
                            // Matching uses identity (===), so an equal but distinct object is not
                            // a hit; a WrappedValue counts when the object it wraps is target.
                            if (node === target) {
                                // A null slot marks a hit on the group's node rather than on one
                                // of its slots.
                                position = FrameTick(group, null)
                                break
                            } else {
                                if ((node as? WrappedValue)?.value === target) {
                                    position = FrameTick(group, null)
                                    break
                                }
                            }
                        }
                        val groups = reader.groups
                        val slotStart = FlowMapper.slotStart(group, groups)
                        val next = group + 1
                        // Each group takes 5 ints in groups, and the entry at offset 4 of the next
                        // group's record serves as the end of this group's slots; the last group
                        // ends at reader.slotCount. For example, start 10 and end 14 give
                        // slotCount 4, so slots 0 to 3 are checked.
                        val slotCount = (if (next < reader.groupCount) groups[next * 5 + 4] else reader.slotCount) - slotStart
                        var slot = 0
                        while (slot < slotCount) {
                            val value = reader.slot(group, slot)
                            if (value === target) {
                                position = FrameTick(group, slot)
                                // Leaving both loops at the first match means the lowest matching
                                // group wins, and within it the lowest slot.
                                break@search
                            } else {
                                if ((value as? WrappedValue)?.value === target) {
                                    position = FrameTick(group, slot)
                                    break@search
                                }
                            }
                            slot += 1
                        }
                        // Groups are visited one by one in index order until groupCount.
                        group = next
                    }
                } finally {
                    reader.close()
                }
                if (position != null) {
                    val group = position.group
                    val slot = position.slot
                    // Tracing is checked again, and when it is off the result is just
                    // composer.currentTrace().
                    val frames = if (!composer.tracingEnabled) emptyList()
                    else {
                        // A second reader is opened because the search reader was already closed;
                        // this one is closed in its own finally.
                        val traceReader = table.openReader()
                        try {
                            TraceBuilder.build(traceReader, group, slot)
                        } finally {
                            traceReader.close()
                        }
                    }
                    return frames + composer.currentTrace()
                }
                return emptyList<Any?>()
            }

            4 -> {
                val text = e as String
                (f as MutableState<String>).value = text
                UnitValue.INSTANCE
            }

            5 -> {
                // The first ref's element must be a non-null Closeable and is always closed; the
                // second ref's element is closed only when set.
                val first = e as Ref.ObjectRef<*>
                val second = f as Ref.ObjectRef<*>
                IoCleanup.closeQuietly(first.element as Closeable)
                val callbacks = second.element as GroupHeaderCallbacks?
                if (callbacks != null) IoCleanup.closeQuietly(callbacks)
                UnitValue.INSTANCE
            }
            6 -> {
                val serialName = e as String
                val serializer = f as CashOutDialog
                // Builds a STRUCTURE descriptor named serialName with an empty descriptor array
                // and a CallbackFactory holding the serializer and 0.
                DescriptorBuilders.build(
                    serialName,
                    ShapeKind.STRUCTURE,
                    arrayOf<Descriptor>(),
                    CallbackFactory(serializer, 0)
                )
            }

            7 -> {
                val callback = e as (CasinoPageUI) -> Any?
                val args = f as PlayerScreenArgs
                // Only title and link come from args; every other field of the page is a fixed
                // blank string, 0, 1 or false.
                callback.invoke(CasinoPageUI("", args.title, "", args.link, 0, "", 1, false, ""))
                UnitValue.INSTANCE
            }
            8 -> {
                (e as CasinoCategoryTracker).reset()
                (f as ClearableState).clear()
                UnitValue.INSTANCE
            }
            9 -> {
                val serializer = e as EnumValuesSerializer
                val serialName = f as String
                // A descriptor already set on the serializer is returned unchanged and serialName
                // is then ignored. Otherwise a new one is sized to the constant count and gets
                // each constant's name in array order with false, so constants A and B give
                // elements "A" and "B".
                var enumDescriptor = serializer.overriddenDescriptor as EnumValuesDescriptor?
                if (enumDescriptor == null) {
                    val values = serializer.values as Array<Enum<*>>
                    enumDescriptor = EnumValuesDescriptor(serialName, values.size)
                    for (value in values) {
                        enumDescriptor.addElement(value.name, false)
                    }
                }
                enumDescriptor
            }

            10 -> {
                (e as (SearchCasinoCategoryUI) -> Any?).invoke(
                    f as SearchCasinoCategoryUI
                )
                UnitValue.INSTANCE
            }

            11 -> {
                // Maps each alternative name to the index of the element that declares it. It runs
                // NameChecks.check first and returns emptyMap() when no element adds a name.
                val serialDescriptor = e as Descriptor
                val format = f as JsonFormat
                val namesToIndex: MutableMap<String, Int> = LinkedHashMap()
                val configuration = format.configuration
                NameChecks.check(serialDescriptor, format)
                val count = serialDescriptor.elementCount()
                for (index in 0 until count) {
                    val annotations = serialDescriptor.elementAnnotations(index) as Iterable<*>
                    val matching = ArrayList<Any?>()
                    for (annotation in annotations) {
                        if (annotation is AlternativeNames) {
                            matching.add(annotation)
                        }
                    }
                    // singleOrNull yields null for zero or several AlternativeNames annotations,
                    // so only an element carrying exactly one contributes names.
                    val alternativeNames = matching.singleOrNull() as AlternativeNames?
                    if (alternativeNames != null) {
                        val names = alternativeNames.names
                        if (names != null) {
                            for (name in names) {
                                val elementKind = if (serialDescriptor.kind == ValueKind.ENUM) {
                                    "enum value"
                                } else {
                                    "property"
                                }
                                // Any repeat throws, whether across elements or within one
                                // element's own list. For example, "a" on element 0 and again on
                                // element 2 fails at element 2, and the message names both
                                // elements and says "enum value" for ENUM kinds, "property"
                                // otherwise.
                                if (namesToIndex.containsKey(name)) {
                                    throw SerialFormatException(
                                        "The suggested name '" + name + "' for " + elementKind + " " +
                                            serialDescriptor.elementName(index) +
                                            " is already one of the names for " + elementKind + " " +
                                            serialDescriptor.elementName(namesToIndex.getValue(name)) +
                                            " in " + serialDescriptor
                                    )
                                }
                                namesToIndex[name] = index
                            }
                        }
                    }
                }
                // LinkedHashMap keeps the names in element order.
                if (namesToIndex.isEmpty()) emptyMap() else namesToIndex
            }

            12 -> {
                val viewModel = e as CasinoStateViewModel
                (f as MutableState<Boolean>).value = true
                viewModel.isPending.value = false
                UnitValue.INSTANCE
            }
            13 -> {
                (e as (CasinoTournamentsUI) -> Any?).invoke(
                    (f as CasinoTournamentsUI)
                )
                UnitValue.INSTANCE
            }
            14 -> {
                val elements = e as MutableScatterSet<Any?>
                val recorder = f as ChangeRecorder
                // Every element in the set is passed to recorder.record.
                elements.forEach { element -> recorder.record(element) }
                UnitValue.INSTANCE
            }
            15 -> {
                val viewModel = e as CasinoViewModel
                val activity = f as CasinoGameActivity
                val gameId = activity.gameId
                val launchMode = activity.launchMode
                val screenOrientation = activity.screenOrientation
                val platform = activity.platform
                val channel = activity.channel
                // launchMode comes before gameId in the value, and the two fixed strings sit third
                // and last.
                viewModel.launchGame(
                    CasinoLaunchGameValue(
                        launchMode,
                        gameId,
                        "REAL",
                        screenOrientation,
                        platform,
                        channel,
                        "STANDARD"
                    )
                )
                UnitValue.INSTANCE
            }
            16 -> {
                val navigatorState = e as NavigatorState
                val fragmentModel = f as j0_2
                // Each entry in the current transitionsInProgress value is marked complete, with a
                // verbose log line first only when verbose logging is enabled.
                for (entry in navigatorState.transitionsInProgress.value) {
                    if (NavigatorLogging.isVerboseEnabled()) {
                        Log.v(
                            "FragmentNavigator",
                            "Marking transition complete for entry " + entry + " due to fragment " + fragmentModel +
                                " viewmodel being cleared"
                        )
                    }
                    navigatorState.markTransitionComplete(entry)
                }
                UnitValue.INSTANCE
            }
            17 -> {
                val scope = e as CoroutineScope
                val uiState = f as UiState
                // Starts a UiTask holding uiState on the given scope.
                CoroutineLauncher.launch(scope, null, null, UiTask(uiState, null, 9), 3)
                UnitValue.INSTANCE
            }
            18 -> {
                val connection = e as MultiplexedConnection
                val stream = f as SectionTitleEffect
                try {
                    // An IOException from the listener is logged with the connection name, and the
                    // stream is closed with PROTOCOL_ERROR. A failure of that close is ignored,
                    // while other exception types propagate.
                    connection.listener.onStream(stream)
                } catch (failure: IOException) {
                    val logger = PlatformLogger.current
                    PlatformLogger.current.log("Http2Connection.Listener failure for " + connection.connectionName, 4, failure)
                    try {
                        stream.close(StreamErrorCode.PROTOCOL_ERROR, failure)
                    } catch (ignored: IOException) {
                    }
                }
                UnitValue.INSTANCE
            }
            19 -> {
                val settingsReader = e as SettingsReader
                val settings = f as PeerSettings
                val merged = Ref.ObjectRef<Any?>()
                val connection = settingsReader.connection as MultiplexedConnection
                var streams: Array<SectionTitleEffect>? = null
                var delta = 0L
                // Holding the writer lock outside the connection lock keeps the settings update
                // and its acknowledgement together on the writer.
                synchronized(connection.writer) {
                    synchronized(connection) {
                        val previous = connection.peerSettings
                        val combined = PeerSettings()
                        // Ids 0 to 9 whose bit is set in the previous mask are copied first, and
                        // then the new settings override them. If previous sets ids 1 and 4 and
                        // the new settings set only 4, combined keeps the old id 1 and the new id
                        // 4.
                        for (id in 0 until 10) {
                            if (((1 shl id) and previous.setMask) != 0) {
                                combined.set(id, previous.values[id])
                            }
                        }
                        for (id in 0 until 10) {
                            if (((1 shl id) and settings.setMask) != 0) {
                                combined.set(id, settings.values[id])
                            }
                        }
                        merged.element = combined
                        // A positive delta means streams may write more, and a negative one means
                        // less. An initial window going from 1000 to 1500 gives delta 500.
                        delta = combined.initialWindowSize().toLong() - previous.initialWindowSize()
                        // The stream map is copied to an array only when there is a change to
                        // apply, so the streams can be adjusted after the connection lock is
                        // released.
                        if (delta != 0L && !connection.streams.isEmpty()) {
                            streams = connection.streams.values.toTypedArray()
                        }
                        // peerSettings is replaced before the tag 20 action is queued, so the
                        // listener task sees the same object stored here through merged.
                        connection.peerSettings = merged.element as PeerSettings
                        TaskScheduling.schedule(
                            connection.taskQueue,
                            connection.connectionName + " onSettings",
                            0L,
                            b_2(20, connection, merged),
                            6
                        )
                    }
                    try {
                        // The acknowledgement is sent after the connection lock is released but
                        // still under the writer lock. If it fails, the connection is closed with
                        // PROTOCOL_ERROR.
                        connection.writer.ackSettings(merged.element as PeerSettings)
                    } catch (failure: IOException) {
                        val code = StreamErrorCode.PROTOCOL_ERROR
                        connection.close(code, code, failure)
                    }
                }
                val affected = streams
                if (affected != null) {
                    for (stream in affected) {
                        // Each stream's capacity changes under its own monitor. Threads waiting on
                        // that monitor are woken only when capacity grows.
                        synchronized(stream) {
                            stream.writeCapacity += delta
                            if (delta > 0L) {
                                (stream as java.lang.Object).notifyAll()
                            }
                        }
                    }
                }
                UnitValue.INSTANCE
            }

            20 -> {
                val connection = e as MultiplexedConnection
                val merged = f as Ref.ObjectRef<*>
                // Runs later on the connection's task queue and passes the listener the settings
                // merged by tag 19.
                connection.listener.onSettings(merged.element as PeerSettings)
                UnitValue.INSTANCE
            }
            else -> {
                // Any tag outside 0 to 20 lands here, and the callback runs only when points is
                // non-null.
                val points = e as UserPointsPerTierUI?
                val callback = f as (UserPointsPerTierUI) -> Any?
                if (points != null) {
                    callback.invoke(points)
                }
                UnitValue.INSTANCE
            }
        }
    }
}
