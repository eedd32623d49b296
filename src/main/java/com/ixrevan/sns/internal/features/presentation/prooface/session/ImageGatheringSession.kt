/*
 * Runs the image-gathering phase of a face liveness check. Camera frames arrive through
 * convertAndProcess, become pooled bitmaps and go through the face detector. Each result updates
 * the face state shown to the user, and detected faces are passed to the segment sender, which
 * reports progress. runGathering waits, in order, for an initialized camera preview, full
 * progress, enough frames from the sender and a completion signal from liveness results pushed in
 * through emit. The exposed state merges the face state, the latest answer, the captured frame and
 * the sender's check state into one StateFlow.
 */
package com.ixrevan.sns.internal.features.presentation.prooface.session

import android.graphics.Bitmap
import android.graphics.RectF
import androidx.camera.core.ImageProxy
import com.ixrevan.sns.internal.core.common.BitmapPool
import com.ixrevan.sns.internal.core.common.collectIn
import com.ixrevan.sns.internal.core.common.convertToBitmap
import com.ixrevan.sns.internal.core.domain.facedetector.FaceDetector
import com.ixrevan.sns.internal.features.data.model.common.AnswerType
import com.ixrevan.sns.internal.features.data.network.prooface.Liveness3dFaceRepository
import com.ixrevan.sns.internal.features.presentation.prooface.SNSLiveness3dFaceViewModel
import com.ixrevan.sns.internal.features.presentation.prooface.session.SegmentSender.FaceDetectionResult
import com.ixrevan.sns.internal.features.presentation.prooface.utils.BitmapConverter
import com.ixrevan.sns.internal.features.presentation.prooface.utils.ImageProcessor
import com.ixrevan.sns.internal.features.presentation.prooface.utils.logError
import com.ixrevan.sns.internal.features.presentation.prooface.utils.logInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.timeout
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

/**
 * Every coroutine started here, including the flow collection and the state sharing, runs in the
 * given scope.
 */
