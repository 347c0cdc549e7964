/*
 * Stand-in for firebase-auth's AuthResult, not the real library (which is not served here): the
 * result of a successful sign-in, holding the signed-in user.
 */
package com.google.firebase.auth;

public class AuthResult {

    private final FirebaseUser user;

    AuthResult(FirebaseUser user) {
        this.user = user;
    }

    public FirebaseUser getUser() {
        return user;
    }
}
