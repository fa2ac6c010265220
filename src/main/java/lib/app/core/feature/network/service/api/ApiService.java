package lib.app.core.feature.network.service.api;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The key server (remote setting otav2_url), and the app's server on the watches that take the phone's contacts. */
public interface ApiService {
    /** The test keys the server grants to this app and version, as a JSON text listing them in quotes. */
    @GET("key/check")
    Observable<ResponseBody> checkKey(@Query("appId") String appId, @Query("versionCode") String versionCode);

    /** The watch names that take the phone's contacts, as a JSON text listing them in quotes. */
    @GET("contacts/support")
    Observable<ResponseBody> supportContacts();
}
