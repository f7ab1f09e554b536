// Stand-in for Firebase's FirebaseApp (com.google.firebase:firebase-common), not served here: Firebase
// is published only on Google's own repository. Only the member the app calls.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    private FirebaseApp() {
    }

    /**
     * Like the real one for an app that ships no Firebase options (no google-services
     * configuration): nothing is initialized and null is returned.
     */
    public static FirebaseApp initializeApp(Context context) {
        return null;
    }

    /**
     * Named-app form; with no Firebase backend here nothing is initialized and null is returned,
     * as for the form above.
     */
    public static FirebaseApp initializeApp(Context context, FirebaseOptions options, String name) {
        return null;
    }
}
