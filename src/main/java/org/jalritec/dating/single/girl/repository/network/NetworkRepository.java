/*
 * Builds one Retrofit client for the strategy server. Gson turns the Data into the request body
 * and the reply into a Strategy. RxJava2 makes each call a Single, which sends the request when
 * subscribed.
 */
package org.jalritec.dating.single.girl.repository.network;

import io.reactivex.Single;

import org.jalritec.dating.single.girl.models.data.Data;
import org.jalritec.dating.single.girl.models.data.strategy.Strategy;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class NetworkRepository {

    /** The strategy server's address; the system property "strategy.url" overrides it. */
    public static final String BASE_URL_PROPERTY = "strategy.url";
    private static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

    private final NetworkApi networkApi;

    public NetworkRepository() {
        // The base URL is read only here. Setting strategy.url after this constructor has run does
        // not affect this instance, and Retrofit rejects a base URL that doesn't end in a slash.
        networkApi = new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(NetworkApi.class);
    }

    public NetworkApi getNetworkApi() {
        return networkApi;
    }

    public interface NetworkApi {
        /**
         * The path is relative, so the POST goes to the base URL followed by strategy.
         */
        @POST("strategy")
        Single<Strategy> checkQuery(@Body Data data);
    }
}
