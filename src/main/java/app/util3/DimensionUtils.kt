/*
 * Gathers standalone helpers on the companion of an abstract reflective-type renderer. The helpers
 * cover Kotlin-style type names, bit packing, duration and stream conversion, bitmap decoding,
 * content-URI paths, camera quirk selection, header building and two Compose screens. Subclasses
 * supply classToString and componentTypeName, and typeToString recurses through typeName, which
 * always re-enters with topLevel false. The two Compose functions follow one protocol: open a
 * restart group, fold parameter changes into dirty bits, run or skip the body, then register a
 * restart lambda. drainLoop and checkTerminalState share one DrainState and empty a queue into an
 * observer, ending with at most one terminal signal.
 */
package app.util3

import android.app.Application
import android.content.ContentUris
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.PorterDuffColorFilter
import android.hardware.camera2.CameraCharacteristics
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.view.inputmethod.ExtractedText

import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk
import androidx.camera.camera2.internal.compat.quirk.AfRegionFlipHorizontallyQuirk
import androidx.camera.camera2.internal.compat.quirk.AspectRatioLegacyApi21Quirk
import androidx.camera.camera2.internal.compat.quirk.CamcorderProfileResolutionQuirk
import androidx.camera.camera2.internal.compat.quirk.CameraNoResponseWhenEnablingFlashQuirk
import androidx.camera.camera2.internal.compat.quirk.CaptureNoResponseQuirk
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionStuckQuirk
import androidx.camera.camera2.internal.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk
import androidx.camera.camera2.internal.compat.quirk.FlashTooSlowQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailWithAutoFlashQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailedWhenVideoCaptureIsBoundQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFlashNotFireQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureWashedOutImageQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureWithFlashUnderexposureQuirk
import androidx.camera.camera2.internal.compat.quirk.IncorrectCaptureStateQuirk
import androidx.camera.camera2.internal.compat.quirk.JpegCaptureDownsizingQuirk
import androidx.camera.camera2.internal.compat.quirk.JpegHalCorruptImageQuirk
import androidx.camera.camera2.internal.compat.quirk.LegacyCameraOutputConfigNullPointerQuirk
import androidx.camera.camera2.internal.compat.quirk.LegacyCameraSurfaceCleanupQuirk
import androidx.camera.camera2.internal.compat.quirk.PreviewDelayWhenVideoCaptureIsBoundQuirk
import androidx.camera.camera2.internal.compat.quirk.PreviewOrientationIncorrectQuirk
import androidx.camera.camera2.internal.compat.quirk.PreviewStretchWhenVideoCaptureIsBoundQuirk
import androidx.camera.camera2.internal.compat.quirk.TemporalNoiseQuirk
import androidx.camera.camera2.internal.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk
import androidx.camera.camera2.internal.compat.quirk.YuvImageOnePixelShiftQuirk
import androidx.camera.core.Logger
import androidx.camera.core.impl.Quirk
import androidx.camera.core.impl.QuirkSettings
import androidx.camera.core.impl.QuirkSettingsHolder
import androidx.camera.core.impl.Quirks
import androidx.compose.foundation.layout.SizeModifiers
import androidx.core.app.BlendModeHelper
import androidx.lifecycle.StringHelper

import appctx.AppContext

import be.evvaria.meridianbet.core.modelui.CasinoProviderUI

import callbacks.Action

import cameracompat.CharacteristicsCompat

import com.google.android.gms.internal.measurement.FatalErrors
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FlowSource
import com.google.firebase.messaging.ProxyToggleTask

import common.UnitValue

import compat.CompatUtils
import compat.DrainQueue

import composables.Sections

import config.ConfigSource

import casino.ui.InstanceLambda

import de.zalvenex.mobile.io.ktor.client.engine.okhttp.SelectionAction

import deferred.LazyFactory

import leftmenu.DiHolder
import leftmenu.LazyProperty

import disposables.Disposer

import drain.DrainState

import errors.ErrorHelper

import exif.ExifReader

import flows.TimedFlow

import flowstate.FlowStates

import gestures.ScrollOrientation

import insets.EdgePadding

import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.io.StringWriter
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Ref
import kotlin.math.max

import labels.ButtonLabels

import loaders.ConfigLoader

import lobby.LobbyState
import lobby.ProviderViewModel
import lobby.TabState

import logging.Logs

import net.HeaderSet

import org.kodein.type.GenericType

import providers.ApplySelection
import providers.DisposeEffect
import providers.SelectionEffect
import providers.SelectionToggle
import providers.SyncSelectionEffect

import queues.ClearableQueue

import ranges.TextRanges

import regions.ServiceRegion

import restarts.RestartLambdas

import results.ResultState
import result.Success

import androidx.compose.runtime.Composer
import runtime.Effects

import rx.EventObserver

import scopes.ScopeLambdas

import selection.StateList

import shapes.Corners

import streams.StreamSpec

import textinput.TextValue

import theme.AppColors
import theme.ThemeLocals

import app.missions.ui.ViewModifier

import app.ui.core.ButtonComposables
import app.ui.core.ThemeDefaults

import unit.SizeConstraints
import unit.TextSize

import validation.HeaderValidator

import values.LazyValue

import widgets.ProviderPicker

import wire.Component

import wrappers.ActionWrapper

/**
 * Renders java.lang.reflect types as Kotlin-like source text; subclasses decide how plain classes
 * and generic arrays are named, while the shared recursion handles wildcards, type arguments and
 * type variables.
 */
abstract class DimensionUtils : Component {

    /**
     * Contract used by typeToString: the raw class of a parameterized type is passed with simple
     * set to true, and nested arguments reach it with false through typeName.
     */
    abstract fun classToString(cls: Class<*>, simple: Boolean): String

    /**
     * Supplies the outer name for a generic array, which typeToString then wraps around the
     * rendered component type, as in "<name><T>".
     */
    abstract fun componentTypeName(): String

