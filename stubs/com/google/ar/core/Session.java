// Stand-in for ARCore (com.google.ar:core), not served here: ARCore is published only on Google's
// own repository and needs a device camera. The session a feature view is handed once it is
// created (FeatureView.onSessionCreated); the app calls no member of it.
package com.google.ar.core;

/** An AR session on the device's camera. */
public class Session {
}
