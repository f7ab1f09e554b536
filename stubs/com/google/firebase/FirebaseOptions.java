// Stand-in for Firebase's FirebaseOptions (com.google.firebase:firebase-common), not served here:
// Firebase is published only on Google's own repository. The app only passes it along to
// FirebaseApp.initializeApp, so it holds nothing.
package com.google.firebase;

public final class FirebaseOptions {
}
