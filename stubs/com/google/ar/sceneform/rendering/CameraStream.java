// Stand-in for Sceneform (com.google.ar.sceneform), not served here: Sceneform is published only on
// Google's own repository and renders through a device's GPU. Only the members the app calls.
package com.google.ar.sceneform.rendering;

/** Draws the camera image behind the scene; the stand-in keeps its settings. */
public class CameraStream {

    public enum DepthOcclusionMode {
        DEPTH_OCCLUSION_ENABLED,
        DEPTH_OCCLUSION_DISABLED
    }

    private DepthOcclusionMode depthOcclusionMode = DepthOcclusionMode.DEPTH_OCCLUSION_DISABLED;

    public DepthOcclusionMode getDepthOcclusionMode() {
        return depthOcclusionMode;
    }

    public void setDepthOcclusionMode(DepthOcclusionMode depthOcclusionMode) {
        this.depthOcclusionMode = depthOcclusionMode;
    }
}
