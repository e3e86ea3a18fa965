package com.pelrivo.humm.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.pelrivo.humm.R;
import com.pelrivo.humm.utils.SharedPreferenceManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for the station's backend. The base URL is the api_base_url
 * setting; every request carries the stored session token, and callbacks run on
 * the main thread.
 */
public class ApiClient {

    /** Shared so every client reuses one connection pool and dispatcher. */
    private static final OkHttpClient BASE_CLIENT = new OkHttpClient();

    public static Retrofit getClient(Context context) {
        SharedPreferenceManager prefManager = new SharedPreferenceManager(context.getApplicationContext());
        OkHttpClient client = BASE_CLIENT.newBuilder().addInterceptor(chain -> {
            Request.Builder request = chain.request().newBuilder();
            String token = prefManager.getString("authKey");
            // A token given by the call itself is kept.
            if (token != null && chain.request().header("Authorization") == null) {
                request.header("Authorization", token);
            }
            return chain.proceed(request.build());
        }).build();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(context.getString(R.string.api_base_url))
                .client(client)
                .callbackExecutor(mainHandler::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
