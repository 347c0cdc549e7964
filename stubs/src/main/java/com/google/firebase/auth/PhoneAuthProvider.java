/*
 * Stand-in for firebase-auth's PhoneAuthProvider, not the real library (which is not served here).
 * verifyPhoneNumber "sends" a random 6-digit code by writing it to the log (tag "PhoneAuthStandIn"),
 * keeps it for the new verification id and for the phone number, and calls onCodeSent on the main
 * thread. getCredential pairs a verification id with the code the user typed; FirebaseAuth checks
 * the pair. lastCodeFor lets tests read the code that was "sent" to a number.
 */
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.firebase.FirebaseException;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class PhoneAuthProvider {

    private static final String TAG = "PhoneAuthStandIn";
    private static final PhoneAuthProvider INSTANCE = new PhoneAuthProvider();
    private static final Random RANDOM = new Random();
    private static final Map<String, String> codesByVerificationId = new HashMap<>();
    private static final Map<String, String> lastCodesByPhone = new HashMap<>();

    private PhoneAuthProvider() {
    }

    public static PhoneAuthProvider getInstance() {
        return INSTANCE;
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  OnVerificationStateChangedCallbacks callbacks) {
        verifyPhoneNumber(phoneNumber, timeout, unit, activity, callbacks, null);
    }

    /**
     * Every call, a resend included, sends a new code under a new verification id.
     */
    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  final OnVerificationStateChangedCallbacks callbacks,
                                  ForceResendingToken forceResendingToken) {
        final String verificationId = UUID.randomUUID().toString();
        String code = String.valueOf(100000 + RANDOM.nextInt(900000));
        synchronized (PhoneAuthProvider.class) {
            codesByVerificationId.put(verificationId, code);
            lastCodesByPhone.put(phoneNumber, code);
        }
        Log.i(TAG, "SMS code for " + phoneNumber + ": " + code);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callbacks.onCodeSent(verificationId, new ForceResendingToken());
            }
        });
    }

    /**
     * For tests: the last code "sent" to this number, as passed to verifyPhoneNumber (e.g.
     * "+962791234567"), or null.
     */
    public static synchronized String lastCodeFor(String phoneNumber) {
        return lastCodesByPhone.get(phoneNumber);
    }

    static synchronized String codeFor(String verificationId) {
        return codesByVerificationId.get(verificationId);
    }

    public abstract static class OnVerificationStateChangedCallbacks {

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }

    /**
     * Travels in an Intent extra, so it is Parcelable; it carries nothing.
     */
    public static class ForceResendingToken implements Parcelable {

        public static final Creator<ForceResendingToken> CREATOR = new Creator<ForceResendingToken>() {
            @Override
            public ForceResendingToken createFromParcel(Parcel in) {
                return new ForceResendingToken();
            }

            @Override
            public ForceResendingToken[] newArray(int size) {
                return new ForceResendingToken[size];
            }
        };

        ForceResendingToken() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }
}
