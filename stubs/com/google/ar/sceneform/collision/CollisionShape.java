// Stand-in for Sceneform (com.google.ar.sceneform), not served here: Sceneform is published only on
// Google's own repository and renders through a device's GPU. Only the members the app calls.
package com.google.ar.sceneform.collision;

/** The shape used to test taps against a renderable. */
public abstract class CollisionShape {

    public abstract CollisionShape makeCopy();
}
