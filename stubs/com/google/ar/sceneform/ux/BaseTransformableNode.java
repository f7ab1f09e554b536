// Stand-in for Sceneform (com.google.ar.sceneform), not served here: Sceneform is published only on
// Google's own repository and renders through a device's GPU. Only the members the app calls.
package com.google.ar.sceneform.ux;

import com.google.ar.sceneform.Node;
import java.util.ArrayList;
import java.util.List;

/** A node the transformation system can select and move. */
public abstract class BaseTransformableNode extends Node {

    private final TransformationSystem transformationSystem;
    private final List<BaseTransformationController<?>> controllers = new ArrayList<>();

    protected BaseTransformableNode(TransformationSystem transformationSystem) {
        this.transformationSystem = transformationSystem;
    }

    public TransformationSystem getTransformationSystem() {
        return transformationSystem;
    }

    public boolean select() {
        return transformationSystem.selectNode(this);
    }

    public boolean isSelected() {
        return transformationSystem.getSelectedNode() == this;
    }

    public void addTransformationController(BaseTransformationController<?> controller) {
        controllers.add(controller);
    }

    public void removeTransformationController(BaseTransformationController<?> controller) {
        controllers.remove(controller);
    }

    @Override
    public void onActivate() {
        for (BaseTransformationController<?> controller : new ArrayList<>(controllers)) controller.onActivated(this);
    }

    @Override
    public void onDeactivate() {
        for (BaseTransformationController<?> controller : new ArrayList<>(controllers)) controller.onDeactivated(this);
    }

    /** Whether any of the node's controllers is following a gesture. */
    public boolean isTransforming() {
        for (BaseTransformationController<?> controller : controllers) {
            if (controller.isTransforming()) return true;
        }
        return false;
    }
}
