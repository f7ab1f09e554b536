// Stand-in for Sceneform (com.google.ar.sceneform), not served here: Sceneform is published only on
// Google's own repository and renders through a device's GPU. Only the members the app calls.
package com.google.ar.sceneform;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Choreographer;
import com.google.ar.core.Frame;
import com.google.ar.core.Pose;
import com.google.ar.core.Session;
import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.CameraStream;
import com.google.ar.sceneform.rendering.PlaneRenderer;

/** The camera view with the 3D scene drawn over it. */
public class ArSceneView extends SceneView {
    private Frame arFrame;

    public ArSceneView(Context context) {
        super(context);
    }

    public ArSceneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private Session session;
    private boolean lightEstimationEnabled;
    private boolean lightDirectionUpdateEnabled;
    private final PlaneRenderer planeRenderer = new PlaneRenderer();
    private final CameraStream cameraStream = new CameraStream();

    public Session getSession() {
        return session;
    }

    public void setupSession(Session session) {
        this.session = session;
    }

    public boolean isLightEstimationEnabled() {
        return lightEstimationEnabled;
    }

    public void setLightEstimationEnabled(boolean enabled) {
        this.lightEstimationEnabled = enabled;
    }

    public boolean isLightDirectionUpdateEnabled() {
        return lightDirectionUpdateEnabled;
    }

    public void setLightDirectionUpdateEnabled(boolean enabled) {
        this.lightDirectionUpdateEnabled = enabled;
    }

    public PlaneRenderer getPlaneRenderer() {
        return planeRenderer;
    }

    public CameraStream getCameraStream() {
        return cameraStream;
    }

    private long lastFrameNanos;
    /**
     * Each display frame while the view runs on a session: the session's latest camera frame, the
     * scene's camera put at the device camera's pose, and the scene's update.
     */
    private final Choreographer.FrameCallback frameLoop = new Choreographer.FrameCallback() {
        @Override
        public void doFrame(long frameTimeNanos) {
            if (!isRunning()) return;
            if (session != null) {
                session.setDisplayGeometry(0, getWidth(), getHeight());
                arFrame = session.update();
                Pose pose = arFrame.getCamera().getPose();
                getScene().getCamera().setWorldPosition(new Vector3(pose.tx(), pose.ty(), pose.tz()));
                getScene().getCamera().setWorldRotation(new Quaternion(pose.qx(), pose.qy(), pose.qz(), pose.qw()));
                getScene().dispatchUpdate(new FrameTime(frameTimeNanos, lastFrameNanos == 0 ? 0 : frameTimeNanos - lastFrameNanos));
                lastFrameNanos = frameTimeNanos;
            }
            Choreographer.getInstance().postFrameCallback(this);
        }
    };

    @Override
    public void resume() {
        super.resume();
        Choreographer.getInstance().removeFrameCallback(frameLoop);
        Choreographer.getInstance().postFrameCallback(frameLoop);
    }

    /** The latest camera frame; null until the camera delivers one. */
    public Frame getArFrame() {
        return arFrame;
    }
}