    /**
     * Dispatches on the runtime kind of the Type and recurses for nested types. Only the outer
     * call keeps the caller's topLevel flag, because every nested call goes through typeName with
     * false. Any Type outside the five handled kinds throws IllegalStateException.
     */
    open fun typeToString(type: Type, topLevel: Boolean): String {
        return when (type) {
            is Class<*> -> {
                // Plain classes are left entirely to the subclass, including how topLevel changes
                // the output.
                classToString(type, topLevel)
            }
            is ParameterizedType -> {
                // The raw type is cast to Class, so a ParameterizedType whose raw type is not a
                // Class throws ClassCastException here. The declared type parameters are walked in
                // order, so argument i pairs with parameter i.
                val typeParameters = (type.rawType as Class<*>).typeParameters
                val typeArguments = typeParameters.mapIndexed { i, typeParameter ->
                    when (val typeArgument = type.actualTypeArguments[i]) {
                        is WildcardType -> {
                            // A wildcard whose upper bound repeats one of the parameter's own
                            // bounds adds nothing, so it collapses to "*". For example, List<?
                            // extends Object> against List<E> with bound Object renders as
                            // "List<*>". Any other wildcard is rendered in full as "out X" or "in
                            // X".
                            if (typeParameter.bounds.any { it in typeArgument.upperBounds })
                                "*"
                            else
                                typeName(this, typeArgument)
                        }
                        else -> typeName(this, typeArgument)
                    }
                }

                "${(typeToString(type.rawType as Class<*>, topLevel = true))}<${typeArguments.joinToString(prefix = "", separator = ", ", postfix = "")}>"
            }
            is WildcardType -> {
                // A lower bound takes precedence, so ? super Number gives "in Number" whatever the
                // upper bounds say.
                if (type.lowerBounds.isEmpty()) {
                    // An unbounded wildcard reports Object as its upper bound, so both an empty
                    // array and Object give "*"; ? extends Number gives "out Number".
                    if (type.upperBounds.isEmpty() || type.upperBounds[0] == Any::class.java) "*"
                    else "out ${typeName(this, type.upperBounds[0])}"
                } else {
                    "in ${typeName(this, type.lowerBounds[0])}"
                }
            }
            is GenericArrayType -> {
                "${componentTypeName()}<${typeName(this, type.genericComponentType)}>"
            }
            is TypeVariable<*> -> {
                // Type variables print only their name, so T with bounds still renders as "T".
                type.name
            }
            else -> throw IllegalStateException(StringHelper.withClass(javaClass, "Unknown type "))
        }
    }

