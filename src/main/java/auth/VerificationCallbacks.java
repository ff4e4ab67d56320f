package auth;

import errors.VerificationException;

import io.flutter.plugins.firebase.auth.c_2;

/**
 * Phone verification callbacks: a failure is handed to the plugin's callback.
 */
public class VerificationCallbacks {
    public final c_2 callback;

    public VerificationCallbacks(c_2 callback) {
        this.callback = callback;
    }

    public void onVerificationFailed(VerificationException e) {
        callback.a(e);
    }
}
