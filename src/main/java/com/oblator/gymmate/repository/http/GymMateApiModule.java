package com.oblator.gymmate.repository.http;

import android.content.Context;

import com.oblator.gymmate.utils.Config;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class GymMateApiModule {

    /**
     * The base URL is read from Config.serverIp when the service is first built, so the address
     * must be set before the first request.
     */
    @Provides
    @Singleton
    public GymMateApiService provideApiService(Context context) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new AddCookiesInterceptor(context))
                .addInterceptor(new ReceivedCookiesInterceptor(context))
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://" + Config.serverIp + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        return retrofit.create(GymMateApiService.class);
    }
}
