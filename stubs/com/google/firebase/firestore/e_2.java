// Stand-in for Firestore's aggregate query (shortened name e_2).
package com.google.firebase.firestore;

public class e_2 {
}
