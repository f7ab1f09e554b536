// Stand-in for ARCore (com.google.ar:core), not served here: ARCore is published only on Google's
// own repository and needs a device camera. Only the members the app calls.
package com.google.ar.core.exceptions;

/** An anchor was asked for while the camera was not tracking. */
public class NotTrackingException extends IllegalStateException {
}
