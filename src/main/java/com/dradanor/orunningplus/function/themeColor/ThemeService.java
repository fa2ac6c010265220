package com.dradanor.orunningplus.function.themeColor;

import retrofit2.http.GET;
import retrofit2.http.Query;

import io.reactivex.Observable;

public interface ThemeService {
    // Requests the theme color list for the given app package, version and client type
    @GET("getThemes.php?")
    Observable<ThemeColorBean> requestDial(
        @Query("apppkg")  String apppkg,
        @Query("appver") String appver,
        @Query("clientType")  String clientType
    );
}
