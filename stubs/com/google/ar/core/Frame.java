// Stand-in for ARCore (com.google.ar:core), not served here: ARCore is published only on Google's
// own repository and needs a device camera. Only the members the app calls.
package com.google.ar.core;

import java.util.ArrayList;
import java.util.List;

/** One camera frame and what was tracked in it. */
public class Frame {

    private final Camera camera;
    private final List<HitResult> hits;

    public Frame(Camera camera, List<HitResult> hits) {
        this.camera = camera;
        this.hits = new ArrayList<>(hits);
    }

    private PointCloud pointCloud = new PointCloud(new float[0]);

    /** The planes among the hits (the trackables this host knows), when the type asked is Plane. */
    public <T extends Trackable> java.util.Collection<T> getUpdatedTrackables(Class<T> type) {
        List<T> updated = new ArrayList<>();
        for (HitResult hit : hits) {
            if (type.isInstance(hit.getTrackable()) && !updated.contains(hit.getTrackable())) {
                updated.add(type.cast(hit.getTrackable()));
            }
        }
        return updated;
    }

    public PointCloud acquirePointCloud() {
        return pointCloud;
    }

    public void setPointCloud(PointCloud pointCloud) {
        this.pointCloud = pointCloud;
    }

    public Camera getCamera() {
        return camera;
    }

    /** The hits under the screen point; this host tracks nothing beyond the hits it was given. */
    public List<HitResult> hitTest(float x, float y) {
        return new ArrayList<>(hits);
    }
}
