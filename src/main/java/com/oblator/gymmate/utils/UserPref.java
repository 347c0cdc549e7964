/*
 * Stores the user's session and app state in a private SharedPreferences file. Each setter writes
 * one key through a shared editor and commits at once. Each getter reads that key back, returning
 * a fixed default when nothing was stored. The attendance response is kept as a Gson JSON string
 * and rebuilt on read.
 */
package com.oblator.gymmate.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.oblator.gymmate.activities.schedule_fragment.objects.CustomerAttendResponse;

import java.util.Set;

public class UserPref {

    private SharedPreferences prefs;
    /**
     * Taken once in the constructor and reused by every setter, so all writes go through this
     * single editor.
     */
    private SharedPreferences.Editor editor;

    /**
     * These key strings name the stored values; renaming one leaves values saved under the old
     * name unreachable.
     */
    private static final String USERNAME = "username", PASSWORD = "password", CUSTOMER_ID = "customer_id",
            COOKIES = "COOKIES", ACCESS_TOKEN = "access_token", NOT_TOKEN = "not_token", LOGGED_IN = "logged_in", CHECK_IN = "CHECK_IN",
            START_TIME = "START_TIME", ATTEND_DAYS = "ATTEND_DAYS", FORCE_UPDATE = "FORCE_UPDATE";

    public UserPref(Context context) {
        // Changing this file name would make existing installs start with empty preferences.
        prefs = context.getSharedPreferences("cash_van_user_pref", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public void setUsername(int username) {
        editor.putInt(USERNAME, username);
        // commit writes to disk synchronously on the calling thread, so later reads see the value.
        editor.commit();
    }

    public int getUsername() {
        // Username and password are stored as ints, and both read back as 0 when never set.
        return prefs.getInt(USERNAME, 0);
    }

    public void setPassword(int password) {
        editor.putInt(PASSWORD, password);
        editor.commit();
    }

    public int getPassword() {
        return prefs.getInt(PASSWORD, 0);
    }

    public void setCustomerId(int id) {
        editor.putInt(CUSTOMER_ID, id);
        editor.commit();
    }

    public int getCustomerId() {
        return prefs.getInt(CUSTOMER_ID, 0);
    }

    public void setNotToken(String notToken) {
        editor.putString(NOT_TOKEN, notToken);
        editor.commit();
    }

    public String getNotToken() {
        return prefs.getString(NOT_TOKEN, null);
    }

    public void setLoggedIn(Boolean loggedIn) {
        editor.putBoolean(LOGGED_IN, loggedIn);
        editor.commit();
    }

    public Boolean isLoggedIn() {
        return prefs.getBoolean(LOGGED_IN, false);
    }

    public void setCookies(Set<String> cookies) {
        editor.putStringSet(COOKIES, cookies);
        editor.commit();
    }

    public Set<String> getCookies() {
        return prefs.getStringSet(COOKIES, null);
    }

    public void setAccessToken(String accessToken) {
        editor.putString(ACCESS_TOKEN, accessToken);
        editor.commit();
    }

    public String getAccessToken() {
        return prefs.getString(ACCESS_TOKEN, null);
    }

    public void setNotifyCheckIn(Boolean notifyCheckIn) {
        editor.putBoolean(CHECK_IN, notifyCheckIn);
        editor.commit();
    }

    public boolean getNotifyCheckIn() {
        // Defaults to true, so check-in notification counts as on until it is explicitly set to
        // false.
        return prefs.getBoolean(CHECK_IN, true);
    }

    public void setStartTime(String startTime) {
        editor.putString(START_TIME, startTime);
        editor.commit();
    }

    public String getStartTime() {
        return prefs.getString(START_TIME, null);
    }

    /**
     * Serializes the whole response to JSON with Gson and stores it as one string.
     */
    public void setAttendDays(CustomerAttendResponse response) {
        Gson gson = new Gson();
        String json = gson.toJson(response);
        editor.putString(ATTEND_DAYS, json);
        editor.commit();
    }

    public CustomerAttendResponse getAttendDays() {
        Gson gson = new Gson();
        String json = prefs.getString(ATTEND_DAYS, null);
        // When nothing is stored, json is null and Gson returns null, so callers must handle a
        // missing value.
        return gson.fromJson(json, CustomerAttendResponse.class);
    }

    public void setForceUpdate(Boolean forceUpdate) {
        editor.putBoolean(FORCE_UPDATE, forceUpdate);
        editor.commit();
    }

    public boolean getForceUpdate() {
        return prefs.getBoolean(FORCE_UPDATE, false);
    }

}
