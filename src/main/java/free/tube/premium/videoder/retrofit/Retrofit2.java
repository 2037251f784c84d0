package free.tube.premium.videoder.retrofit;

import free.tube.premium.videoder.util.AppUtils;
import free.tube.premium.videoder.util.Constants;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * RestApi over OkHttp, Gson and RxJava 1. Its base URL is Constants.apiUrl(): the site, unless
 * the system property videoder.api.url names another address for the web API.
 */
public final class Retrofit2 {
    private static String restApiUrl;
    private static RestApi restApi;

    private Retrofit2() {
    }

    /**
     * Synchronized so two callers never build clients at once and leave restApi and restApiUrl out
     * of step.
     */
    public static synchronized RestApi restApi() {
        String url = Constants.apiUrl();
        // The client is rebuilt whenever the address property changes, since a Retrofit base URL
        // is fixed when it is built. Retrofit also requires that URL to end in '/'.
        if (restApi == null || !url.equals(restApiUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(signRequest(chain.request())))
                    .build();
            restApi = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(RestApi.class);
            restApiUrl = url;
        }
        return restApi;
    }

    /** When signed in, a request carries the account's cookies and their authorization. */
    private static Request signRequest(Request request) {
        if (!AppUtils.isLoggedIn()) {
            return request;
        }
        // As in ExtractorUtils, one cookie read feeds both the cookie header and the hash.
        String cookies = AppUtils.getCookies();
        return request.newBuilder()
                .header("x-origin", "https://www.youtube.com")
                .header("cookie", cookies)
                .header("authorization", AppUtils.getAuthorization(cookies))
                .build();
    }

    /** The work runs off the main thread and its results arrive on it. */
    public static <T> Observable.Transformer<T, T> applySchedulers() {
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
