// Stand-in for ARCore (com.google.ar:core), not served here: ARCore is published only on Google's
// own repository and needs a device camera. Only the members the app calls.
package com.google.ar.core;

/** A session's settings. */
public class Config {

    public enum DepthMode { DISABLED, AUTOMATIC, RAW_DEPTH_ONLY }

    public enum UpdateMode { BLOCKING, LATEST_CAMERA_IMAGE }

    public enum FocusMode { FIXED, AUTO }

    public enum LightEstimationMode { DISABLED, AMBIENT_INTENSITY, ENVIRONMENTAL_HDR }

    private DepthMode depthMode = DepthMode.DISABLED;
    private UpdateMode updateMode = UpdateMode.BLOCKING;
    private FocusMode focusMode = FocusMode.FIXED;
    private LightEstimationMode lightEstimationMode = LightEstimationMode.AMBIENT_INTENSITY;

    public Config(Session session) {
    }

    public DepthMode getDepthMode() { return depthMode; }
    public void setDepthMode(DepthMode depthMode) { this.depthMode = depthMode; }
    public UpdateMode getUpdateMode() { return updateMode; }
    public void setUpdateMode(UpdateMode updateMode) { this.updateMode = updateMode; }
    public FocusMode getFocusMode() { return focusMode; }
    public void setFocusMode(FocusMode focusMode) { this.focusMode = focusMode; }
    public LightEstimationMode getLightEstimationMode() { return lightEstimationMode; }
    public void setLightEstimationMode(LightEstimationMode lightEstimationMode) { this.lightEstimationMode = lightEstimationMode; }
}
