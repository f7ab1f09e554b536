// Stand-in for ARCore (com.google.ar:core), not served here: ARCore is published only on Google's
// own repository and needs a device camera. Only the members the app calls.
package com.google.ar.core;

/** A detected flat surface. */
public class Plane implements Trackable {

    public enum Type {
        HORIZONTAL_UPWARD_FACING,
        HORIZONTAL_DOWNWARD_FACING,
        VERTICAL
    }

    private final Type type;
    private final Pose centerPose;
    private final float extentX;
    private final float extentZ;
    private TrackingState trackingState = TrackingState.TRACKING;
    private Plane subsumedBy;

    public Plane(Type type) {
        this(type, new Pose(new float[] {0f, 0f, 0f}, new float[] {0f, 0f, 0f, 1f}), 1f, 1f);
    }

    /** A plane of the given size (metres) centred at the pose. */
    public Plane(Type type, Pose centerPose, float extentX, float extentZ) {
        this.type = type;
        this.centerPose = centerPose;
        this.extentX = extentX;
        this.extentZ = extentZ;
    }

    public Pose getCenterPose() {
        return centerPose;
    }

    public float getExtentX() {
        return extentX;
    }

    public float getExtentZ() {
        return extentZ;
    }

    /** The outline around the centre, as x and z pairs: the rectangle of the extents. */
    public java.nio.FloatBuffer getPolygon() {
        float x = extentX / 2f;
        float z = extentZ / 2f;
        return java.nio.FloatBuffer.wrap(new float[] {-x, -z, x, -z, x, z, -x, z});
    }

    @Override
    public TrackingState getTrackingState() {
        return trackingState;
    }

    public void setTrackingState(TrackingState trackingState) {
        this.trackingState = trackingState;
    }

    /** The plane this one was merged into, or null. */
    public Plane getSubsumedBy() {
        return subsumedBy;
    }

    public void setSubsumedBy(Plane subsumedBy) {
        this.subsumedBy = subsumedBy;
    }

    public Type getType() {
        return type;
    }
}
