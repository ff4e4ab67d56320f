// Stand-in for the Firebase Auth plugin's id token listener (shortened name a_2): keeps the auth it was told of, as t0_2 does.
package io.flutter.plugins.firebase.auth;

public class a_2 extends t0_2 {
}
