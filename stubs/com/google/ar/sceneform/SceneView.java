// Stand-in for Sceneform (com.google.ar.sceneform), not served here: Sceneform is published only on
// Google's own repository and renders through a device's GPU. Only the members the app calls.
package com.google.ar.sceneform;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import com.google.ar.sceneform.rendering.Renderer;
import android.view.SurfaceView;

/** A view that holds a 3D scene; the stand-in keeps the node tree and draws nothing. */
public class SceneView extends SurfaceView {

    private final Scene scene = new Scene(this);
    private boolean running;
    private Renderer renderer = new Renderer();

    public SceneView(Context context) {
        super(context);
    }

    public SceneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts drawing the scene (and, for an AR view, the camera); the stand-in only notes it. */
    public void resume() {
        running = true;
    }

    public void pause() {
        running = false;
    }

    /** Lets go of the renderer; the view is not drawn again. */
    public void destroy() {
        running = false;
        renderer = null;
    }

    /** The view's renderer; null once the view is destroyed. */
    public Renderer getRenderer() {
        return renderer;
    }

    public boolean isRunning() {
        return running;
    }

    /** Touches go to the scene, which hit-tests them against its nodes. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scene.dispatchTouchEvent(event);
        return true;
    }

    public Scene getScene() {
        return scene;
    }
}
