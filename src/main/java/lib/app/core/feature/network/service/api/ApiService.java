package lib.app.core.feature.network.service.api;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The key server (remote setting otav2_url). */
public interface ApiService {
    /** The test keys the server grants to this app and version, as a JSON text listing them in quotes. */
    @GET("key/check")
    Observable<ResponseBody> checkKey(@Query("appId") String appId, @Query("versionCode") String versionCode);
}
