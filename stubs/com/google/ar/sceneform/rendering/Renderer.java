// Stand-in for Sceneform (com.google.ar.sceneform), not served here: Sceneform is published only on
// Google's own repository and renders through a device's GPU. Only the members the app calls.
package com.google.ar.sceneform.rendering;

/** The drawing engine of a scene view; the stand-in's draws nothing, and is gone once the view is destroyed. */
public class Renderer {
}
