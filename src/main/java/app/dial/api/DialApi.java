/*
 * Retrofit interface for the dial list and custom dial endpoints. Each call returns an RxJava
 * Observable and sends every argument as a URL query parameter.
 */
package app.dial.api;

import com.dradanor.orunningplus.bean.DialFitCloudBean;
import com.dradanor.orunningplus.bean.FitCloudDialCustomInfo;

import retrofit2.http.POST;
import retrofit2.http.Query;

import io.reactivex.Observable;

public interface DialApi {
    @POST("public/dial/list?")
    Observable<DialFitCloudBean> getDialList(@Query("hardwareInfo") String hardwareInfo, @Query("lcd") int lcd, @Query("toolVersion") String toolVersion);

    @POST("public/dial/custom?")
    Observable<FitCloudDialCustomInfo> getCustomDial(@Query("lcd") int lcd, @Query("toolVersion") String toolVersion);
}
