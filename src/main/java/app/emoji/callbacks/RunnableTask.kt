/*
 * Packs many unrelated small jobs into one Runnable, choosing the job by type. Each branch casts
 * target to the class it expects, so a mismatched pair fails with ClassCastException when it runs.
 * Any type outside 0 to 11 reaches the codec flush branch. Type 9 fetches an emoji font, builds a
 * typeface and a memory-mapped metadata store from it, and then reports either success or failure
 * to the loader's callback under its lock, cleaning up the loader in both cases.
 */
package app.emoji.callbacks

import analytics.AnalyticsCollector
import analytics.EventTask
import android.os.Trace
import android.view.inputmethod.InputMethodManager
import androidx.media3.ui.PlayerView
import audio.AudioCapabilities
import channel.ChannelState
import codec.CodecCallback
import emoji.FontMetadataLoader
import emoji.MetadataReader
import emoji.MetadataStore
import fonts.FontFetchResult
import loader.LoadCallback
import playerui.BitmapLoadTask
import playerui.ControlsUpdater
import renderer.AudioOutput
import renderer.AudioRenderer
import service.ServiceEventHolder
import session.CompletionHolder
import softkeyboard.KeyboardController
import system.SystemServices
import textinput.InputCommand
import textinput.TextInputHandler
import typeface.FontFiles
import typeface.TypefaceFactory
import util.LogUtil
import util.PendingCallback
import util.ThreadHandler
import work.ScheduledWork
import java.nio.MappedByteBuffer

class RunnableTask(@JvmField val target: Any, @JvmField val type: Int) : Runnable {

    /**
     * Creates the message-delivery job (type 2) with the pending message as its target.
     */
    constructor(task: MessageDispatcher, runnable: PendingMessage) : this(runnable, 2)

