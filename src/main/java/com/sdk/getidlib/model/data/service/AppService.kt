/*
 * Declares the Retrofit endpoints the SDK calls. Each path is relative and is resolved against the
 * base URL of the Retrofit instance that builds this interface. Every call is a suspend function
 * that returns Response, so callers must check the HTTP status and the body themselves; an error
 * status does not raise an exception.
 */
package com.sdk.getidlib.model.data.service

import com.sdk.getidlib.model.entity.base.BaseResponse
import com.sdk.getidlib.model.entity.base.DataResponse
import com.sdk.getidlib.model.entity.configuration.ConfigurationResponse
import com.sdk.getidlib.model.entity.data_checks.DataCheckResponse
import com.sdk.getidlib.model.entity.documents.DocumentData
import com.sdk.getidlib.model.entity.ea.EnvelopedAppRequest
import com.sdk.getidlib.model.entity.ea.VerifyDataResponse
import com.sdk.getidlib.model.entity.events.FlowEventRequest
import com.sdk.getidlib.model.entity.files.UploadResponse
import com.sdk.getidlib.model.entity.localization.LocalesResponse
import com.sdk.getidlib.model.entity.localization.LocalizationResponse
import com.sdk.getidlib.model.entity.selfie.SelfieData

import r30.h0_2

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

internal interface AppService {
    @Multipart
    @POST("sdk/v2/selfie")
    suspend fun checkSelfie(@Part selfie: h0_2): Response<SelfieData>

    /**
     * Callers that omit isRTL send right-to-left=true.
     */
    @GET("sdk/v2/locales")
    suspend fun getLocales(
        @Query("right-to-left") isRTL: Boolean = true,
    ): Response<LocalesResponse>

    @GET("sdk/v2/translations")
    suspend fun getTranslations(
        @Query("locale") locale: String,
        @Query("dictionary") dictionary: String,
        @Query("prefix") prefix: String,
    ): Response<LocalizationResponse>

    @GET("sdk/v2/configuration")
    suspend fun getConfiguration(@Query("name") flowName: String): Response<ConfigurationResponse>

    @GET("sdk/v2/application")
    suspend fun getDataChecks(): Response<DataCheckResponse>

    /**
     * The part is nullable because the signature upload passes null when no image is stored, while
     * the video upload always passes a part.
     */
    @Multipart
    @POST("sdk/v2/upload")
    suspend fun uploadFile(@Part file: h0_2?): Response<UploadResponse>

    /**
     * Both front and back parts are required, so a one-sided document cannot be sent through this
     * call.
     */
    @Multipart
    @POST("sdk/v2/document")
    suspend fun sendDocumentPhoto(
        @Part front: h0_2,
        @Part back: h0_2,
    ): Response<DocumentData>

    @POST("sdk/v2/verify")
    suspend fun sendEA(@Body data: EnvelopedAppRequest): Response<VerifyDataResponse>

    /**
     * The reply nests a BaseResponse inside DataResponse, so status and error fields can appear at
     * both levels.
     */
    @POST("sdk/v2/event")
    suspend fun sendIntermediateStatus(@Body flowEvent: FlowEventRequest): Response<DataResponse<BaseResponse>>
}
