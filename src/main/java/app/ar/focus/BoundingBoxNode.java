/*
 * Draws a box around a product as twelve edge nodes that all show the same cube renderable, plus
 * three feet-and-inches labels, all children of this node, which hangs under the product node
 * passed in. The constructor converts the product dimensions from inches to meters and places each
 * edge. It then starts the growth animations and a delayed fade. Because the edges share one
 * renderable, changing its material color changes the whole box at once. onUpdate turns the labels
 * toward the camera on each frame.
 */
package app.ar.focus;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;

import com.google.ar.sceneform.ArSceneView;
import com.google.ar.sceneform.FrameTime;
import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.collision.Box;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.Color;
import com.google.ar.sceneform.rendering.Renderable;

import app.ar.animation.DelayedPulseAnimator;
import app.ar.animation.PulseEndListener;
import app.screenshot.dimensions.ProductDimensions;
import app.ar.util.HelperUtils;

public class BoundingBoxNode extends Node implements
    DelayedPulseAnimator.Listener, TappableProductNode.TapListener {
  private static final char X_AXIS = 'x';

  private static final char Y_AXIS = 'y';

  private static final char Z_AXIS = 'z';

  private ArSceneView arSceneView;

  private AnimatedBoundsNode boundsNodeRightTop;

  private AnimatedBoundsNode boundsNodeFrontTop;

  private AnimatedBoundsNode boundsNodeLeftTop;

  private AnimatedBoundsNode boundsNodeBackTop;

  private AnimatedBoundsNode boundsNodeRightBottom;

  private AnimatedBoundsNode boundsNodeFrontBottom;

  private AnimatedBoundsNode boundsNodeLeftBottom;

  private AnimatedBoundsNode boundsNodeBackBottom;

  private AnimatedBoundsNode boundsNodeFrontRight;

  private AnimatedBoundsNode boundsNodeFrontLeft;

  private AnimatedBoundsNode boundsNodeBackRight;

  private AnimatedBoundsNode boundsNodeBackLeft;

  /**
   * Starts false, so the first toggle enables the node.
   */
  private boolean boundingBoxVisibility;

  private Context context;

  private DimensionLabelNode dimXNode;

  private DimensionLabelNode dimYNode;

  private DimensionLabelNode dimZNode;

  private Vector3 productCollisionBoxSize;

  private Vector3 productCollisionExtents;

  private Renderable boundingBoxCubeRenderable;

  /**
   * Half the cube's collision-box width along x, in meters; each edge's scale factor is a product
   * dimension divided by this value.
   */
  private float boundingBoxCubeCollisionBoxSize;

  private ProductDimensions productDimensions;

  public BoundingBoxNode(final Context context, TappableProductNode parentNode,
      Renderable boundingBoxCubeRenderable, ArSceneView arSceneView, ProductDimensions productDimensions) {
    super();
    this.arSceneView = arSceneView;

    setParent(parentNode);

    this.boundingBoxCubeRenderable = boundingBoxCubeRenderable;

    this.context = context;

    this.productDimensions = productDimensions;

    // Fade the bounding box out after a delay
    DelayedPulseAnimator pulseAnimator = new DelayedPulseAnimator(this);
    // Alpha runs from 1 to 0 over 2 seconds after a 7-second delay; each update goes to the pulse
    // animator, and PulseEndListener is told when the set ends.
    ValueAnimator alphaAnim = ValueAnimator.ofFloat(1.0f, 0.0f);
    alphaAnim.setStartDelay(7000L);
    alphaAnim.setDuration(2000);
    alphaAnim.addUpdateListener(pulseAnimator::updateAlpha);
    AnimatorSet animatorSet = new AnimatorSet();
    animatorSet.play(alphaAnim);
    animatorSet.addListener(new PulseEndListener(pulseAnimator));
    animatorSet.start();

    // Half the width of the bounding box cube's collision box
    Vector3 boundingBoxCubeCollisionLocalPosition =
        ((Box) boundingBoxCubeRenderable.getCollisionShape())
        .getSize();
    // Only the x size is read. Example: a cube 0.01 m wide gives 0.005.
    boundingBoxCubeCollisionBoxSize = boundingBoxCubeCollisionLocalPosition.x / 2f;

    // Initialize product dimensions in AR coords (inches to meters)
    productCollisionBoxSize =
        new Vector3(productDimensions.getDimX() * 0.0254F,
            productDimensions.getDimY() * 0.0254F,
            productDimensions.getDimZ() * 0.0254F);
    // Edges sit at plus or minus half the width and depth around the node origin, while y runs
    // from 0 at the base to the full height at the top. Example: 36 inches is 0.9144 m, so the
    // side edges sit at x = plus or minus 0.4572.
    productCollisionExtents =
        new Vector3(productCollisionBoxSize.x / 2f, productCollisionBoxSize.y / 2f,
            productCollisionBoxSize.z / 2f);

    // Create top nodes
    boundsNodeRightTop = createBoundsNode(Z_AXIS);
    // The top edges sit at full height at the corners (+x,-z), (+x,+z), (-x,+z) and (-x,-z), in
    // the order they are later chained.
    HelperUtils.rotateNode(1f, 0, 0, 90, boundsNodeRightTop);
    boundsNodeRightTop.setLocalPosition(
        new Vector3(productCollisionExtents.x, productCollisionBoxSize.y,
            -productCollisionExtents.z));

    boundsNodeFrontTop = createBoundsNode(X_AXIS);
    HelperUtils.rotateNode(0, 0, 1f, 90, boundsNodeFrontTop);
    boundsNodeFrontTop.setLocalPosition(
        new Vector3(productCollisionExtents.x, productCollisionBoxSize.y,
            productCollisionExtents.z));

    boundsNodeLeftTop = createBoundsNode(Z_AXIS);
    HelperUtils.rotateNode(-1f, 0, 0, 90, boundsNodeLeftTop);
    boundsNodeLeftTop.setLocalPosition(
        new Vector3(-productCollisionExtents.x, productCollisionBoxSize.y,
            productCollisionExtents.z));

    boundsNodeBackTop = createBoundsNode(X_AXIS);
    HelperUtils.rotateNode(0, 0, -1f, 90, boundsNodeBackTop);
    boundsNodeBackTop.setLocalPosition(
        new Vector3(-productCollisionExtents.x, productCollisionBoxSize.y,
            -productCollisionExtents.z));

    // Create bottom nodes
    boundsNodeLeftBottom = createBoundsNode(Z_AXIS);
    // The bottom edges sit at y = 0 and visit the corners in the order (-x,-z), (-x,+z), (+x,+z),
    // (+x,-z), which is also the order of their animation chain.
    HelperUtils.rotateNode(1f, 0, 0, 90, boundsNodeLeftBottom);
    boundsNodeLeftBottom.setLocalPosition(
        new Vector3(-productCollisionExtents.x, 0, -productCollisionExtents.z));

    boundsNodeFrontBottom = createBoundsNode(X_AXIS);
    HelperUtils.rotateNode(0, 0, -1f, 90, boundsNodeFrontBottom);
    boundsNodeFrontBottom.setLocalPosition(
        new Vector3(-productCollisionExtents.x, 0, productCollisionExtents.z));

    boundsNodeRightBottom = createBoundsNode(Z_AXIS);
    HelperUtils.rotateNode(-1f, 0, 0, 90, boundsNodeRightBottom);
    boundsNodeRightBottom.setLocalPosition(
        new Vector3(productCollisionExtents.x, 0, productCollisionExtents.z));

    boundsNodeBackBottom = createBoundsNode(X_AXIS);
    HelperUtils.rotateNode(0, 0, 1f, 90, boundsNodeBackBottom);
    boundsNodeBackBottom.setLocalPosition(
        new Vector3(productCollisionExtents.x, 0, -productCollisionExtents.z));

    // Create the middle nodes
    boundsNodeFrontRight = createBoundsNode(Y_AXIS);
    // The edges at (+x,+z) and (-x,-z) are placed at y = 0.
    HelperUtils.rotateNode(0, 0, 0, 90, boundsNodeFrontRight);
    boundsNodeFrontRight.setLocalPosition(
        new Vector3(productCollisionExtents.x, 0, productCollisionExtents.z));

    // This edge and the next are placed at full height with a 180 rotation, unlike the two
    // vertical edges placed at y = 0.
    boundsNodeFrontLeft = createBoundsNode(Y_AXIS);
    HelperUtils.rotateNode(1f, 0, 0, 180, boundsNodeFrontLeft);
    boundsNodeFrontLeft.setLocalPosition(
        new Vector3(-productCollisionExtents.x, productCollisionBoxSize.y,
            productCollisionExtents.z));

    boundsNodeBackRight = createBoundsNode(Y_AXIS);
    HelperUtils.rotateNode(1f, 0, 0, 180, boundsNodeBackRight);
    boundsNodeBackRight.setLocalPosition(
        new Vector3(productCollisionExtents.x, productCollisionBoxSize.y,
            -productCollisionExtents.z));

    boundsNodeBackLeft = createBoundsNode(Y_AXIS);
    HelperUtils.rotateNode(0, 0, 0, 90, boundsNodeBackLeft);
    boundsNodeBackLeft.setLocalPosition(
        new Vector3(-productCollisionExtents.x, 0, -productCollisionExtents.z));

    // Create dimension nodes
    dimXNode =
        new DimensionLabelNode(this.context, X_AXIS, this, this.productDimensions.getDimX(),
            productCollisionBoxSize, productCollisionExtents);
    dimYNode =
        new DimensionLabelNode(this.context, Y_AXIS, this, this.productDimensions.getDimY(),
            productCollisionBoxSize, productCollisionExtents);
    dimZNode =
        new DimensionLabelNode(this.context, Z_AXIS, this, this.productDimensions.getDimZ(),
            productCollisionBoxSize, productCollisionExtents);

    // Play Sequential Animations
    playAnimationsInSequence(boundsNodeRightTop.getValueAnimator(),
        boundsNodeFrontTop.getValueAnimator(), boundsNodeLeftTop.getValueAnimator(),
        boundsNodeBackTop.getValueAnimator());
    playAnimationsInSequence(boundsNodeLeftBottom.getValueAnimator(),
        boundsNodeFrontBottom.getValueAnimator(), boundsNodeRightBottom.getValueAnimator(),
        boundsNodeBackBottom.getValueAnimator());

    // Play middle node animations
    playAnimation(boundsNodeFrontRight.getValueAnimator());
    playAnimation(boundsNodeFrontLeft.getValueAnimator());
    playAnimation(boundsNodeBackRight.getValueAnimator());
    playAnimation(boundsNodeBackLeft.getValueAnimator());

    parentNode.setTapListener(this);
  }

  /**
   * Wraps one animator in its own AnimatorSet and starts it at once, so the four vertical edges
   * run at the same time.
   */
  public final void playAnimation(ValueAnimator animator) {
    AnimatorSet animatorSet = new AnimatorSet();
    animatorSet.play(animator);
    animatorSet.start();
  }

  /**
   * Plays exactly four animators one after another, each starting when the previous one ends.
   */
  public final void playAnimationsInSequence(ValueAnimator animator1, ValueAnimator animator2,
      ValueAnimator animator3, ValueAnimator animator4) {
    AnimatorSet animatorSet = new AnimatorSet();
    animatorSet.playSequentially(animator1, animator2, animator3, animator4);
    animatorSet.start();
  }

  /**
   * Reads productCollisionBoxSize and boundingBoxCubeCollisionBoxSize, so both must be set before
   * this is called, as the constructor does.
   */
  public final AnimatedBoundsNode createBoundsNode(char axis) {
    return new AnimatedBoundsNode(axis, productCollisionBoxSize, boundingBoxCubeCollisionBoxSize,
        this, boundingBoxCubeRenderable);
  }

  /**
   * Disables the box and sets the shared material back to opaque white; one setFloat4 restores
   * every edge because they share the renderable. The labels have their own text views, so each is
   * reset separately.
   */
  public void resetBoundingBox() {
    setEnabled(false);
    boundingBoxCubeRenderable.getMaterial().setFloat4("color", new Color(1.0f, 1.0f, 1.0f, 1.0f));
    // Reset text
    dimXNode.resetTextColor();
    dimYNode.resetTextColor();
    dimZNode.resetTextColor();
  }

  /**
   * Tracks the state in boundingBoxVisibility rather than reading isEnabled.
   */
  public void toggleBoundingBoxVisibility() {
    if (boundingBoxVisibility) {
      setEnabled(false);
      boundingBoxVisibility = false;
    } else {
      setEnabled(true);
      boundingBoxVisibility = true;
    }
  }

  /**
   * Writes alpha into all four channels, so the box darkens as it turns transparent; for example,
   * 0.5 gives (0.5, 0.5, 0.5, 0.5).
   */
  public void setBoundingBoxAlpha(float alpha) {
    boundingBoxCubeRenderable.getMaterial().setFloat4("color", new Color(alpha, alpha, alpha,
        alpha));
  }

  /**
   * The null check skips frames before the labels exist. The direction from dimXNode to the camera
   * is computed once and reused for all three labels.
   */
  @Override
  public void onUpdate(FrameTime frameTime) {
    super.onUpdate(frameTime);
    if (dimXNode != null) {
      // The camera pose translation is in world coordinates, matching getWorldPosition.
      float[] pos = arSceneView.getArFrame().getCamera().getPose().getTranslation();
      Vector3 cameraDir =
          new Vector3(pos[0] - dimXNode.getWorldPosition().x,
              pos[1] - dimXNode.getWorldPosition().y,
              pos[2] - dimXNode.getWorldPosition().z);
      dimXNode.setLookDirection(cameraDir);
      dimYNode.setLookDirection(cameraDir);
      dimZNode.setLookDirection(cameraDir);
    }
  }
}
