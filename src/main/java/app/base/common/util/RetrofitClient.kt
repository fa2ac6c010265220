package app.base.common.util

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the clients of the app's servers: JSON bodies read with Gson, answers handed out as
 * RxJava 2 Observables. One builder under the names its callers use.
 */
object RetrofitClient {

    @JvmStatic
    fun getRetrofitTree(baseUrl: String): Retrofit = RetrofitBuilder.getRetrofit(baseUrl)

    @JvmStatic
    fun forUrl(baseUrl: String): Retrofit = RetrofitBuilder.getRetrofit(baseUrl)

    object RetrofitBuilder {

        /** A client of the server at that address (a missing trailing slash is added, as Retrofit needs one). */
        @JvmStatic
        fun getRetrofit(baseUrl: String): Retrofit = Retrofit.Builder()
            .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        @JvmStatic
        fun baseUrl(baseUrl: String): Retrofit = getRetrofit(baseUrl)
    }
}
