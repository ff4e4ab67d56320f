// Stand-in for Firestore's list of aggregate fields (shortened name e1_2).
package com.google.firebase.firestore;

import java.util.ArrayList;

public class e1_2 extends ArrayList {
}