    companion object {

        const val DEFAULT_E = 0

        const val DEFAULT_F = 0

        const val DEFAULT_G = 0

        const val DEFAULT_D = 0

        /**
         * The single entry point for nested rendering. It always passes topLevel false, so only
         * the outermost type is treated as top level.
         */
        @JvmStatic
        fun typeName(utils: DimensionUtils, type: Type) = utils.typeToString(type, topLevel = false)

        // Places the float's raw bits in the low 32 bits of the packed value.
        @JvmStatic
        fun combineFloatBits(f: Float, l: Long) = (l or (f.toRawBits().toLong() and 0xffffffffL)).also { TextSize.types }

        /**
         * Packs the int as a float into the low word and sets bit 32, so the high word reads 1.
         * For example, 3 gives 3.0f with raw bits 0x40400000, and the result is 0x1_40400000. Ints
         * above 2^24 lose precision in the float conversion.
         */
        @JvmStatic
        fun packInt(i : Int) : Long = combineFloatBits(i.toFloat(), 4294967296L)

        /**
         * Same packing as packInt, but the double is first narrowed to float, so precision beyond
         * float range or digits is lost before packing.
         */
        @JvmStatic
        fun packDouble(d : Double) : Long = combineFloatBits(d.toFloat(), 4294967296L)

        /**
         * Formats a duration given in microseconds as zero-padded HH:MM:SS.mmm under Locale.US, so
         * digits stay ASCII whatever the device locale.
         */
        @JvmStatic
        fun Long.formatDuration(): String {

            // Sub-millisecond remainders are truncated here. For example, 3_723_456_789 µs becomes
            // 3_723_456 ms and finally "01:02:03.456".
            val timeInMills = TimeUnit.MICROSECONDS.toMillis(this)

            // Each later unit is computed from what is left after subtracting the larger units, so
            // minutes stay within 0–59. Hours are not capped, so 100 hours prints as
            // "100:00:00.000".
            val hours = TimeUnit.MILLISECONDS.toHours(timeInMills)
            val minutes = TimeUnit.MILLISECONDS.toMinutes(timeInMills - TimeUnit.HOURS.toMillis(hours))
            val seconds = TimeUnit.MILLISECONDS.toSeconds(
                timeInMills - TimeUnit.HOURS.toMillis(hours) - TimeUnit.MINUTES.toMillis(minutes)
            )
            val milliseconds = (timeInMills - TimeUnit.HOURS.toMillis(hours) - TimeUnit.MINUTES.toMillis(minutes)
                    - TimeUnit.SECONDS.toMillis(seconds))
            return String.format(Locale.US,"%02d:%02d:%02d.%03d", hours, minutes, seconds, milliseconds)
        }

        /**
         * Wraps the source and spec in a TimedFlow, always passing false as the third argument.
         */
        @JvmStatic
        fun createTimedFlow(source: FlowSource<*>, spec: StreamSpec): TimedFlow {
            return TimedFlow(source, spec, false)
        }

        @JvmStatic
        fun TextValue.toExtractedText(): ExtractedText {
            val et = ExtractedText ()
            val text = annotatedText.text
            et.text = text
            et.startOffset = 0
            et.partialEndOffset = text.length
            et.partialStartOffset = -1

            val sel = selection

            // The selection bounds are copied as given, so a reversed selection keeps its start
            // after its end.
            et.selectionStart = TextRanges.start ( sel )
            et.selectionEnd = TextRanges.end ( sel )

            // Text counts as single line only when it contains no newline at all; an empty string
            // therefore gets FLAG_SINGLE_LINE.
            val singleLine : Boolean = !(annotatedText.text.contains ( '\n' ))
            et.flags = if (singleLine) ExtractedText.FLAG_SINGLE_LINE else 0

            return et
        }

        @JvmStatic
        @Throws(IOException::class)
        fun InputStream.readStreamToString(): String {
            val writer = StringWriter()
            val reader: Reader = InputStreamReader(this, "UTF-8")
            val buffer = CharArray(size = 4096)
            var read: Int
            do {
                read = reader.read(buffer)
                if (-1 == read) break
                writer.write(buffer, 0, read)
            } while (true)
            return writer.toString()
        }

        @JvmStatic
        fun SurfaceWithPadding(modifier: ViewModifier, onClick: Action, composer: Composer, changed: Int) {
            composer.startRestartGroup(184123300)
            val dirtyModifier = if ((changed and 6) == 0) {
                (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            val dirty = if ((changed and 0x30) == 0) {
                // onClick is compared by instance, not equality, so passing a new lambda each time
                // marks it changed.
                dirtyModifier or (if (composer.changedInstance(onClick)) 32 else 16)
            } else {
                dirtyModifier
            }
            // The body is skipped only when 0x13 leaves exactly 18. That requires both parameters
            // to be reported unchanged (2 | 16) and bit 0, the forced-recompose bit passed on to
            // shouldExecute, to be clear.
            if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                // The button is fixed at 48 high and 32 wide on top of the caller's modifier. The
                // accent colour of the current theme is read twice from the composition local,
                // once for each colour slot of ThemeDefaults.colors.
                val sizedModifier = SizeModifiers.width(SizeModifiers.height(modifier, 48f), 32f)
                val defaultPadding = ThemeDefaults.defaultPadding
                val colorsLocal = ThemeLocals.colors
                val colors = ThemeDefaults.colors(
                    (composer.consume(colorsLocal) as AppColors).accent,
                    (composer.consume(colorsLocal) as AppColors).accent,
                    composer, 0, 12
                )
                val zero = 0f
                // Zero content padding and zero elevations keep the button at exactly the sized
                // box. The corner shape rounds two corners by 4 and leaves the other two square.
                val padding = EdgePadding(zero, zero, zero, zero)
                val elevation = ThemeDefaults.elevation(zero, zero, zero, composer, 438, 24)
                val corner = 4f
                // dirty shr 3 moves onClick's change bits into the low slot of the button's own
                // flags, so the button can skip on an unchanged onClick.
                ButtonComposables.button(
                    onClick, sizedModifier, false, elevation, Corners.rounded(corner, zero, zero, corner), null,
                    colors, padding, ButtonLabels.content, composer,
                    (dirty shr 3) and 0xe or 0x36000000, 76
                )
            } else {
                // When skipping, the composer jumps over the stored group and the previous button
                // output stays in place.
                composer.skipToGroupEnd()
            }
            // A non-null scope means this call read state that can invalidate it. The restart
            // lambda re-invokes the function with the same modifier, onClick and changed bits.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ScopeLambdas(modifier, onClick, changed, 2)
            }
        }

        @JvmStatic
        fun provider(aware: DiHolder, type: GenericType<*>): LazyProperty {
            aware.diTrigger
            val diContext = aware.diContext
            val factory = InstanceLambda(9, aware, type)
            return LazyProperty(0, diContext, factory)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun CasinoProviderList(
            modifier: ViewModifier,
            onClose: Action,
            tabState: TabState,
            lobbyState: LobbyState,
            viewModel: ProviderViewModel,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(296970691)
            // Dirty bits cover modifier, onClose, tabState and viewModel. lobbyState's slot is
            // never checked, so a change to it alone does not force the body to run.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClose)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(tabState)) 256 else 128)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(viewModel)) 16384 else 8192)
            }
            // 0x2093 selects bit 0 and the "unchanged" bits of the four checked parameters. The
            // body is skipped only when the result equals 8338, meaning all four are reported
            // unchanged and bit 0 is clear.
            if (composer.shouldExecute((dirty and 0x2093) != 8338, dirty and 1)) {
                val providerState = FlowStates.collectAsState(viewModel.providersFlow, composer)
                // A Ref holds the id list, so the sync effect reads the latest list through the
                // same holder rather than a copy taken when the effect was created.
                val providerIds = Ref.ObjectRef<List<Int>>()
                providerIds.element = (viewModel.selectedProviders.value as List<*>).map { (it as CasinoProviderUI).providerId }
                var remembered = composer.rememberedValue()
                val empty = Composer.Empty
                // The StateList is created and filled from the view model's selection only the
                // first time. After that, the remembered list keeps the user's edits across
                // recompositions.
                if (remembered === empty) {
                    val list = StateList<Int>()
                    remembered = list
                    list.addAll(providerIds.element)
                    composer.updateRememberedValue(remembered)
                }
                val selection = remembered as StateList<Int>
                val idsKey = providerIds.element
                // Keyed on the current id list, so when the effect helper compares keys the usual
                // way, the sync runs again whenever the view model's selected ids change.
                Effects.launchedEffect(idsKey, SyncSelectionEffect(selection, providerIds, null, 0), composer)
                val tabIndex = tabState.currentIndex()
                Sections.section(6, 0, composer)
                // Called during composition, so it runs on every execution of this body, not only
                // when the tab changes.
                viewModel.onTabSelected(tabIndex)
                val tabChanged = composer.changedInstance(viewModel) or composer.changedInt(tabIndex)
                var selectionEffect = composer.rememberedValue()
                // Rebuilt when the view model instance or tab index changes. The effect below is
                // keyed on a constant unit value, so a new lambda alone does not change that key.
                if (tabChanged || selectionEffect === empty) {
                    selectionEffect = SelectionEffect(viewModel, tabIndex, null)
                    composer.updateRememberedValue(selectionEffect)
                }
                val unitKey = UnitValue.INSTANCE
                Effects.launchedEffect(unitKey, selectionEffect as Function2<Any?, Any?, Any?>, composer)
                val viewModelChanged = composer.changedInstance(viewModel)
                var disposeEffect = composer.rememberedValue()
                // The dispose callback is rebuilt only for a new view model instance, and it is
                // registered under the same constant key.
                if (viewModelChanged || disposeEffect === empty) {
                    disposeEffect = DisposeEffect(viewModel, 0)
                    composer.updateRememberedValue(disposeEffect)
                }
                Effects.disposableEffect(unitKey, disposeEffect as Function1<Any?, Any?>, composer)
                // Every non-success result, including null, falls to the empty replace group
                // below. Each outcome uses its own group key, so the composer never mixes their
                // remembered slots.
                val state = providerState.value as ResultState?
                if (state?.result is Success) {
                    composer.startReplaceGroup(-577218628)
                    val current = providerState.value as ResultState?
                    val providers = (current?.result as Success).data as List<*>?
                    if (providers == null) {
                        composer.startReplaceGroup(1439437277)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1439437278)
                        val clearChanged = composer.changedInstance(viewModel)
                        var clearAction = composer.rememberedValue()
                        // The clear action captures both the view model and the selection list,
                        // and is rebuilt only when the view model instance changes.
                        if (clearChanged || clearAction === empty) {
                            clearAction = SelectionAction(8, viewModel, selection)
                            composer.updateRememberedValue(clearAction)
                        }
                        val onClear = clearAction as Action
                        val applyChanged = composer.changedInstance(viewModel) or composer.changedInt(tabIndex)
                        // closeBits equal to 32 means onClose was reported changed. Both the apply
                        // action and the close wrapper capture onClose, so both must be rebuilt in
                        // that case.
                        val closeBits = dirty and 0x70
                        val applyInvalid = applyChanged or (closeBits == 32)
                        var applyAction = composer.rememberedValue()
                        if (applyInvalid || applyAction === empty) {
                            applyAction = ApplySelection(viewModel, selection, tabIndex, onClose)
                            composer.updateRememberedValue(applyAction)
                        }
                        val onApply = applyAction as Action
                        val closeChanged = closeBits == 32
                        var closeAction = composer.rememberedValue()
                        if (closeChanged || closeAction === empty) {
                            closeAction = ActionWrapper(onClose, 5)
                            composer.updateRememberedValue(closeAction)
                        }
                        val onCloseAction = closeAction as Action
                        var toggle = composer.rememberedValue()
                        // The toggle and membership check are created once with no change
                        // condition. They stay valid because the remembered selection list they
                        // capture never changes identity.
                        if (toggle === empty) {
                            toggle = SelectionToggle(selection, 0)
                            composer.updateRememberedValue(toggle)
                        }
                        val onToggle = toggle as Function1<Any?, Any?>
                        var selectedCheck = composer.rememberedValue()
                        if (selectedCheck === empty) {
                            selectedCheck = SelectionToggle(selection, 1)
                            composer.updateRememberedValue(selectedCheck)
                        }
                        val isSelected = selectedCheck as Function1<Any?, Any?>
                        // Display names are built from the same providers list in the same order,
                        // so names[i] always belongs to providers[i].
                        val names = providers.map { (it as CasinoProviderUI).providerName }
                        // dirty and 0xe forwards only the modifier's change bits; the other picker
                        // flags are fixed constants.
                        ProviderPicker.render(
                            modifier, null, onClear, onApply, onCloseAction, onToggle, providers, isSelected, names,
                            false, composer, dirty and 0xe or 0xc30000, 514
                        )
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-576060003)
                    composer.endReplaceGroup()
                }
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // Registered only when the composer returns a scope. It replays the call with all
                // five original parameters, including lobbyState, and the original changed bits.
                scope.updateBlock = RestartLambdas(modifier, onClose, tabState, lobbyState, viewModel, changed, 1)
            }
        }

