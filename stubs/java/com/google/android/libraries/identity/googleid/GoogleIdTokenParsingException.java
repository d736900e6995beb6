/*
 * Stand-in for the Google ID library's exception (sign-in services are not rebuilt): the
 * credential's data is not a valid Google ID token credential.
 */
package com.google.android.libraries.identity.googleid;

public final class GoogleIdTokenParsingException extends Exception {
    public GoogleIdTokenParsingException(String message) {
        super(message);
    }
}
