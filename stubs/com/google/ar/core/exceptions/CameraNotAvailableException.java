// Stand-in for ARCore (com.google.ar:core), not served here: ARCore is published only on Google's
// own repository and needs a device camera. Only the members the app calls.
package com.google.ar.core.exceptions;

/** The camera could not be opened, for example because another app holds it. */
public class CameraNotAvailableException extends Exception {
}
