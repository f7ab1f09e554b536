// Stand-in for Sceneform (com.google.ar.sceneform), not served here: Sceneform is published only on
// Google's own repository and renders through a device's GPU. Only the members the app calls.
package com.google.ar.sceneform;

import android.content.Context;
import android.util.AttributeSet;
import com.google.ar.core.Frame;
import com.google.ar.core.Session;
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

    /** Hands the view a camera frame, as the camera does on a device. */
    public void setArFrame(Frame arFrame) {
        this.arFrame = arFrame;
    }

    /** The latest camera frame; null until the camera delivers one (here, a test's own call). */
    public Frame getArFrame() {
        return arFrame;
    }
}
