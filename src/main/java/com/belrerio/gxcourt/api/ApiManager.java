/*
 * Builds a single shared Retrofit `Api` proxy for ordinary requests. `getInstance` creates an
 * `ApiManager` the first time it is called. Its constructor assembles a Retrofit with a base URL
 * from the `gxcourt.api` system property, falling back to a fixed server, plus the OkHttp client
 * from `initClient`, RxJava2 call adapters and Gson conversion. `getAppApi` turns that Retrofit
 * into the `Api` proxy, and only the proxy is kept. The client uses 5-second timeouts, logs full
 * request and response bodies, and adds `TokenHeaderInterceptor` at the network layer.
 */
package com.belrerio.gxcourt.api;

import android.util.Log;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 全局 网络请求 工具类
 */
public class ApiManager {

    /**
     * Only the proxy is cached; the `ApiManager` object that built it is dropped once
     * `getInstance` returns.
     */
    private static volatile Api INSTANCE;
    private Retrofit client;

    private ApiManager() {
        if (null == client) {
            client = new Retrofit.Builder()
                    // the "gxcourt.api" system property points the app at another server (tests: the stand-in)
                    .baseUrl(System.getProperty("gxcourt.api", "http://203.0.113.10:8199"))
                    .client(initClient())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
    }

    public static Api getInstance() {
        // Double-checked locking: the outer check skips the lock once the proxy exists. The inner
        // check stops two threads that both saw null from building two proxies, and `volatile`
        // makes the finished proxy visible to all threads.
        if (INSTANCE == null) {
            synchronized (ApiManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ApiManager().getAppApi();
                }
            }
        }
        return INSTANCE;
    }

    private Api getAppApi() {
        return client.create(Api.class);
    }


    private OkHttpClient initClient() {
        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();

        // Every line the logger produces goes to Logcat at error level under one fixed tag.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(message -> {
            //打印retrofit日志
            Log.e("HttpLoggingInterceptor:",message);
        });

        interceptor.level(HttpLoggingInterceptor.Level.BODY);

        // Each phase fails with a timeout after 5 seconds. Because the token interceptor is a
        // network interceptor, it runs after the logging interceptor has already printed the
        // request, so headers it adds do not appear in that log.
        okHttpClient.connectTimeout(5, TimeUnit.SECONDS)  //连接超时时长设置
                .readTimeout(5, TimeUnit.SECONDS)               //读取时长
                .writeTimeout(5, TimeUnit.SECONDS)  //写入时长
                .addInterceptor(interceptor)
                .addNetworkInterceptor(new TokenHeaderInterceptor());

        return okHttpClient.build();
    }
}
