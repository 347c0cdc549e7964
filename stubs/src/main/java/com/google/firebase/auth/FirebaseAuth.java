/*
 * Stand-in for firebase-auth's FirebaseAuth, not the real library (which is not served here).
 * signInWithCredential signs in only when the credential's code is the one PhoneAuthProvider
 * "sent" for its verification id; otherwise the task fails with
 * FirebaseAuthInvalidCredentialsException. The task is play-services-tasks' real Task.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        String code = PhoneAuthProvider.codeFor(credential.verificationId);
        if (code != null && code.equals(credential.smsCode)) {
            currentUser = new FirebaseUser();
            source.setResult(new AuthResult(currentUser));
        } else {
            source.setException(new FirebaseAuthInvalidCredentialsException(
                    "The SMS verification code is invalid."));
        }
        return source.getTask();
    }

    public void signOut() {
        currentUser = null;
    }
}
