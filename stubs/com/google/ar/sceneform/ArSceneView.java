// Stand-in for Sceneform (com.google.ar.sceneform), not served here: Sceneform is published only on
// Google's own repository and renders through a device's GPU. Only the members the app calls.
package com.google.ar.sceneform;

import android.content.Context;
import android.util.AttributeSet;
import com.google.ar.core.Frame;

/** The camera view with the 3D scene drawn over it. */
public class ArSceneView extends SceneView {
    private Frame arFrame;

    public ArSceneView(Context context) {
        super(context);
    }

    public ArSceneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The latest camera frame; null until the camera delivers one, which never happens here. */
    public Frame getArFrame() {
        return arFrame;
    }
}
