/*
 * Stand-in for firebase-auth's FirebaseAuthInvalidCredentialsException, not the real library
 * (which is not served here): the failure of a sign-in whose SMS code does not match. It extends
 * the real FirebaseException.
 */
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthInvalidCredentialsException extends FirebaseException {

    FirebaseAuthInvalidCredentialsException(String message) {
        super(message);
    }
}