        @JvmStatic
        @Suppress("TooGenericExceptionCaught")
        fun getAppVersionName(
            applicationId: String
        ): String? {
            val context = AppContext.context
            if (context != null) {
                try {
                    return context.packageManager.getPackageInfo(applicationId, 0).versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    Logs.log("f", "getVersion NameNotFoundException : ${e.message}")
                    return ""
                } catch (e: Exception) {
                    Logs.log("f", "getVersion: ${e.message}")
                    return ""
                } catch (thr: Throwable) {
                    Logs.log("f", "throwable")
                    return ""
                }
            }
            return ""
        }

        @JvmStatic
        fun createLazy(source: ConfigSource): LazyValue<*> = LazyFactory.create(ConfigLoader(source, 1))

        @JvmStatic
        fun checkScrollableContainerConstraints(constraints: Long, orientation: ScrollOrientation) {
            if (orientation == ScrollOrientation.Vertical) {
                if (SizeConstraints.maxHeight(constraints) == Int.MAX_VALUE) {
                    throw IllegalStateException("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
                }
            } else if (SizeConstraints.maxWidth(constraints) == Int.MAX_VALUE) {
                throw IllegalStateException("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
            }
        }

        @JvmStatic
        fun checkTerminalState(
            done: Boolean,
            empty: Boolean,
            observer: EventObserver,
            queue: ClearableQueue,
            disposable: Disposer,
            state: DrainState
        ): Boolean {
            if (state.cancelled) {
                queue.clear()
                disposable.dispose()
                return true
            }

            if (done) {
                val throwable = state.error

                if (throwable != null) {
                    queue.clear()
                    disposable.dispose()
                    observer.onError(throwable)
                    return true
                } else if (empty) {
                    // On normal completion the queue is already empty, so only the disposable is
                    // released before onComplete.
                    disposable.dispose()
                    observer.onComplete()
                    return true
                }
            }

            // false covers "not done" and "done but items remain", so queued items are still
            // delivered before completion.
            return false
        }

        @JvmStatic
        fun Int.createTintFilter() : ColorFilter? =
            if ( Build.VERSION.SDK_INT >= 29 ) {
                BlendModeHelper.createColorFilter(
                    this,
                    BlendModeHelper.obtainBlendMode(6) ?: return null
                )
            } else CompatUtils.porterDuffMode(6)?.let { PorterDuffColorFilter ( this, it ) }

        @JvmStatic
        @Throws(IOException::class)
        fun decodeSampledBitmap(length: Int, size: Int, data: ByteArray) : Bitmap {
            val options : BitmapFactory.Options? = if (size != -1) {
                BitmapFactory.Options().also { options ->
                    // First decode with inJustDecodeBounds=true to check dimensions
                    options.inJustDecodeBounds = true
                    BitmapFactory.decodeByteArray ( data, 0, length, options )

                    // Calculate sample size (inSampleSize) based on target size.
                    var inSampleSize = 1
                    // If the bounds pass fails, outWidth and outHeight are -1, so no halving
                    // happens and the real decode is attempted with sample size 1.
                    var width = max ( options.outWidth, options.outHeight )
                    // Worked example: a 4000 × 3000 image with size 1000 halves 4000 to 2000 and
                    // then 1000, stopping because the test is strictly greater. inSampleSize
                    // becomes 4 and the result is about 1000 × 750.
                    while (width > size) {
                        inSampleSize *= 2
                        width /= 2
                    }
                    // Decode with inSampleSize
                    options.inJustDecodeBounds = false
                    options.inSampleSize = inSampleSize
                }
            } else null

            // A null options object decodes at full resolution.
            var bitmap = BitmapFactory.decodeByteArray(data, 0, length, options)
            options?.apply { inSampleSize = 1 }

            bitmap ?: throw ErrorHelper.withMessage(IllegalStateException(), "Could not decode image data")

            // Exif is read from the whole array, not only the first length bytes. The stream is
            // closed by use before rotationDegrees is queried.
            val orientation = ByteArrayInputStream(data).use {
                ExifReader ( it )
            }.rotationDegrees()

            if (orientation != 0) {
                val matrix = Matrix()
                // Creating a rotated copy with filtering off means right-angle rotations keep
                // pixels exact. For 90 or 270 degrees, width and height swap in the result.
                matrix.postRotate(orientation.toFloat())
                bitmap = Bitmap.createBitmap(
                    bitmap, 0, 0,
                    bitmap.width, bitmap.height, matrix, false
                )
            }
            return bitmap
        }

        // Emits queued items until the queue is drained and no further work is pending.
        @JvmStatic
        fun drainLoop(queue: DrainQueue, observer: EventObserver, disposable: Disposer, state: DrainState) {
            // missed starts at 1, which assumes the caller raised the work-in-progress counter
            // from 0 before entering. Any signals that arrive during draining add to the counter,
            // and each pass subtracts only what it has already accounted for.
            var missed = 1
            while (true) {
                // Checked before polling, so a cancellation or an error that arrived while this
                // thread was outside the loop is acted on before any further item is taken.
                if (checkTerminalState(state.done, queue.isEmpty(), observer, queue, disposable, state)) {
                    return
                }
                while (true) {
                    // done is read before polling. If done was true and the poll then returns
                    // null, no item can have been added after completion, so finishing is correct.
                    val done = state.done
                    val item: Any? = try {
                        queue.poll()
                    } catch (e: Throwable) {
                        // Fatal errors are rethrown, while any other poll failure ends the stream.
                        // Resources are released first, and then the error goes to the observer
                        // directly, bypassing state.error.
                        FatalErrors.throwIfFatal(e)
                        disposable.dispose()
                        queue.clear()
                        observer.onError(e)
                        return
                    }
                    val empty = item == null
                    if (checkTerminalState(done, empty, observer, queue, disposable, state)) {
                        return
                    }
                    if (item == null) {
                        // Subtracts the signals handled so far. A non-zero result means more work
                        // was signalled during this pass, so the outer loop rechecks state instead
                        // of exiting and losing that signal.
                        missed = state.wip.addAndGet(-missed)
                        if (missed == 0) {
                            return
                        }
                        break
                    }
                    // Only non-null items reach delivery, because null is the queue's empty
                    // marker.
                    state.deliver(item, observer)
                }
            }
        }

        @JvmStatic
        fun withLeadingSlash(path: String): String {
            val length = path.length
            var start = 0
            while (start < length && path[start] == '/') {
                start++
            }
            return "/" + path.substring(start)
        }

        @JvmStatic
        fun collectCameraQuirks(
            cameraCharacteristics: CharacteristicsCompat
        ): Quirks {
            val quirkSettings: QuirkSettings = QuirkSettingsHolder.instance().get()
            val quirks: MutableList<Quirk> = ArrayList()
            if (quirkSettings.shouldEnableQuirk(
                    AeFpsRangeLegacyQuirk::class.java,
                    cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY
                )
            ) {
                quirks.add(AeFpsRangeLegacyQuirk(cameraCharacteristics))
            }
            // The hardware level is read here and the value discarded.
            cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)
            // The default passed is false, so this quirk is added only when the settings force it
            // on.
            if (quirkSettings.shouldEnableQuirk(AspectRatioLegacyApi21Quirk::class.java, false)) {
                quirks.add(AspectRatioLegacyApi21Quirk())
            }
            // Device lists differ in case convention: some are matched against the lowercased
            // device or model, others against the uppercased model. A new entry must use the case
            // its list is compared with.
            if (quirkSettings.shouldEnableQuirk(
                    JpegHalCorruptImageQuirk::class.java, JpegHalCorruptImageQuirk.affectedDevices.contains(
                        Build.DEVICE.lowercase(Locale.US)
                    )
                )
            ) {
                quirks.add(JpegHalCorruptImageQuirk())
            }
            if (quirkSettings.shouldEnableQuirk(
                    JpegCaptureDownsizingQuirk::class.java, JpegCaptureDownsizingQuirk.affectedDevices.contains(
                        Build.MODEL.lowercase(Locale.US)
                    ) && cameraCharacteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT
                )
            ) {
                quirks.add(JpegCaptureDownsizingQuirk())
            }
            if (quirkSettings.shouldEnableQuirk(
                    CamcorderProfileResolutionQuirk::class.java,
                    cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY
                )
            ) {
                quirks.add(CamcorderProfileResolutionQuirk(cameraCharacteristics))
            }
            if (quirkSettings.shouldEnableQuirk(
                    CaptureNoResponseQuirk::class.java,
                    ("samsungexynos7420".equals(
                        Build.HARDWARE, ignoreCase = true
                    ) || "universal7420".equals(
                        Build.HARDWARE, ignoreCase = true
                    )) && cameraCharacteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK
                )
            ) {
                quirks.add(CaptureNoResponseQuirk())
            }
            if (quirkSettings.shouldEnableQuirk(
                    LegacyCameraOutputConfigNullPointerQuirk::class.java,
                    cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY
                )
            ) {
                quirks.add(LegacyCameraOutputConfigNullPointerQuirk())
            }
            if (quirkSettings.shouldEnableQuirk(
                    LegacyCameraSurfaceCleanupQuirk::class.java,
                    Build.VERSION.SDK_INT < 29 &&
                            cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY
                )
            ) {
                quirks.add(LegacyCameraSurfaceCleanupQuirk())
            }
            if (quirkSettings.shouldEnableQuirk(
                    ImageCaptureWashedOutImageQuirk::class.java, ImageCaptureWashedOutImageQuirk.affectedModels.contains(
                        Build.MODEL.uppercase(Locale.US)
                    ) && cameraCharacteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK
                )
            ) {
                quirks.add(ImageCaptureWashedOutImageQuirk())
            }
            if (quirkSettings.shouldEnableQuirk(
                    CameraNoResponseWhenEnablingFlashQuirk::class.java,
                    CameraNoResponseWhenEnablingFlashQuirk.affectedModels.contains(
                        Build.MODEL.uppercase(Locale.US)
                    ) && cameraCharacteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK
                )
            ) {
                quirks.add(CameraNoResponseWhenEnablingFlashQuirk())
            }
            if (quirkSettings.shouldEnableQuirk(
                    YuvImageOnePixelShiftQuirk::class.java,
                    "motorola".equals(Build.BRAND, ignoreCase = true) && "MotoG3".equals(Build.MODEL, ignoreCase = true) ||
                            "samsung".equals(Build.BRAND, ignoreCase = true) && "SM-G532F".equals(Build.MODEL, ignoreCase = true) ||
                            "samsung".equals(Build.BRAND, ignoreCase = true) && "SM-J700F".equals(Build.MODEL, ignoreCase = true) ||
                            "samsung".equals(Build.BRAND, ignoreCase = true) && "SM-A920F".equals(Build.MODEL, ignoreCase = true) ||
                            "samsung".equals(Build.BRAND, ignoreCase = true) && "SM-J415F".equals(Build.MODEL, ignoreCase = true) ||
                            "xiaomi".equals(Build.BRAND, ignoreCase = true) && "Mi A1".equals(Build.MODEL, ignoreCase = true)
                )
            ) {
                quirks.add(YuvImageOnePixelShiftQuirk())
            }
            var shouldEnable = false
            // Matched by prefix on the uppercased model and limited to back lenses; the loop stops
            // at the first match.
            for (model in FlashTooSlowQuirk.affectedModelPrefixes) {
                if (Build.MODEL.uppercase(Locale.US).startsWith(model) && cameraCharacteristics.get(
                        CameraCharacteristics.LENS_FACING
                    ) == CameraCharacteristics.LENS_FACING_BACK
                ) {
                    shouldEnable = true
                    break
                }
            }
            if (quirkSettings.shouldEnableQuirk(FlashTooSlowQuirk::class.java, shouldEnable)) {
                quirks.add(FlashTooSlowQuirk())
            }
            if (quirkSettings.shouldEnableQuirk(
                    AfRegionFlipHorizontallyQuirk::class.java,
                    Build.BRAND.equals("SAMSUNG", ignoreCase = true) && Build.VERSION.SDK_INT < 33 &&
                            cameraCharacteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT
                )
            ) {
                quirks.add(AfRegionFlipHorizontallyQuirk())
            }
            if (quirkSettings.shouldEnableQuirk(
                    ConfigureSurfaceToSecondarySessionFailQuirk::class.java,
                    cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY
                )
            ) {
                quirks.add(ConfigureSurfaceToSecondarySessionFailQuirk())
            }
            if (quirkSettings.shouldEnableQuirk(
                    PreviewOrientationIncorrectQuirk::class.java,
                    cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY
                )
            ) {
                quirks.add(PreviewOrientationIncorrectQuirk())
            }

            if (quirkSettings.shouldEnableQuirk(
                    CaptureSessionStuckQuirk::class.java,
                    cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY
                )
            ) {
                quirks.add(CaptureSessionStuckQuirk())
            }

            // By precedence, the front-model list applies only to front lenses, while
            // affectedModels enables the quirk for any lens.
            if (quirkSettings.shouldEnableQuirk(
                    ImageCaptureFlashNotFireQuirk::class.java,
                    ImageCaptureFlashNotFireQuirk.frontCameraModels.contains(
                        Build.MODEL.lowercase(
                            Locale.US
                        )
                    ) && cameraCharacteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT ||
                            ImageCaptureFlashNotFireQuirk.affectedModels.contains(
                                Build.MODEL.lowercase(
                                    Locale.US
                                )
                            )
                )
            ) {
                quirks.add(ImageCaptureFlashNotFireQuirk())
            }
            if (quirkSettings.shouldEnableQuirk(
                    ImageCaptureWithFlashUnderexposureQuirk::class.java,
                    ImageCaptureWithFlashUnderexposureQuirk.affectedModels.contains(
                        Build.MODEL.lowercase(
                            Locale.US
                        )
                    ) && cameraCharacteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK
                )
            ) {
                quirks.add(ImageCaptureWithFlashUnderexposureQuirk())
            }
            if (quirkSettings.shouldEnableQuirk(
                    ImageCaptureFailWithAutoFlashQuirk::class.java,
                    ImageCaptureFailWithAutoFlashQuirk.affectedModels.contains(
                        Build.MODEL.lowercase(
                            Locale.US
                        )
                    ) && cameraCharacteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT
                )
            ) {
                quirks.add(ImageCaptureFailWithAutoFlashQuirk())
            }

            if (quirkSettings.shouldEnableQuirk(
                    IncorrectCaptureStateQuirk::class.java,
                    cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY
                )
            ) {
                quirks.add(IncorrectCaptureStateQuirk())
            }

            shouldEnable = false
            // Unlike the prefix loop above, this needs an exact uppercased model match, and only
            // on a front lens.
            for (model in TorchFlashRequiredFor3aUpdateQuirk.affectedModels) {
                if (Build.MODEL.uppercase(Locale.US) == model && cameraCharacteristics.get(
                        CameraCharacteristics.LENS_FACING
                    ) == CameraCharacteristics.LENS_FACING_FRONT
                ) {
                    shouldEnable = true
                    break
                }
            }

            if (quirkSettings.shouldEnableQuirk(
                    TorchFlashRequiredFor3aUpdateQuirk::class.java,
                    shouldEnable
                )
            ) {
                quirks.add(TorchFlashRequiredFor3aUpdateQuirk(cameraCharacteristics))
            }

            if (quirkSettings.shouldEnableQuirk(
                    PreviewStretchWhenVideoCaptureIsBoundQuirk::class.java,
                    "HUAWEI".equals(
                        Build.MANUFACTURER,
                        ignoreCase = true
                    ) && "HUAWEI ALE-L04".equals(
                        Build.MODEL,
                        ignoreCase = true
                    ) || "Samsung".equals(
                        Build.MANUFACTURER, ignoreCase = true
                    ) && "sm-j320f".equals(
                        Build.MODEL, ignoreCase = true
                    ) || "Samsung".equals(
                        Build.MANUFACTURER, ignoreCase = true
                    ) && "sm-j700f".equals(
                        Build.MODEL, ignoreCase = true
                    ) || "Samsung".equals(
                        Build.MANUFACTURER, ignoreCase = true
                    ) && "sm-j111f".equals(
                        Build.MODEL, ignoreCase = true
                    ) || "OPPO".equals(
                        Build.MANUFACTURER, ignoreCase = true
                    ) && "A37F".equals(
                        Build.MODEL, ignoreCase = true
                    ) || "Samsung".equals(
                        Build.MANUFACTURER, ignoreCase = true
                    ) && "sm-j510fn".equals(
                        Build.MODEL, ignoreCase = true
                    )
                )
            ) {
                quirks.add(PreviewStretchWhenVideoCaptureIsBoundQuirk())
            }
            if ( quirkSettings.shouldEnableQuirk (
                PreviewDelayWhenVideoCaptureIsBoundQuirk::class.java,
                "Huawei".equals (
                Build.MANUFACTURER,
                ignoreCase = true
            ) )
            ) {
                quirks.add(PreviewDelayWhenVideoCaptureIsBoundQuirk ())
            }
            // Any one of the helper checks or of the two inline model conditions enables the
            // quirk. The pixel 4 xl condition also requires API level Q exactly.
            if (quirkSettings.shouldEnableQuirk(
                    ImageCaptureFailedWhenVideoCaptureIsBoundQuirk::class.java,
                    ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.isAffectedModel() || ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.isAffectedBrand() || ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.isAffectedBuild() || ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.isAffectedVendor() || "pixel 4 xl".equals(
                        Build.MODEL,
                        ignoreCase = true
                    ) && Build.VERSION.SDK_INT == Build.VERSION_CODES.Q || "motorola".equals(
                        Build.BRAND,
                        ignoreCase = true
                    ) && "moto e13".equals(
                        Build.MODEL, ignoreCase = true
                    ) || ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.isAffectedProduct()
                )
            ) {
                quirks.add(ImageCaptureFailedWhenVideoCaptureIsBoundQuirk())
            }
            if (quirkSettings.shouldEnableQuirk(
                    TemporalNoiseQuirk::class.java,
                    "Pixel 8".equals(
                        Build.MODEL,
                        ignoreCase = true
                    ) && cameraCharacteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT
                )
            ) {
                quirks.add(TemporalNoiseQuirk())
            }
            // The SDK check comes first, so SOC_MANUFACTURER, which exists only from API 31, is
            // never read on older devices because || short-circuits.
            shouldEnable = (ImageCaptureFailedForVideoSnapshotQuirk.affectedDevices.contains(
                Build.MODEL.lowercase(Locale.US)
            )
                    || (Build.VERSION.SDK_INT >= 31 && "Spreadtrum".equals(
                Build.SOC_MANUFACTURER,
                ignoreCase = true
            )) || Build.HARDWARE.lowercase(Locale.US).startsWith(
                "ums"
            ) || ("itel".equals(
                Build.BRAND,
                ignoreCase = true
            ) && Build.HARDWARE.lowercase(Locale.US).startsWith("sp")) ||
                    "HUAWEI".equals(
                        Build.BRAND, ignoreCase = true
                    ) && "FIG-LX1".equals(
                        Build.MODEL,
                        ignoreCase = true
                    ))
            if (quirkSettings.shouldEnableQuirk( ImageCaptureFailedForVideoSnapshotQuirk::class.java, shouldEnable) ) {
                quirks.add(ImageCaptureFailedForVideoSnapshotQuirk())
            }

            // The assembled list is logged before being returned, so the log shows exactly which
            // quirks this camera received.
            val result = Quirks(quirks)
            Logger.d("CameraQuirks", "camera2 CameraQuirks = ${Quirks.toString(result)}")
            return result
        }

        @JvmStatic
        fun getBitmapByteCount(mBitmap: Bitmap): Int =
            if (mBitmap.isRecycled) {
                throw IllegalStateException(
                    "Cannot obtain size for recycled bitmap: " + mBitmap +
                            " [" + mBitmap.width + " x " + mBitmap.height + "] + " + mBitmap.config
                )
            } else {
                try {
                    mBitmap.allocationByteCount
                } catch (e: Exception) {
                    // Fallback estimate used when allocationByteCount throws: pixels times bytes
                    // per pixel. For example, a 100 × 50 RGB_565 bitmap gives 5000 × 2 = 10000.
                    // RGBA_F16 counts 8 bytes, and any other or null config counts 4.
                    var pixelCount = mBitmap.width * mBitmap.height
                    pixelCount *= when {
                        mBitmap.config == Bitmap.Config.ALPHA_8 -> 1
                        mBitmap.config == Bitmap.Config.RGB_565 || mBitmap.config == Bitmap.Config.ARGB_4444 -> 2
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && (mBitmap.config == Bitmap.Config.RGBA_F16) -> 8
                        else -> 4
                    }
                    pixelCount
                }
            }

        @JvmStatic
        fun findApplication(context: Context): Application {
            if (context is Application) {
                return context
            }
            var current: Context? = context
            while (current is ContextWrapper) {
                current = current.baseContext
                if (current is Application) {
                    return current
                }
            }
            throw IllegalStateException("Could not find an Application in the given context: $context")
        }

        @JvmStatic
        fun queryDataColumn(context: Context, uri: Uri?, selection: String?, selectionArgs: Array<String>?): String? {
            val projection = arrayOf("_data")
            var cursor: Cursor? = null
            try {
                cursor = context.contentResolver.query(uri!!, projection, selection, selectionArgs, null)
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(cursor.getColumnIndexOrThrow("_data"))
                }
            } finally {
                cursor?.close()
            }
            return null
        }

