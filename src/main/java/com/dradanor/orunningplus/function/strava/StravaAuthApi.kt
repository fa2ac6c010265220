package com.dradanor.orunningplus.function.strava

import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/** Strava's OAuth token and upload calls. */
interface StravaAuthApi {
    /** A token for the code that the authorization page handed to the app's redirect. */
    @FormUrlEncoded
    @POST("oauth/token")
    fun exchangeToken(
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("code") code: String,
        @Field("grant_type") grantType: String
    ): Observable<StravaToken>

    /** A fresh token in place of one that may have ended. */
    @FormUrlEncoded
    @POST("oauth/token")
    fun refreshToken(
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("grant_type") grantType: String,
        @Field("refresh_token") refreshToken: String
    ): Observable<StravaToken>

    /** Uploads an activity file (data_type gpx). */
    @Multipart
    @POST("api/v3/uploads")
    fun upload(
        @Header("Authorization") authorization: String,
        @Part file: MultipartBody.Part,
        @Part("data_type") dataType: RequestBody
    ): Observable<ResponseBody>
}
