/*
 * Runs a 3D face liveness check screen. It first walks the user through camera and
 * write-system-settings permission checks, then builds a LivenessSession whose states are turned
 * into view states, camera states and progress. Camera frames pass through a face detector into
 * the session, and the session's terminal state becomes a finish or an error. Start and reset
 * commands wait in a gate that opens only when the config check, camera permission and the
 * settings step have all passed. A newer command cancels one still running.
 */
package com.ixrevan.sns.internal.features.presentation.prooface

import android.graphics.Bitmap
import android.graphics.RectF
import androidx.camera.core.ImageProxy
import androidx.lifecycle.viewModelScope
import com.ixrevan.sns.core.data.model.SNSException
import com.ixrevan.sns.core.presentation.base.SNSStateViewModel
import com.ixrevan.sns.core.presentation.base.SNSViewModel
import com.ixrevan.sns.internal.core.common.FinishReason
import com.ixrevan.sns.internal.core.common.SNSEnvironment
import com.ixrevan.sns.internal.core.common.collectIn
import com.ixrevan.sns.internal.core.common.collectLatestIn
import com.ixrevan.sns.internal.core.domain.facedetector.FaceDetector
import com.ixrevan.sns.internal.core.presentation.camera.CameraExposure
import com.ixrevan.sns.internal.features.data.model.common.AnswerType
import com.ixrevan.sns.internal.features.data.model.common.DocumentType
import com.ixrevan.sns.internal.features.data.model.common.ErrorEvent
import com.ixrevan.sns.internal.features.data.model.prooface.LivenessCheckResult
import com.ixrevan.sns.internal.features.data.model.prooface.LivenessFinishReason
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository
import com.ixrevan.sns.internal.features.data.repository.settings.SystemSettingsRepository
import com.ixrevan.sns.internal.features.presentation.prooface.session.CameraStage
import com.ixrevan.sns.internal.features.presentation.prooface.session.LivenessErrorListener
import com.ixrevan.sns.internal.features.presentation.prooface.session.LivenessSession
import com.ixrevan.sns.internal.features.presentation.prooface.session.LivenessSessionFactory
import com.ixrevan.sns.internal.features.presentation.prooface.session.LivenessSessionState
import com.ixrevan.sns.internal.features.presentation.prooface.session.SessionCapturing
import com.ixrevan.sns.internal.features.presentation.prooface.session.SessionConnectionLost
import com.ixrevan.sns.internal.features.presentation.prooface.session.SessionFinishing
import com.ixrevan.sns.internal.features.presentation.prooface.session.SessionInitFailure
import com.ixrevan.sns.internal.features.presentation.prooface.session.SessionInitializing
import com.ixrevan.sns.internal.features.presentation.prooface.session.SessionNetworkError
import com.ixrevan.sns.internal.features.presentation.prooface.session.SessionStatus
import com.ixrevan.sns.internal.features.presentation.prooface.session.SessionTerminalState
import com.ixrevan.sns.internal.features.presentation.prooface.utils.FaceDetectorFrameProcessor
import com.ixrevan.sns.internal.features.presentation.prooface.utils.livenessLog
import com.ixrevan.sns.internal.ff.FeatureFlags
import com.ixrevan.sns.internal.log.LoggerProvider
import com.ixrevan.sns.internal.log.LoggerType
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * The cameraSessionProvider is called at most once per stateFactory value, with the result of
 * getStrings(), and the factory it returns maps session states to view states.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class SNSLiveness3dFaceViewModel(
    val documentType: DocumentType,
    private val settingsRepository: SystemSettingsRepository,
    private val commonRepository: CommonRepository,
    private val dynamicRepository: DynamicRepository,
    private val sessionFactory: LivenessSessionFactory,
    private val permissionsHolder: SelfieSubmissionChecker,
    private val cameraSessionProvider: (Any?) -> LivenessStateFactory,
    faceDetector: FaceDetector.Provider
) : SNSStateViewModel(commonRepository, dynamicRepository) {

    companion object

    /**
     * Set only after the session's observers are attached. While it is null, onFrame hands every
     * frame back as skipped.
     */
    private var session: LivenessSession? = null

    /**
     * Cache for getStateFactory(). It is never reset, so later calls reuse the first factory.
     */
    private var stateFactory: LivenessStateFactory? = null

    /**
     * Becomes true once the config check and initial state finish in init. It is the first of the
     * three gate flags.
     */
    private val processing: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Has no replay, so a status reaches checkPreconditionsFlow only while that flow is suspended
     * in first().
     */
    private val previewReadyFlow: MutableSharedFlow<PermissionsStatus> = MutableSharedFlow()
    /**
     * Second gate flag: camera permission granted. It starts false, which makes the camera dialog
     * show at least once when permission is missing.
     */
    private val permissionsFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Third gate flag. It also decides in contentFlow whether the precondition dialogs or
     * viewStateFlowHolder feed the UI.
     */
    private val writeSettingsFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    // Session commands; the latest one runs once all three flags above are set.
    private val exposureFlow: MutableSharedFlow<suspend () -> Unit> = MutableSharedFlow()
    /**
     * Main content state, shown once the precondition step is over. It starts Empty.
     */
    private val viewStateFlowHolder: MutableStateFlow<ViewState> = MutableStateFlow(ViewState.Empty)

    private val terminationHandler: TerminationHandler = TerminationHandler()
    /**
     * Exposure reported by the camera, turned into a preview state in createViewStateFlow.
     */
    private val cameraExposureFlow: MutableSharedFlow<CameraExposure> = MutableSharedFlow()
    /**
     * Signal that the preview has rendered. Only a signal sent while createViewStateFlow is
     * waiting for it counts.
     */
    private val previewShownFlow: MutableSharedFlow<Unit> = MutableSharedFlow()
    private val cameraStoppedFlow: MutableSharedFlow<Unit> = MutableSharedFlow()
    /**
     * Must stay below the three flows above. Property initializers run in order, so
     * createViewStateFlow would otherwise read them before they exist.
     */
    private val viewStateFlow: StateFlow<PreviewStateSealed> = createViewStateFlow()
    /**
     * What the camera should be doing, derived from the session state by cameraStateFor. It starts
     * Disabled.
     */
    private val cameraStateFlowHolder: MutableStateFlow<CameraState> = MutableStateFlow(CameraState.Disabled)
    val cameraStateFlow: StateFlow<CameraState> = cameraStateFlowHolder

    /**
     * Shared by the face detector wrapper and each created session, so their errors go through
     * reportError.
     */
    private val sessionErrorListener: LivenessErrorListener = object : LivenessErrorListener {
        override fun onError(error: Throwable) {
            reportError(error)
        }
    }

    private val faceDetectorWrapper: FaceDetectorFrameProcessor =
        FaceDetectorFrameProcessor(faceDetector, sessionErrorListener)

    /**
     * Waits for the selfie to be reported as submitted and then finishes with success, whatever
     * any session is doing.
     */
    private var launchedJob: Job = viewModelScope.launch {
        permissionsHolder.awaitSubmitted()
        livenessLog("ViewModel: Selfie already submitted, aborting liveness check")
        finish(FinishReason.Success())
    }

    init {
        // combine emits whenever the command or any flag changes, and filter drops pairs where not
        // all flags are true. distinctUntilChanged compares lambdas by identity, so one command
        // runs only once. For example, permissions going false and then true re-emits the same
        // command, which is suppressed. A new startSession emits a new lambda, so it runs.
        // mapLatest cancels a command still suspended, such as startCameraSession waiting for
        // termination, when a newer one arrives. A command emitted before all flags are true waits
        // and runs when the last flag turns true.
        combine(
            exposureFlow,
            combine(processing, permissionsFlow, writeSettingsFlow) { flags -> flags.all { it } }
        ) { command, ready -> command to ready }
            .filter { (_, ready) -> ready }
            .map { (command, _) -> command }
            .distinctUntilChanged()
            .mapLatest { command -> command() }
            .collectIn(viewModelScope)

        // Progress is shown on the main scope, then the config check and initial state run on IO.
        // The gate opens only after both steps.
        viewModelScope.launch {
            showProgress(true)
            viewModelScope.launch(Dispatchers.IO) {
                checkConfig()
                showInitialState()
                processing.value = true
            }
        }
    }

    /**
     * After the base handling, the progress indicator is shown again.
     */
    override fun onHandleError(error: ErrorEvent) {
        livenessLog("ViewModel: onHandleError $error")
        super.onHandleError(error)
        showProgress(true)
    }

    fun onUiStopped() {
        stopSession()
    }

    /**
     * Reached from OnWriteSystemSettingsPermissionDialogClosed. Setting the flag ends the
     * settings-dialog loop in checkPreconditionsFlow and opens the last gate.
     */
    fun onCameraPermissionsRequested() {
        viewModelScope.launch {
            writeSettingsFlow.emit(true)
        }
    }

    /**
     * Reached from OnWriteSystemSettingsRefused. It only records the refusal, which makes later
     * checkPreconditionsFlow runs skip the settings dialog. The flag itself is not set here.
     */
    fun getPermissionsStatus() {
        viewModelScope.launch {
            settingsRepository.onWriteSettingsRefused()
        }
    }

    /**
     * Queues prepareSession through the command gate instead of running it directly.
     */
    fun startSession() {
        viewModelScope.launch {
            exposureFlow.emit { prepareSession() }
        }
    }

    /**
     * Queues resetState. Through mapLatest it also cancels a running camera session command.
     */
    fun stopSession() {
        viewModelScope.launch {
            exposureFlow.emit { resetState() }
        }
    }

    /**
     * Used for the back button. It clears the view and, after 60 ms, finishes as UserCancelled,
     * which maps to FinishReason.Cancel.
     */
    private fun startLivenessCheck() {
        viewModelScope.launch {
            viewStateFlowHolder.emit(ViewState.Empty)
            delay(60L)
            finishWithReason(LivenessFinishReason.UserCancelled)
        }
    }

    /**
     * Not synchronized. Concurrent first calls could each invoke cameraSessionProvider.
     */
    suspend fun getStateFactory(): LivenessStateFactory {
        stateFactory?.let { return it }
        return cameraSessionProvider(getStrings()).also { stateFactory = it }
    }

    /**
     * Emits PermissionsCheck, then suspends until the UI reports the permission status. If the
     * camera is not ENABLED, it emits the camera dialog for each false value of permissionsFlow
     * and stops at the first true. The settings dialog is shown only when the setting is not
     * allowed, the feature flag is on and the user has not refused before. Otherwise the last flag
     * is set at once. The flow completes when both loops have ended.
     */
    fun checkPreconditionsFlow(): Flow<ViewState> = flow {
        emit(ViewState.Dialog2.PermissionsCheck)
        val status = previewReadyFlow.first()
        if (status.camera == RuntimePermissionStatus.ENABLED) {
            permissionsFlow.emit(true)
        } else {
            permissionsFlow.takeWhile { granted -> !granted }.collect {
                emit(ViewState.Dialog2.CameraPermissionsDialog)
            }
        }
        if (!status.writeSystemSettingsAllowed && FeatureFlags.writeSystemSettings().isEnabled() &&
            !settingsRepository.isWriteSettingsRefused()
        ) {
            writeSettingsFlow.takeWhile { allowed -> !allowed }.collect {
                emit(ViewState.Dialog2.WriteSystemSettingsDialog(getStateFactory().writeSettingsDialog()))
            }
        } else {
            writeSettingsFlow.emit(true)
        }
        livenessLog("ViewModel: checkPreconditionsFlow done")
    }

    /**
     * Each exposure first yields Enabled(previewReady=false). It yields Enabled(previewReady=true)
     * after the next preview signal. transformLatest drops that wait if another exposure arrives
     * first. A camera stop yields Disabled. The flow is shared eagerly from Disabled and handed to
     * every session.
     */
    fun createViewStateFlow(): StateFlow<PreviewStateSealed> {
        return merge(
            cameraExposureFlow.transformLatest<CameraExposure, PreviewStateSealed> { exposure ->
                emit(PreviewStateSealed.Enabled(exposure, previewReady = false))
                previewShownFlow.first()
                emit(PreviewStateSealed.Enabled(exposure, previewReady = true))
            },
            cameraStoppedFlow.map<Unit, PreviewStateSealed> { PreviewStateSealed.Disabled }
        ).onEach { previewState ->
            livenessLog("ViewModel: previewState: $previewState")
        }.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            PreviewStateSealed.Disabled
        )
    }

    fun onCameraStopped() {
        viewModelScope.launch {
            cameraStoppedFlow.emit(Unit)
        }
    }

    /**
     * Cancel on the lack-of-permission dialog ends the screen with FinishReason.Cancel.
     */
    fun onLackOfPermissionDialogCancelled() {
        showProgress(false)
        finish(FinishReason.Cancel)
    }

    fun onPreviewReady() {
        viewModelScope.launch {
            previewShownFlow.emit(Unit)
        }
    }

    fun onTryAgainClicked() {
        startSession()
    }

    fun onUiStarted() {
        startSession()
    }

    /**
     * A null config finishes with a NetworkError wrapping an IOException, which takes the
     * throwError path in TerminationHandler.
     */
    suspend fun checkConfig() {
        val config = dynamicRepository.getConfig().data
        if (config == null) {
            finishWithReason(LivenessFinishReason.NetworkError(IOException("Error getting config")))
        }
    }

    suspend fun showInitialState() {
        val initialState = getStateFactory().initialState()
        viewStateFlowHolder.emit(initialState)
    }

    /**
     * With the intro flag off, the camera session starts at once and this command stays suspended
     * until it ends. With the flag on, the intro state is shown and progress is hidden, waiting
     * for another command.
     */
    suspend fun prepareSession() {
        if (!FeatureFlags.livenessIntro().isEnabled()) {
            startCameraSession("Built-in front camera")
            return
        }
        showInitialState()
        showProgress(false)
    }

    /**
     * Clears the view and turns the camera off. The session field keeps its last value.
     */
    suspend fun resetState() {
        viewStateFlowHolder.emit(ViewState.Empty)
        cameraStateFlowHolder.emit(CameraState.Disabled)
    }

    fun onCameraPermissionsUpdated(granted: Boolean) {
        viewModelScope.launch {
            permissionsFlow.emit(granted)
        }
    }

    /**
     * flatMapConcat finishes one inner flow before reading the next upstream value. While the flag
     * is false, checkPreconditionsFlow runs to completion, sets the flag true, and then the
     * conflated true switches to viewStateFlowHolder. That flow never completes, so the
     * precondition dialogs are not shown again.
     */
    override fun contentFlow(request: SNSStateViewModel.ViewStateRequest): Flow<ViewState> {
        return writeSettingsFlow.flatMapConcat { ready ->
            if (!ready) checkPreconditionsFlow() else viewStateFlowHolder
        }
    }

    /**
     * coroutineScope makes the observers and session.start() children of this command, so
     * cancelling the command stops them too. The field is assigned only after observers are
     * attached. Progress is hidden and the terminal state handled once awaitTermination returns.
     */
    suspend fun startCameraSession(cameraName: String) {
        coroutineScope {
            livenessLog("ViewModel: startCameraSession")
            showProgress(true)
            viewStateFlowHolder.emit(ViewState.Empty)
            val session = createSession(this, cameraName)
            observeSession(this, session)
            this@SNSLiveness3dFaceViewModel.session = session
            val terminalState = session.awaitTermination()
            showProgress(false)
            terminationHandler.handleTermination(terminalState)
        }
    }

    /**
     * The session reads preview state from viewStateFlow and reports errors through the shared
     * listener.
     */
    fun createSession(scope: CoroutineScope, cameraName: String): LivenessSession {
        return sessionFactory.create(scope, cameraName, viewStateFlow, sessionErrorListener)
    }

    /**
     * Three independent collectors map each state to a view state, a camera state and a progress
     * flag. Only the progress collector cancels its previous work when a new state arrives.
     * start() is launched last, so no early state is missed by a collector added later.
     */
    fun observeSession(scope: CoroutineScope, session: LivenessSession) {
        session.state.collectIn(scope) { state ->
            livenessLog("ViewModel: livenessSessionState: $state")
            val viewState = getStateFactory().map(state)
            viewStateFlowHolder.emit(viewState)
        }
        session.state.collectIn(scope) { state ->
            val cameraState = cameraStateFor(state)
            livenessLog("ViewModel: required camera state: $cameraState")
            cameraStateFlowHolder.emit(cameraState)
        }
        session.state.collectLatestIn(scope) { state ->
            val inProgress = when (state) {
                // Initializing and preparing show progress. Finishing and capturing hide it.
                SessionInitializing, is CameraStage.Preparing -> true
                is SessionFinishing, is SessionCapturing -> false
            }
            showProgress(inProgress)
        }
        scope.launch {
            session.start()
        }
    }

    /**
     * For example, CustomExposure with exposure 0.5 becomes Enabled.Custom(0.5). Default exposure
     * and capturing need the camera on with no exposure set, and initializing or finishing turn it
     * off.
     */
    fun cameraStateFor(state: LivenessSessionState): CameraState {
        return when (state) {
            is CameraStage.Preparing.CustomExposure -> CameraState.Enabled.Custom(state.exposure)
            CameraStage.Preparing.DefaultExposure, is SessionCapturing -> CameraState.Enabled.Unspecified
            SessionInitializing, is SessionFinishing -> CameraState.Disabled
        }
    }

    /**
     * The detector wrapper decides whether the frame reaches the lambda at all. Inside, a missing
     * session or a false result both count as not taken.
     */
    fun onFrame(image: ImageProxy, faceRect: RectF, previewScale: Float) {
        faceDetectorWrapper.process(image) { onSkipped ->
            // Frames the session does not take are handed back.
            if (session?.processFrame(image, faceRect, previewScale) != true) {
                onSkipped()
            }
        }
    }

    /**
     * Only Intent2 values are acted on. Any other intent is just logged.
     */
    override fun onIntent(intent: SNSStateViewModel.Intent) {
        if (intent is Intent2) {
            handleIntent(intent)
            return
        }
        livenessLog("ViewModel: Unknown intent: $intent")
    }

    fun handleIntent(intent: Intent2) {
        livenessLog("ViewModel: intent: $intent")
        // Some routes differ from their names: OnWriteSystemSettingsPermissionDialogClosed sets
        // the settings flag, OnWriteSystemSettingsRefused records the refusal, and OnBackClicked
        // cancels the check.
        when (intent) {
            is Intent2.OnCameraReady -> onCameraReady(intent.exposure)
            is Intent2.OnCameraStopped -> onCameraStopped()
            is Intent2.OnCameraError -> onCameraError(intent.error)
            is Intent2.OnPermissionsStatusGathered -> onPermissionsStatusGathered(intent.status)
            is Intent2.OnCameraPermissionsUpdated -> onCameraPermissionsUpdated(intent.granted)
            is Intent2.OnCameraPermissionDenied -> onCameraPermissionDenied(intent.permanently)
            is Intent2.OnWriteSystemSettingsPermissionDialogClosed -> onCameraPermissionsRequested()
            is Intent2.OnLackOfCameraPermissionDialogCancel -> onLackOfPermissionDialogCancelled()
            is Intent2.OnWriteSystemSettingsRefused -> getPermissionsStatus()
            is Intent2.OnUiStarted -> onUiStarted()
            is Intent2.OnUiStopped -> onUiStopped()
            is Intent2.OnTryAgainClicked -> onTryAgainClicked()
            is Intent2.OnBackClicked -> startLivenessCheck()
            is Intent2.OnPreviewReady -> onPreviewReady()
        }
    }

    /**
     * A one-time denial ends the screen as cancelled. A permanent denial shows a dialog offering
     * the system settings, whose cancel returns as OnLackOfCameraPermissionDialogCancel.
     */
    private fun onCameraPermissionDenied(permanently: Boolean) {
        if (!permanently) {
            showProgress(false)
            finish(FinishReason.Cancel)
            return
        }
        viewModelScope.launch {
            val message = getString("sns_alert_lackOfCameraPermissions")
            val positive = getString("sns_alert_action_settings")
            val negative = getString("sns_alert_action_cancel")
            fireEvent(
                SNSViewModel.ShowPermissionDialog(
                    message = message,
                    positiveButton = positive,
                    negativeButton = negative
                )
            )
        }
    }

    /**
     * Unblocks the first() wait in checkPreconditionsFlow.
     */
    fun onPermissionsStatusGathered(status: PermissionsStatus) {
        viewModelScope.launch {
            previewReadyFlow.emit(status)
        }
    }

    fun onCameraReady(exposure: CameraExposure) {
        viewModelScope.launch {
            cameraExposureFlow.emit(exposure)
        }
    }

    /**
     * The screen is finished with a failure before the error is reported.
     */
    private fun onCameraError(error: Exception) {
        finishWithReason(LivenessFinishReason.Failure(error))
        reportError(error)
    }

    /**
     * Only debug builds show the message on screen. Every error is logged and sent to the remote
     * logger, with an empty message when the throwable has none.
     */
    fun reportError(error: Throwable) {
        if (SNSEnvironment.isDebug()) {
            fireEvent(SNSViewModel.ShowMessage("Error: " + error.message))
        }
        livenessLog("ViewModel: ERROR: " + error.message)
        LoggerProvider.getLogger(LoggerType.KIBANA).e("Prooface", error.message ?: "", error)
    }

    fun finishWithReason(reason: LivenessFinishReason) {
        terminationHandler.finishWithReason(reason)
    }

    /**
     * Turns a session's terminal state, or any finish reason, into exactly one finish or thrown
     * error for the screen.
     */
    inner class TerminationHandler {

        /**
         * A network error is wrapped in SNSException.Network, then finished and reported. An init
         * failure and a lost connection finish without reporting. A completed session passes its
         * result on, and any other terminal state is ignored.
         */
        fun handleTermination(terminalState: SessionTerminalState) {
            livenessLog("ViewModel: handleTermination: terminalState: $terminalState")
            when (terminalState) {
                is SessionNetworkError -> {
                    val network = SNSException.Network(terminalState.error)
                    finishWithReason(LivenessFinishReason.NetworkError(network))
                    reportError(network)
                }
                SessionInitFailure ->
                    finishWithReason(LivenessFinishReason.Failure(IllegalStateException("Liveness init failure")))
                SessionConnectionLost ->
                    finishWithReason(LivenessFinishReason.NetworkError(IOException()))
                is SessionTerminalState.Completed -> onResult(terminalState.response.result)
                else -> Unit
            }
        }

        fun onResult(result: LivenessCheckResult) {
            viewModelScope.launch {
                onAnswer(result.isFinal, result.answer)
            }
        }

        /**
         * Green approves even if not final. Red rejects only when final. Anything else becomes
         * Unfinished, which cancels. For example, Red with isFinal false gives Unfinished and then
         * FinishReason.Cancel.
         */
        private fun onAnswer(isFinal: Boolean, answer: String?) {
            val clientDecision = if (answer == AnswerType.Green.value) {
                LivenessFinishReason.Approved
            } else if (answer == AnswerType.Red.value && isFinal) {
                LivenessFinishReason.Rejected
            } else {
                LivenessFinishReason.Unfinished
            }
            finishWithReason(clientDecision)
        }

        /**
         * Approved and Rejected both end as success. UserCancelled, Aborted and Unfinished cancel.
         * Failure and NetworkError are thrown with the document type value, and other reasons do
         * nothing.
         */
        fun finishWithReason(reason: LivenessFinishReason) {
            livenessLog("ViewModel: finishWithReason: $reason")
            when (reason) {
                is LivenessFinishReason.Approved, is LivenessFinishReason.Rejected ->
                    finish(FinishReason.Success())
                is LivenessFinishReason.UserCancelled -> finish(FinishReason.Cancel)
                is LivenessFinishReason.Failure -> throwError(reason.error, documentType.value)
                is LivenessFinishReason.NetworkError -> throwError(reason.error, documentType.value)
                LivenessFinishReason.Aborted, LivenessFinishReason.Unfinished -> finish(FinishReason.Cancel)
                else -> Unit
            }
        }
    }

    /**
     * Content states the UI renders. Dialog2 values come only from checkPreconditionsFlow, and the
     * rest come from viewStateFlowHolder.
     */
    sealed class ViewState : SNSStateViewModel.State.Content() {

        data object Empty : ViewState()

        sealed class Dialog2 : ViewState() {
            data object PermissionsCheck : Dialog2()
            /**
             * Carries the dialog texts produced by the state factory.
             */
            data class WriteSystemSettingsDialog(val warningDialog: WriteSettingsDialog) : Dialog2()
            data object CameraPermissionsDialog : Dialog2()
        }

        data class Processing(val hint: CharSequence?, val blurredImage: Bitmap?) : ViewState()

        /**
         * Carries a hint together with the session's progress status.
         */
        data class InProgress(
            val hint: CharSequence?,
            val status: SessionStatus.Progress
        ) : ViewState()

        /**
         * The try-again button state is nullable.
         */
        data class SessionResult(
            val icon: Icon,
            val title: CharSequence?,
            val subTitle: CharSequence?,
            val tryAgainButtonState: TryAgainButtonState?
        ) : ViewState()
    }

    data class WriteSettingsDialog(
        val message: CharSequence?,
        val buttonPositive: CharSequence?,
        val buttonNegative: CharSequence?,
        val buttonNeutral: CharSequence?
    )

    /**
     * Gathered by the UI and delivered through OnPermissionsStatusGathered.
     */
    data class PermissionsStatus(
        val writeSystemSettingsAllowed: Boolean,
        val camera: RuntimePermissionStatus
    )

    /**
     * Only ENABLED is checked here. Both disabled values lead to the camera permission dialog.
     */
    enum class RuntimePermissionStatus {
        ENABLED,
        DISABLED,
        DISABLED_PERMANENTLY
    }

    /**
     * Custom carries the exposure taken from CameraStage.Preparing.CustomExposure.
     */
    sealed interface CameraState {
        data object Disabled : CameraState

        sealed interface Enabled : CameraState {
            data object Unspecified : Enabled
            data class Custom(val exposure: Float) : Enabled
        }
    }

    data class TryAgainButtonState(val text: CharSequence?)

    enum class Icon {
        APPROVED,
        PENDING,
        REJECTED
    }

    /**
     * UI events, each routed by handleIntent to one handler.
     */
    sealed interface Intent2 : SNSStateViewModel.Intent {
        data object OnLackOfCameraPermissionDialogCancel : Intent2
        data object OnBackClicked : Intent2
        data object OnTryAgainClicked : Intent2
        data class OnCameraReady(val exposure: CameraExposure) : Intent2
        data object OnPreviewReady : Intent2
        data class OnPermissionsStatusGathered(val status: PermissionsStatus) : Intent2
        data object OnCameraStopped : Intent2
        data class OnCameraError(val error: Exception) : Intent2
        data class OnCameraPermissionDenied(val permanently: Boolean) : Intent2
        data class OnCameraPermissionsUpdated(val granted: Boolean) : Intent2
        data object OnWriteSystemSettingsRefused : Intent2
        data object OnWriteSystemSettingsPermissionDialogClosed : Intent2
        data object OnUiStarted : Intent2
        data object OnUiStopped : Intent2
    }

    /**
     * Preview state read by the session, built in createViewStateFlow.
     */
    sealed interface PreviewStateSealed {
        data object Disabled : PreviewStateSealed
        data class Enabled(
            val exposure: CameraExposure,
            val previewReady: Boolean
        ) : PreviewStateSealed
    }
}
