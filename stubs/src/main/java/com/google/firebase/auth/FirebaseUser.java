/*
 * Stand-in for firebase-auth's FirebaseUser, not the real library (which is not served here): the
 * signed-in user that AuthResult.getUser returns. The app reads nothing from it.
 */
package com.google.firebase.auth;

public class FirebaseUser {

    FirebaseUser() {
    }
}
