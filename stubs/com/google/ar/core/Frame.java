// Stand-in for ARCore (com.google.ar:core), not served here: ARCore is published only on Google's
// own repository and needs a device camera. Only the members the app calls.
package com.google.ar.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** One camera frame and what was tracked in it. */
public class Frame {

    /** The camera's vertical field of view, the same as the scene camera's. */
    private static final double VERTICAL_FOV_DEGREES = 90;

    private final Camera camera;
    private final List<Plane> planes;
    private final int viewWidth;
    private final int viewHeight;
    private PointCloud pointCloud = new PointCloud(new float[0]);

    public Frame(Camera camera, List<Plane> planes, int viewWidth, int viewHeight) {
        this.camera = camera;
        this.planes = new ArrayList<>(planes);
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
    }

    /** The trackables of the type asked that this frame holds (this host tracks planes alone). */
    public <T extends Trackable> Collection<T> getUpdatedTrackables(Class<T> type) {
        List<T> updated = new ArrayList<>();
        for (Plane plane : planes) {
            if (type.isInstance(plane)) updated.add(type.cast(plane));
        }
        return updated;
    }

    public PointCloud acquirePointCloud() {
        return pointCloud;
    }

    public Camera getCamera() {
        return camera;
    }

    /**
     * Where the ray from the camera through the view point (pixels from its top left) meets the
     * tracked horizontal planes within their extents, nearest first.
     */
    public List<HitResult> hitTest(float x, float y) {
        Pose pose = camera.getPose();
        double tanHalf = Math.tan(Math.toRadians(VERTICAL_FOV_DEGREES / 2));
        float[] local = {(float) ((2 * x / viewWidth - 1) * tanHalf * viewWidth / viewHeight),
            (float) ((1 - 2 * y / viewHeight) * tanHalf), -1f};
        float[] direction = rotate(pose.getRotationQuaternion(), local);
        List<HitResult> hits = new ArrayList<>();
        List<Float> distances = new ArrayList<>();
        for (Plane plane : planes) {
            Pose center = plane.getCenterPose();
            if (plane.getType() == Plane.Type.VERTICAL || direction[1] == 0f) continue;
            float t = (center.ty() - pose.ty()) / direction[1];
            float hx = pose.tx() + t * direction[0];
            float hz = pose.tz() + t * direction[2];
            if (t <= 0 || Math.abs(hx - center.tx()) > plane.getExtentX() / 2
                || Math.abs(hz - center.tz()) > plane.getExtentZ() / 2) continue;
            int at = 0;
            while (at < distances.size() && distances.get(at) <= t) at++;
            hits.add(at, new HitResult(plane, new Pose(new float[] {hx, center.ty(), hz}, center.getRotationQuaternion())));
            distances.add(at, t);
        }
        return hits;
    }

    /** v turned by the rotation quaternion q (x, y, z, w). */
    private static float[] rotate(float[] q, float[] v) {
        float[] t = {2 * (q[1] * v[2] - q[2] * v[1]), 2 * (q[2] * v[0] - q[0] * v[2]), 2 * (q[0] * v[1] - q[1] * v[0])};
        return new float[] {v[0] + q[3] * t[0] + (q[1] * t[2] - q[2] * t[1]),
            v[1] + q[3] * t[1] + (q[2] * t[0] - q[0] * t[2]),
            v[2] + q[3] * t[2] + (q[0] * t[1] - q[1] * t[0])};
    }
}
