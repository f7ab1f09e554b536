/*
 * Runnable that captures a context, a TappableProductNode, a model renderable, the scene view and
 * product dimensions when built, and on run passes them to a new BoundingBoxNode. The task keeps
 * no reference to that node, so whatever it does comes from its own constructor. Any Throwable
 * thrown during that construction is discarded, leaving no node and no log entry.
 */
package app.ar.animation;

import android.content.Context;

import com.google.ar.sceneform.ArSceneView;
import com.google.ar.sceneform.rendering.ModelRenderable;

import app.ar.focus.BoundingBoxNode;
import app.ar.focus.TappableProductNode;
import app.screenshot.dimensions.ProductDimensions;

public final class SquareInitTask implements Runnable {
    public final Context context;
    public final TappableProductNode focus;
    public final ModelRenderable modelRenderable;
    public final ArSceneView arSceneView;
    public final ProductDimensions productDims;

    @Override
    public final void run() {
        // The locals hold the same values fixed in the constructor.
        Context context = this.context;
        TappableProductNode tappableProductNode = this.focus;
        ModelRenderable modelRenderable = this.modelRenderable;
        ArSceneView arSceneView = this.arSceneView;
        ProductDimensions productDimensions = this.productDims;
        try {
            new BoundingBoxNode(context, tappableProductNode, modelRenderable, arSceneView, productDimensions);
        } catch (Throwable ignored) {
        }
    }

    public SquareInitTask(Context context, TappableProductNode focus, ModelRenderable modelRenderable, ArSceneView arSceneView, ProductDimensions productDims) {
        this.context = context;
        this.focus = focus;
        this.modelRenderable = modelRenderable;
        this.arSceneView = arSceneView;
        this.productDims = productDims;
    }
}