    /**
     * The callback is read again under x.lock each time a result is reported, so a callback that
     * is cleared during the fetch receives nothing. cleanUp still runs in that case.
     */
    private fun loadEmojiMetadata() {
        val x: FontMetadataLoader = target as FontMetadataLoader
        synchronized(x.lock) {
            if (x.callback == null) {
                return // already closed
            }
        }
        // Holds the failure from any step below, so the code after the try can report it to
        // onFailed.
        var throwable: Throwable? = null
        try {
            val result: FontFetchResult = x.retrieveFontInfo()
            val fontsFetchResultCode = result.resultCode
            if (fontsFetchResultCode == 2) {
                synchronized(x.lock) {}
            }
            // Any nonzero result code, 2 included, ends in the catch and is reported as a failure.
            if (fontsFetchResultCode != 0) {
                throw RuntimeException("fetchFonts result is not OK. ($fontsFetchResultCode)")
            }

            // Font is fetched. Creating file based MetadataRepo
            val metadataRepo: MetadataStore = try {
                // The two trace sections are nested. The inner one closes in its own finally and
                // the outer one closes at the end of this block, so both stay balanced even when
                // typeface creation or file mapping throws.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                androidx.tracing.Trace.beginSection("TypefaceCompat.createFromFontInfo")
                val typeface = try {
                    TypefaceFactory.impl.createFromFontInfo(x.context, arrayOf(result), 0)
                } finally {
                    androidx.tracing.Trace.endSection()
                }
                val buffer: MappedByteBuffer? = FontFiles.mapFile(x.context, result.uri)
                // Both the typeface and the mapped buffer are required. If either is missing, the
                // load fails.
                if (buffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    MetadataStore(typeface, MetadataReader.read(buffer))
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }
            synchronized(x.lock) {
                val l: LoadCallback? = x.callback
                l?.onLoaded(metadataRepo)
            }
            x.cleanUp()

            return
        } catch (t: Throwable) {
            throwable = t
        }
        synchronized(x.lock) {
            val l: LoadCallback? = x.callback
            l?.onFailed(throwable)
        }
        x.cleanUp()
    }

    override fun run() {
        when (type) {
            0 -> {
                val holder: ServiceEventHolder = target as ServiceEventHolder
                // The change notification is sent only while the channel state is active.
                if ((holder.channelState as ChannelState).active) {
                    (holder.listeners as BankAccountListeners).controller.notifyChange(3, false)
                }
            }

            1 -> {
                val the: ChatMessage = target as ChatMessage
                val audioCapabilities: AudioCapabilities = the.audioCapabilities
                val context = the.context
                // A new session id is generated and stored on the capabilities object either way.
                // The update is posted only if the handler's thread is still alive, and is
                // otherwise dropped.
                val sessionId = SystemServices.getAudioManager(context).generateAudioSessionId()
                audioCapabilities.audioSessionId = sessionId
                val message = PendingCallback(audioCapabilities, sessionId, 0)
                val playerHandler = audioCapabilities.handler as ThreadHandler
                if (playerHandler.handler.looper.thread.isAlive) playerHandler.post(message)
            }

            2 -> {
                val holder: PendingMessage = target as PendingMessage
                try {
                    synchronized(holder) {
                    }
                    try {
                        // markProcessed(true) runs in the finally block, so the message is marked
                        // processed even when handleMessage throws.
                        holder.target.handleMessage(holder.type, holder.payload)
                    } finally {
                        holder.markProcessed(true)
                    }
                } catch (e: FrameTick) {
                    // A FrameTick is logged and then rethrown wrapped in a RuntimeException.
                    LogUtil.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    throw RuntimeException(e)
                }
            }

            3 -> {
                val eventHandler: AnalyticsCollector = (target as AnalyticsCollector)
                // Sends event 1028 stamped with the current event time, then flushes the listener
                // set so the queued event is delivered.
                eventHandler.sendEvent(eventHandler.createEventTime(), 1028, EventTask(21))
                eventHandler.listeners.flush()
            }

            4 -> {
                val mediaCodecAudioRenderer: AudioRenderer = target as AudioRenderer
                // The threshold is 300000 ms. At 300000 the reset is requested and the counter
                // returns to 0, while at 299999 nothing happens.
                if (mediaCodecAudioRenderer.elapsedSinceResetMs >= 300000L) {
                    (mediaCodecAudioRenderer.eventSource.owner as AudioOutput).resetRequested = true
                    mediaCodecAudioRenderer.elapsedSinceResetMs = 0L
                }
            }

            5 -> {
                val controlsUpdater: ControlsUpdater = target as ControlsUpdater
                controlsUpdater.update(false)
            }

            6 -> {
                val bitmapLoadTask: BitmapLoadTask = target as BitmapLoadTask
                bitmapLoadTask.load()
            }

            7 -> {
                val playerView: PlayerView = target as PlayerView
                playerView.invalidate()
            }

            8 -> {
                val inputHandler: TextInputHandler = target as TextInputHandler
                val inputMethods = inputHandler.inputMethods
                // The pending reference is cleared first, so it is null even when the batch is
                // dropped below.
                inputHandler.pendingRunnable = null
                val interceptor = inputHandler.commands
                val view = inputHandler.view
                // The focus check applies only when the view itself lacks focus. If nothing has
                // focus, or the focus owner is not a text editor, the commands are still
                // processed.
                if (!view.isFocused) {
                    val focusOwner = view.rootView.findFocus()
                    if (focusOwner != null && focusOwner.onCheckIsTextEditor()) {
                        // another text editor holds the focus, pending commands are dropped
                        interceptor.clear()
                        return
                    }
                }
                // The commands are folded in order. StartInput and StopInput set both flags, while
                // Show and Hide count only if input has not been stopped. For example,
                // [StartInput, HideKeyboard] gives true/false, so input restarts and then the
                // keyboard hides. [StopInput, ShowKeyboard] gives false/false, so the keyboard
                // hides and then input restarts.
                var startInput: Boolean? = null
                var showKeyboard: Boolean? = null
                val commands = interceptor.content
                for (i in 0 until interceptor.size) {
                    val command = commands[i] as InputCommand
                    when (command) {
                        InputCommand.StartInput -> {
                            startInput = true
                            showKeyboard = startInput
                        }
                        InputCommand.StopInput -> {
                            startInput = false
                            showKeyboard = startInput
                        }
                        InputCommand.ShowKeyboard, InputCommand.HideKeyboard -> if (startInput != false) {
                            showKeyboard = command == InputCommand.ShowKeyboard
                        }
                    }
                }
                // The queue is emptied before the resulting actions run.
                interceptor.clear()
                // Input is restarted before the keyboard is shown when starting, and after it is
                // hidden when stopping, as the final line of this branch does.
                if (startInput == true) (inputMethods.inputMethodManager.value as InputMethodManager).restartInput(inputMethods.view)
                if (showKeyboard != null) {
                    if (showKeyboard) (inputMethods.keyboardHost.controller as KeyboardController).show()
                    else (inputMethods.keyboardHost.controller as KeyboardController).hide()
                }
                if (startInput == false) (inputMethods.inputMethodManager.value as InputMethodManager).restartInput(inputMethods.view)
            }

            9 -> {
                this.loadEmojiMetadata()
            }

            10 -> (target as ScheduledWork).execute()
            11 -> {
                val holder: CompletionHolder = target as CompletionHolder
                // The completer is completed once and then cleared, so a second run finds it null
                // and does nothing.
                holder.completer?.set(null)
                holder.completer = null
            }

            else -> {
                // This branch handles every type other than 0 to 11.
                val callback: CodecCallback = target as CodecCallback
                synchronized(callback.lock) {
                    if (!callback.released) {
                        // The pending flush count is decremented only while the callback is not
                        // released. For example, from 2 it goes to 1 and nothing else happens, and
                        // from 1 it goes to 0 and flush runs. From 0 it goes to -1, and an
                        // IllegalStateException is stored as pendingError instead of being thrown.
                        callback.pendingFlushCount--
                        if (callback.pendingFlushCount <= 0) {
                            if (callback.pendingFlushCount < 0) {
                                val error = IllegalStateException()
                                // Re-entering the same monitor is allowed on the JVM, so this
                                // nested lock does not block.
                                synchronized(callback.lock) {
                                    callback.pendingError = error
                                }
                            } else {
                                callback.flush()
                            }
                        }
                    }
                }
            }
        }
    }
}
