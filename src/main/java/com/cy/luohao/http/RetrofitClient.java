/*
 * Lazily builds and caches one Retrofit ApiService. It uses an OkHttp client with the configured
 * timeouts and two interceptors, Gson for bodies, and RxJava2 call adapters.
 */
package com.cy.luohao.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one ApiService of the app.
 */
public class RetrofitClient {

    /**
     * Created on the first getService() call and then kept in this static field; synchronized
     * stops two threads from building two services.
     */
    private static ApiService service;

    public static synchronized ApiService getService() {
        if (service == null) {
            // BaseUrlInterceptor moves each request to BaseUrlInterceptor.baseUrl's host.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(NetWorkConfig.DEFAULT_CONNECT_TIMEOUT, TimeUnit.SECONDS)
                    .writeTimeout(NetWorkConfig.DEFAULT_WRITE_TIMEOUT, TimeUnit.SECONDS)
                    .readTimeout(NetWorkConfig.DEFAULT_READ_TIMEOUT, TimeUnit.SECONDS)
                    .addInterceptor(new BaseUrlInterceptor())
                    .addInterceptor(new HeaderInterceptor())
                    .build();
            // Retrofit's builder still requires HOST_URL even though the interceptor moves each
            // request. Gson turns the bodies into the bean types, and the RxJava2 factory lets
            // ApiService methods return RxJava2 types.
            service = new Retrofit.Builder()
                    .baseUrl(HostUrl.HOST_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return service;
    }
}
