package com.oblator.gymmate.repository.http;

import android.content.Context;
import android.util.Log;

import com.oblator.gymmate.utils.UserPref;

import java.io.IOException;
import java.util.HashSet;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * This interceptor puts the Cookies the server sets in Preferences, for AddCookiesInterceptor.
 */
public class ReceivedCookiesInterceptor implements Interceptor {
    private Context context;

    public ReceivedCookiesInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());

        // A response without Set-Cookie keeps the cookies stored before.
        if (!response.headers("Set-Cookie").isEmpty()) {
            HashSet<String> cookies = new HashSet<>();
            for (String header : response.headers("Set-Cookie")) {
                cookies.add(header);
                Log.v("OkHttp", "Saving Cookie: " + header);
            }

            new UserPref(context).setCookies(cookies);
        }

        return response;
    }
}
