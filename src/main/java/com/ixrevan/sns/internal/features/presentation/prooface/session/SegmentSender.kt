package com.ixrevan.sns.internal.features.presentation.prooface.session

import android.graphics.Bitmap
import android.util.Size
import com.ixrevan.sns.internal.core.common.DelayContinuation
import com.ixrevan.sns.internal.core.domain.facedetector.FaceDetection
import com.ixrevan.sns.internal.features.data.model.prooface.PendingResult
import com.ixrevan.sns.internal.features.data.network.prooface.Liveness3dFaceRepository
import com.ixrevan.sns.internal.features.presentation.prooface.utils.Logger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

/**
 * Sends a fixed number of face "segments" (frames) to the backend during a ProofaceSession.
 *
 * Responsibilities:
 * - Rate-limit how often segments are enqueued, based on the time reported by DelayContinuation.
 * - Track per-segment metadata (status, size) and hand each segment to DataProducer.
 * - Exposes the alignment state and a way to await enough sent frames.
 *
 * @param scope CoroutineScope for internal jobs.
 * @param clock Source of the current time.
 * @param repository Repository that receives the result of every sent segment.
 * @param uploader Producer that sends a segment and returns its result.
 * @param pendingResult Result handed over once, with the first segment sent after it is ready.
 * @param maxSegments Target number of frames to send.
 * @param dispatcher Execution dispatcher for uploads (defaults to single-parallelism).
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal class SegmentSender(
    private val scope: CoroutineScope,
    private val clock: DelayContinuation,
    private val repository: Liveness3dFaceRepository,
    private val uploader: DataProducer,
    private val pendingResult: PendingResult,
    private val maxSegments: Int,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default.limitedParallelism(1),
) {

    /**
     * Frames arriving before this clock value are refused. It starts at 0, so the first frame is
     * always accepted.
     */
    private var nextEnqueueTime: Long = 0L

    /**
     * The first debug segment is allowed 100 clock units after construction, and then at most once
     * every 8000.
     */
    private var nextDebugTime = clock.now() + 100
    private var completed = false
    private var segmentCount = 0

    private data class LivenessSegment(
        val bitmap: Bitmap,
        val trackSize: Size,
        val faceStatus: String,
        val isDebug: Boolean,
    )

    /**
     * Holds no buffer or replay. Emitting waits for the eagerly started collector behind results,
     * and the flowOn buffer lets it return before the upload ends.
     */
    private val _segments = MutableSharedFlow<LivenessSegment>()

    private val _alignmentFlow = MutableSharedFlow<Boolean>()

    // Becomes true 4 seconds after alignment is reported, false otherwise
    val state: StateFlow<Boolean> = _alignmentFlow.transformLatest { isAligned ->
        if (isAligned) {
            // Emitting false first resets state at once. transformLatest cancels this delay if
            // notifyNotAligned arrives within 4 seconds.
            val delay4sec = flow {
                emit(false)
                delay(4.seconds)
                emit(true)
            }
            emitAll(delay4sec)
        } else {
            emitAll(flowOf(false))
        }
    }.stateIn(scope, SharingStarted.Eagerly, false)

    private val uploadFlow = _segments.transform {
        // The pending result goes only with the first upload made after it is ready; all others
        // pass null.
        val result = uploader.upload(it.bitmap, it.trackSize, it.faceStatus, pollPendingResult())
        emit(result to it.isDebug)
    }.flowOn(dispatcher)

    private val sentFlow = uploadFlow.map { (result, isDebug) ->
        Logger.log("SegmentSender: segment sent. isDebug: $isDebug, data: $result")
        // The result is saved before the count in results goes up, so awaitEnoughFrames resumes
        // only after the saves.
        repository.saveResult(result)
        isDebug
    }

    // Counts sent non-debug segments
    private val results = sentFlow.filter { !it }.scan(0) { acc, _ ->
        acc + 1
    }.stateIn(scope, SharingStarted.Eagerly, 0)

    sealed interface FaceDetectionResult {

        data class Progress(
            val progress: Float
        ) : FaceDetectionResult

        data object Completed : FaceDetectionResult

        data object ProcessingDelayed : FaceDetectionResult

        data object FaceNotRecognized : FaceDetectionResult
    }

    suspend fun awaitEnoughFrames() {
        // await until maxSegments non-debug segments have been sent
        results.first {
            it >= maxSegments
        }
    }

    fun onFaceDetected(frame: FaceDetection.Result.Frame): FaceDetectionResult {
        val now = clock.now()

        if (segmentCount >= maxSegments) {
            return FaceDetectionResult.Completed
        }

        if (now < nextEnqueueTime) {
            return FaceDetectionResult.ProcessingDelayed
        }

        Logger.log("SegmentSender: face segment enqueued")
        // Launching in scope keeps this call from suspending, so it can run per camera frame.
        enqueueSegment(
            bitmap = frame.bitmap(),
            trackSize = frame.size(),
            faceStatus = "OK",
            isDebug = false
        )

        // update state
        segmentCount++
        nextEnqueueTime = now + 200

        // Alignment is reported only once, on the frame that reaches the quota; later frames
        // return Completed before this point.
        if (segmentCount == maxSegments && segmentCount > 0) {
            notifyAligned()
        }

        // For example, 3 of 5 segments gives 0.6.
        val progress = segmentCount / maxSegments.toFloat()
        return FaceDetectionResult.Progress(progress)
    }

    private fun pollPendingResult(): PendingResult? {
        // Read and written only inside uploadFlow, which runs on the single-parallelism
        // dispatcher.
        if (completed) return null

        val isReady = pendingResult.isReady()
        if (isReady) {
            completed = true
            return pendingResult
        }
        return null
    }

    fun enqueueDebugSegment(bitmap: Bitmap): Boolean {
        // Debug segments are sent only until the first real segment has been enqueued.
        if (segmentCount > 0) {
            return false
        }

        val now = clock.now()
        if (now < nextDebugTime) {
            return false
        }

        enqueueSegment(
            bitmap = bitmap,
            trackSize = Size(bitmap.width, bitmap.height),
            faceStatus = "NOT_ALIGNED",
            isDebug = true
        )

        Logger.log("SegmentSender: debug segment enqueued")
        nextDebugTime = now + 8000
        return true
    }

    private fun enqueueSegment(
        bitmap: Bitmap,
        trackSize: Size,
        faceStatus: String,
        isDebug: Boolean
    ) {
        Logger.log("SegmentSender: enqueueSegment")
        scope.launch {
            _segments.emit(
                LivenessSegment(
                    bitmap = bitmap,
                    trackSize = trackSize,
                    faceStatus = faceStatus,
                    isDebug = isDebug
                )
            )
        }
    }

    private fun notifyAligned() {
        scope.launch {
            _alignmentFlow.emit(true)
        }
    }

    fun notifyNotAligned() {
        scope.launch {
            _alignmentFlow.emit(false)
        }
    }

    companion object
}