internal class ImageGatheringSession(
    private val scope: CoroutineScope,
    private val imageProcessor: ImageProcessor,
    private val faceDetector: FaceDetector,
    private val resultProcessor: SegmentSender,
    private val bitmapConverter: BitmapConverter,
    private val errorReporter: DismissAction,
    private val flowSource: Flow<SNSLiveness3dFaceViewModel.PreviewState>,
) : ResumableSourceHost {

    /**
     * Null until sendSegmentResult sees full progress; runGathering reads it only after
     * awaitProgressFull resumes.
     */
    private var bitmapHolder: Bitmap? = null

    private val segmentState = MutableStateFlow<DetectionState>(DetectionState.NoFace)
    /**
     * This SharedFlow has no replay, so results emitted while nothing collects it are dropped.
     */
    private val livenessResults = MutableSharedFlow<Liveness3dFaceRepository.LivenessRepositoryResult>()
    /**
     * Reused for frame conversion, so bitmaps may be handed out again once recycled; it is cleared
     * only at the end of a normal runGathering.
     */
    private val bitmapPool = BitmapPool(Bitmap.Config.ARGB_8888)
    /**
     * Starts at 0f; awaitProgressFull waits for exactly 1f.
     */
    private val progress = MutableStateFlow(FaceDetectionResult.Progress(0f))
    private val answerState = MutableStateFlow(AnswerType.Ignored)
    /**
     * Once non-null, the exposed state switches from InitialState to this holder for good, since
     * nothing resets it to null.
     */
    private val frameState = MutableStateFlow<FrameHolder?>(null)

    // Receives a value once the liveness check reports completion
    private val livenessCompleted = MutableStateFlow<Unit?>(null)

    /**
     * A set frame holder takes priority, with isFaceChecked taken from the sender's state. Without
     * one, the face and answer states are shown. Eager sharing starts at construction, and the
     * seed value matches the flows' own initial values.
     */
    override val state: StateFlow<Any> = combine(
        segmentState,
        answerState,
        frameState,
        resultProcessor.state,
    ) { faceState, answerState, frameHolder, faceCheckState ->
        frameHolder?.copy(
            isFaceChecked = faceCheckState
        ) ?: InitialState(
            faceState = faceState,
            answerState = answerState,
        )
    }.stateIn(
        scope,
        SharingStarted.Eagerly,
        InitialState(
            faceState = DetectionState.NoFace,
            answerState = AnswerType.Ignored
        ),
    )

    suspend fun runGathering() {
        logInfo("ImageGathering phase: started")

        // Collection begins before any waiting, so results pushed during the camera and progress
        // steps are not lost.
        livenessResults.collectIn(scope, ::onLivenessResult)

        awaitCameraInitialized()

        faceDetector.start()

        awaitProgressFull()

        // bitmapHolder was assigned before the full-progress value was emitted, so it holds the
        // frame captured at that moment.
        frameState.emit(FrameHolder(bitmapHolder, false))

        resultProcessor.awaitEnoughFrames()

        awaitLivenessCompleted()

        faceDetector.stop()

        bitmapPool.clear()

        logInfo("ImageGathering phase: finished")
    }

    /**
     * A StateFlow is used so that a completion arriving earlier, for example during
     * awaitEnoughFrames, is still seen here.
     */
    private suspend fun awaitLivenessCompleted() {
        // return at once if the signal was already received, else wait for it
        livenessCompleted.first { it != null }
    }

    @OptIn(FlowPreview::class)
    private suspend fun awaitCameraInitialized() {
        // Only an Enabled preview with isInitialized set ends the wait. The timeout fires if no
        // such value arrives within TIMEOUT. That case becomes a SessionException, while any other
        // failure is rethrown unchanged.
        flowSource
            .filterIsInstance<SNSLiveness3dFaceViewModel.PreviewState.Enabled>()
            .filter { it.isInitialized }
            .timeout(TIMEOUT)
            .catch { cause ->
                if (cause is TimeoutCancellationException) {
                    logError("ImageGathering phase: Camera preview init timeout.", cause)
                    throw SessionException("Camera preview init timeout.", cause = cause)
                }
                throw cause
            }
            .first()
    }

    private suspend fun awaitProgressFull() {
        progress.first { it.progress == 1f }
    }

    override suspend fun emit(value: Liveness3dFaceRepository.LivenessRepositoryResult) {
        livenessResults.emit(value)
    }

    /**
     * onCameraStopped runs for every result kind, even those otherwise ignored. When the answer is
     * missing or fromValue yields null, answerState stays as it was.
     */
    private fun onLivenessResult(result: Liveness3dFaceRepository.LivenessRepositoryResult) {
        resultProcessor.onCameraStopped()
        when (result) {
            is Liveness3dFaceRepository.LivenessRepositoryResult.Answer -> {
                val answerType = result.data?.answer?.let { AnswerType.fromValue(it) }
                if (answerType != null) {
                    // The emit runs in a new coroutine because this callback does not suspend.
                    scope.launch {
                        answerState.emit(answerType)
                    }
                }
            }
            is Liveness3dFaceRepository.LivenessRepositoryResult.Completed -> {
                scope.launch {
                    livenessCompleted.emit(Unit)
                }
            }
            else -> {
            }
        }
    }

    /**
     * The when is exhaustive over the detector's result kinds, so adding a kind forces a new
     * DetectionState.
     */
    private fun mapDetectionToState(result: FaceDetector.Result): DetectionState {
        return when (result) {
            is FaceDetector.Result.NoFace -> DetectionState.NoFace
            is FaceDetector.Result.TooManyFaces -> DetectionState.TooManyFaces
            is FaceDetector.Result.NotInCapturingBox -> DetectionState.NotInCapturingBox
            is FaceDetector.Result.FaceDetected -> DetectionState.FaceRecognized
        }
    }

    /**
     * Always reports true. The bitmap is sized from the frame and taken from the pool. A failed
     * conversion throws inside the processor's callback, and onDone is only signalled after the
     * detection result has been handled.
     */
    override fun convertAndProcess(
        imageProxy: ImageProxy,
        frame: RectF,
        bestExposure: Float,
    ): Boolean {
        imageProcessor.process(imageProxy) { onDone ->
            val bitmap = imageProxy
                .convertToBitmap { width, height -> bitmapPool.get(width, height) }
                .getOrElse {
                    throw IllegalStateException("Failed to convert imageProxy to bitmap", it)
                }
            faceDetector.detect(bitmap, frame) { result ->
                handleDetectionResult(result)
                onDone()
            }
        }
        return true
    }

    /**
     * Failures are passed to errorReporter instead of escaping the detector callback. A
     * FaceDetected bitmap is handed to the sender and never recycled here.
     */
    private fun handleDetectionResult(result: FaceDetector.Result) {
        try {
            val newState = mapDetectionToState(result)

            segmentState.value = newState

            if (result is FaceDetector.Result.FaceDetected) {
                sendSegmentResult(result)
                return
            }
            // bitmaps not kept by the segment sender are released here
            if (!resultProcessor.isValid(result.bitmap)) {
                result.bitmap.recycle()
            }
        } catch (e: Throwable) {
            errorReporter.report(e)
        }
    }

    private fun sendSegmentResult(result: FaceDetector.Result.FaceDetected) {
        val faceResult: FaceDetectionResult = resultProcessor.onFaceDetected(result)

        logInfo("ImageGathering phase: sendSegmentResult: $faceResult")

        when (faceResult) {
            is FaceDetectionResult.Progress -> {
                // bitmapHolder is set before the progress emit is launched, so when runGathering
                // wakes on full progress the bitmap is already there.
                if (isProgressFull(faceResult)) {
                    bitmapHolder = bitmapConverter.convert(result.bitmap)
                }

                scope.launch {
                    progress.emit(faceResult)
                }
            }
            // These outcomes change no state in this class.
            FaceDetectionResult.FaceNotRecognized,
            FaceDetectionResult.Completed -> {

            }
            FaceDetectionResult.ProcessingDelayed -> {

            }
        }
    }

    /**
     * Each case maps one-to-one from a FaceDetector result kind in mapDetectionToState.
     */
    sealed interface DetectionState {

        data object FaceRecognized : DetectionState

        data object NoFace : DetectionState

        data object TooManyFaces : DetectionState

        data object NotInCapturingBox : DetectionState
    }

    companion object {
        /**
         * Limits only the wait for an initialized camera preview.
         */
        private val TIMEOUT = 20.seconds
    }
}
