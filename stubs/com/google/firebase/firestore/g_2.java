// Stand-in for Firestore's read source enum (shortened name g_2).
package com.google.firebase.firestore;

public enum g_2 {
    DEFAULT, SERVER, CACHE
}
