/*
 * One edge of the animated bounding box. It attaches itself to the parent node and shows the
 * shared cube renderable. It then builds a scale animation whose target factor is the product's
 * size along one axis divided by the cube size passed in. The owner gets the animator through
 * getValueAnimator and plays it.
 */
package app.ar.focus;

import android.animation.ValueAnimator;

import app.ar.animation.ScaleAnimator;

import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.Renderable;

public class AnimatedBoundsNode extends Node implements ScaleAnimator.Listener {
  private static final int XZ_DURATION = 500;
  private static final int Y_DURATION = 2000;
  private float scaleSize;
  private int duration;
  private ValueAnimator valueAnimator;

  public AnimatedBoundsNode(char axis, Vector3 productCollisionBoxSize,
      float boundingBoxCubeCollisionBoxSize, Node parentNode, Renderable boundingBoxCubeRenderable) {
    setParent(parentNode);
    setRenderable(boundingBoxCubeRenderable);

    // Any axis other than 'x', 'y' or 'z' leaves scaleSize and duration at 0. Example: a product
    // 0.5 m deep with a cube size of 0.05 gives scaleSize 10 on 'z', with a 500 ms duration.
    switch (axis) {
      case 'x':
        scaleSize = productCollisionBoxSize.x / boundingBoxCubeCollisionBoxSize;
        duration = XZ_DURATION;
        break;
      case 'y':
        scaleSize = productCollisionBoxSize.y / boundingBoxCubeCollisionBoxSize;
        duration = Y_DURATION;
        break;
      case 'z':
        scaleSize = productCollisionBoxSize.z / boundingBoxCubeCollisionBoxSize;
        duration = XZ_DURATION;
        break;
    }

    ScaleAnimator scaleAnimator = new ScaleAnimator(this, scaleSize);
    valueAnimator = scaleAnimator.createScaleAnimator(duration);
  }

  public ValueAnimator getValueAnimator() {
    return valueAnimator;
  }
}
