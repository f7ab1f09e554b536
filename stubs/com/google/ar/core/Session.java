// Stand-in for ARCore (com.google.ar:core), not served here: ARCore is published only on Google's
// own repository and needs a device camera. The session a feature view is handed once it is
// created (FeatureView.onSessionCreated), made and configured by ArSessionFactory.
package com.google.ar.core;

import android.os.SystemClock;
import java.util.ArrayList;
import java.util.List;

/**
 * An AR session on the device's camera. This host's device is held 1.4 m above a floor, pitched 45
 * degrees down; once its camera has run for a second (a device's scan) it reports that floor, a
 * horizontal plane 4 m square in front of it, in every frame.
 */
public class Session {

    private static final float CAMERA_HEIGHT = 1.4f;
    private static final long SCAN_NANOS = 1_000_000_000L;

    private Config config;
    private long firstFrameNanos = -1;
    private int viewWidth = 1;
    private int viewHeight = 1;
    private final Plane floor = new Plane(Plane.Type.HORIZONTAL_UPWARD_FACING,
        new Pose(new float[] {0f, 0f, -1.5f}, new float[] {0f, 0f, 0f, 1f}), 4f, 4f);
    private final Camera camera = new Camera(new Pose(new float[] {0f, CAMERA_HEIGHT, 0f},
        new float[] {(float) -Math.sin(Math.PI / 8), 0f, 0f, (float) Math.cos(Math.PI / 8)}));

    public Session() {
    }

    public Session(android.content.Context context) {
    }

    /** This host's camera gives no depth image. */
    public boolean isDepthModeSupported(Config.DepthMode depthMode) {
        return depthMode == Config.DepthMode.DISABLED;
    }

    public void configure(Config config) {
        this.config = config;
    }

    public Config getConfig() {
        return config;
    }

    /** The size of the view the camera image fills, which hit tests take their points in. */
    public void setDisplayGeometry(int rotation, int widthPx, int heightPx) {
        viewWidth = Math.max(widthPx, 1);
        viewHeight = Math.max(heightPx, 1);
    }

    /** The camera's latest frame, with the planes made out so far. */
    public Frame update() {
        long now = SystemClock.elapsedRealtimeNanos();
        if (firstFrameNanos < 0) firstFrameNanos = now;
        List<Plane> planes = new ArrayList<>();
        if (now - firstFrameNanos >= SCAN_NANOS) planes.add(floor);
        return new Frame(camera, planes, viewWidth, viewHeight);
    }
}
