// Stand-in for ARCore (com.google.ar:core), not served here: ARCore is published only on Google's
// own repository and needs a device camera. Only the members the app calls.
package com.google.ar.core;

import java.nio.FloatBuffer;

/** The feature points of a frame, four floats each (x, y, z, confidence). */
public class PointCloud {

    private final FloatBuffer points;

    public PointCloud(float[] points) {
        this.points = FloatBuffer.wrap(points.clone());
    }

    public FloatBuffer getPoints() {
        return points;
    }

    /** Frees the cloud; the stand-in holds nothing native. */
    public void release() {
    }
}
