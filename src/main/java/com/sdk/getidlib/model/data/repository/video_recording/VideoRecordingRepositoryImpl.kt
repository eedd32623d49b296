/*
 * Holds the video recording step's settings and result in the shared VideoRecordingState, and
 * uploads a recorded video. configVideoRecordingParams sets the duration and the readable text
 * together, while setVideoDuration overwrites only the duration, so whichever of the two runs last
 * decides the duration. The upload sends the file passed to it, not the stored video.
 */
package com.sdk.getidlib.model.data.repository.video_recording

import a.a_2

import com.sdk.getidlib.app.di.network.NetworkComponent
import com.sdk.getidlib.model.app.video_recording.VideoRecordingConfig
import com.sdk.getidlib.model.data.cache.runtime.VideoRecordingState
import com.sdk.getidlib.model.entity.files.UploadResponse

import java.io.File

import r30.o0_2

import retrofit2.Response

import app.analytics2.g_2

internal class VideoRecordingRepositoryImpl(
    private val videoRecordingState: VideoRecordingState,
    private val networkComponent: NetworkComponent
) : VideoRecordingRepository {

    /**
     * Seconds, read from the same state field that configVideoRecordingParams and setVideoDuration
     * both write.
     */
    override val duration: Int
        get() = videoRecordingState.videoSecondsDuration
    override var phrases: List<String>?
        get() = videoRecordingState.phrases
        set(value) {
            videoRecordingState.phrases = value
        }

    override fun configVideoRecordingParams(videoRecordingConfig: VideoRecordingConfig) {
        videoRecordingState.videoSecondsDuration = videoRecordingConfig.duration
        videoRecordingState.readableText = videoRecordingConfig.readableText
    }

    override fun saveVideo(videoRecorded: File) {
        videoRecordingState.video = videoRecorded
    }

    override fun setVideoDuration(maxVideoDuration: Int) {
        videoRecordingState.videoSecondsDuration = maxVideoDuration
    }

    /**
     * Leaves the state unchanged: neither the file nor any ID from the response is stored here.
     */
    override suspend fun uploadVideoRecording(video: File): Response<UploadResponse> {
        // The media type stays null when it cannot be parsed
        val fileType = try {
            g_2.p("video/mp4")
        } catch (e: IllegalArgumentException) {
            null
        }
        val requestFile = o0_2(fileType, video, 0)
        // Form-data part named "file" with the file name "blob"
        val filePart = a_2.q("file", "blob", requestFile)
        return networkComponent.appService().uploadFile(filePart)
    }

    override val readableText: String?
        get() = videoRecordingState.readableText

    override val video: File?
        get() = videoRecordingState.video

    override var videoRecordingId: String?
        get() = videoRecordingState.videoId
        set(fileId) {
            videoRecordingState.videoId = fileId
        }
}
