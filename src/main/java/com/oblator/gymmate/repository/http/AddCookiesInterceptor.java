/*
 * Adds every cookie string saved in user preferences to each outgoing OkHttp request as its own
 * Cookie header, reading the preferences anew on every call so newly saved cookies apply to the
 * next request.
 */
package com.oblator.gymmate.repository.http;

import android.content.Context;
import android.util.Log;

import com.oblator.gymmate.utils.UserPref;

import java.io.IOException;
import java.util.HashSet;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * This interceptor puts all the Cookies in Preferences in the Request.
 */
public class AddCookiesInterceptor implements Interceptor {
    private Context context;

    public AddCookiesInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();

        UserPref userPref = new UserPref(context);
        HashSet<String> preferences = (HashSet<String>) userPref.getCookies();
        // With no stored cookies the request goes on unchanged.
        if (preferences == null) {
            return chain.proceed(builder.build());
        } else {
            for (String cookie : preferences) {
                // addHeader appends rather than replaces, so three stored cookies give three
                // separate Cookie headers on one request.
                builder.addHeader("Cookie", cookie);
                Log.v("OkHttp", "Adding Header: " + cookie);
            }

            return chain.proceed(builder.build());
        }
    }
}
