package com.rennotec.network;

import android.os.Handler;
import android.os.Looper;

import com.rennotec.BuildConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Hands out the Retrofit service of the app's backend. The service is built once per base URL and
 * shared, so every call goes through the same OkHttp client and connection pool.
 *
 * The base URL is BuildConfig.BASE_URL_UAT, the server of this build: its receipt downloads
 * (BASE_URL_UAT_DOWNLOAD) are the live ones. The Java system property "grintafy.baseUrl", when
 * set, replaces it; that is how tests and the local start command point the app at a server on
 * this machine. Endpoints written with a full URL (the gift-card store, the payment gateway) keep
 * their own host; the Java system property "giftStore.baseUrl", when set, takes the gift-card
 * store's requests to that URL instead (its path and query are kept and put after it).
 */
public class RestClient {

    /** System property that replaces the built-in base URL. */
    public static final String BASE_URL_PROPERTY = "grintafy.baseUrl";

    /** System property that, when set, replaces the gift-card store's host and leading path. */
    public static final String GIFT_STORE_URL_PROPERTY = "giftStore.baseUrl";

    /** The host of the gift-card store that GrintafyAPI names with absolute URLs. */
    static final String GIFT_STORE_HOST = "channels-api.resal.me";

    private static final long TIMEOUT_SECONDS = 60;

    private static GrintafyAPI client;
    private static String clientBaseUrl;

    private RestClient() {
    }

    public static synchronized GrintafyAPI getClient() {
        String baseUrl = baseUrl();
        if (client == null || !baseUrl.equals(clientBaseUrl)) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(httpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    // Callbacks run on the main thread, as Retrofit does on a device; its check for
                    // the Android VM fails on a JVM host such as Robolectric.
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
            client = retrofit.create(GrintafyAPI.class);
            clientBaseUrl = baseUrl;
        }
        return client;
    }

    static String baseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        if (url == null || url.trim().isEmpty()) {
            url = BuildConfig.BASE_URL_UAT;
        }
        url = url.trim();
        // Retrofit resolves relative paths against a base URL that ends in "/".
        return url.endsWith("/") ? url : url + "/";
    }

    /** The request, sent to "giftStore.baseUrl" when that is set and the request is for the gift-card store. */
    static Request toGiftStore(Request request) {
        String base = System.getProperty(GIFT_STORE_URL_PROPERTY);
        if (base == null || base.trim().isEmpty() || !GIFT_STORE_HOST.equals(request.url().host())) {
            return request;
        }
        base = base.trim();
        HttpUrl.Builder url = HttpUrl.get(base.endsWith("/") ? base : base + "/").newBuilder();
        for (String segment : request.url().encodedPathSegments()) {
            url.addEncodedPathSegment(segment);
        }
        return request.newBuilder().url(url.encodedQuery(request.url().encodedQuery()).build()).build();
    }

    private static OkHttpClient httpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(chain -> chain.proceed(toGiftStore(chain.request())));
        if (BuildConfig.DEBUG) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(logging);
        }
        return builder.build();
    }
}