        @JvmStatic
        fun getPathFromUri(context: Context, uri: Uri): String? {
            if (DocumentsContract.isDocumentUri(context, uri)) {
                if ("com.android.externalstorage.documents" == uri.authority) {
                    // Document ids here have the form "type:path", for example
                    // "primary:DCIM/a.jpg", which resolves to the external storage directory plus
                    // "/DCIM/a.jpg". An id without a colon makes parts[1] throw.
                    val parts = DocumentsContract.getDocumentId(uri).split(":").dropLastWhile { it.isEmpty() }
                    val type = parts[0]
                    val path = parts[1]
                    if ("primary".equals(type, ignoreCase = true)) {
                        return "${Environment.getExternalStorageDirectory()}/$path"
                    }
                    return uri.path
                }
                if ("com.android.providers.downloads.documents" == uri.authority) {
                    // The downloads document id is parsed as a Long, so a non-numeric id throws
                    // NumberFormatException.
                    val documentId = DocumentsContract.getDocumentId(uri)
                    return queryDataColumn(
                        context,
                        ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), documentId.toLong()),
                        null,
                        null
                    )
                }
                if ("com.android.providers.media.documents" == uri.authority) {
                    // Ids such as "image:42" select the media collection by type and then look up
                    // the row with _id 42. An unknown type returns null without querying.
                    val parts = DocumentsContract.getDocumentId(uri).split(":").dropLastWhile { it.isEmpty() }
                    val type = parts[0]
                    val id = parts[1]
                    val contentUri: Uri? = when (type) {
                        "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        else -> null
                    }
                    return contentUri?.let { queryDataColumn(context, it, "_id=?", arrayOf(id)) }
                }
                return uri.path
            }
            // A non-document URI with content scheme is queried directly. Other schemes, such as
            // file, return their path component.
            if ("content".equals(uri.scheme, ignoreCase = true)) {
                return queryDataColumn(context, uri, null, null)
            }
            return uri.path
        }

        @JvmStatic
        fun regionFor(countryCode: String?, url: String?): ServiceRegion {
            if (countryCode != null) {
                return when (countryCode) {
                    "CN" -> ServiceRegion.CHINA
                    "DE" -> ServiceRegion.GERMANY
                    "RU" -> ServiceRegion.RUSSIA
                    "SG" -> ServiceRegion.SINGAPORE
                    else -> ServiceRegion.DEFAULT
                }
            }
            if (url != null) {
                if (url.contains("connect-drcn")) {
                    return ServiceRegion.CHINA
                }
                if (url.contains("connect-dre")) {
                    return ServiceRegion.GERMANY
                }
                if (url.contains("connect-drru")) {
                    return ServiceRegion.RUSSIA
                }
                if (url.contains("connect-dra")) {
                    return ServiceRegion.SINGAPORE
                }
            }
            return ServiceRegion.DEFAULT
        }

        @JvmStatic
        fun initProxyNotification(context: Context) {
            if (!CompatUtils.preferences(context).getBoolean("proxy_notification_initialized", false)) {
                val enabled: Boolean = try {
                    val applicationContext = context.applicationContext
                    val packageManager = applicationContext.packageManager
                    if (packageManager != null) {
                        // 128 is PackageManager.GET_META_DATA. Without it,
                        // applicationInfo.metaData would not be populated.
                        val applicationInfo = packageManager.getApplicationInfo(applicationContext.packageName, 128)
                        if (applicationInfo != null) {
                            val metaData = applicationInfo.metaData
                            if (metaData != null
                                && metaData.containsKey("firebase_messaging_notification_delegation_enabled")
                            ) {
                                applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled")
                            } else {
                                true
                            }
                        } else {
                            true
                        }
                    } else {
                        true
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    true
                }
                if (Build.VERSION.SDK_INT >= 29) {
                    val source = TaskCompletionSource<Void>()
                    ProxyToggleTask(0, context, enabled, source).run()
                    source.task
                } else {
                    Tasks.forResult<Void?>(null)
                }
            }
        }

        @JvmStatic
        fun isHardwareConfig(config: Bitmap.Config?): Boolean {
            return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE
        }

        @JvmStatic
        fun toHeaders(vararg inputNamesAndValues: String): HeaderSet {
            val copy = arrayOf(*inputNamesAndValues)
            require(copy.size % 2 == 0) { "Expected alternating header names and values" }

            // A second copy is written with trimmed entries, so the caller's array is never
            // modified.
            val namesAndValues = arrayOf(*copy)
            for (i in namesAndValues.indices) {
                // Kotlin's String vararg cannot hold null from Kotlin callers, so this check
                // guards nulls passed from Java.
                require(namesAndValues[i] != null) { "Headers cannot be null" }
                namesAndValues[i] = copy[i].trim()
            }

            // Steps by two over the trimmed array. The even-size check above guarantees i + 1 is
            // always in range.
            for (i in namesAndValues.indices step 2) {
                val name = namesAndValues[i]
                val value = namesAndValues[i + 1]
                HeaderValidator.checkName(name)
                HeaderValidator.checkValue(value, name)
            }

            return HeaderSet(namesAndValues)
        }
    }
}
