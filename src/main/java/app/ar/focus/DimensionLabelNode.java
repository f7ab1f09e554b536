/*
 * A text label that shows one product dimension in feet and inches under the bounding box node. It
 * builds a text view and turns it into a renderable asynchronously. It places itself beside the
 * box for its axis. It then starts a delayed countdown that reports each step to itself as a
 * ProgressAnimator listener.
 */
package app.ar.focus;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;

import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.ViewRenderable;
import com.eldaza.component.foundational.text.TextComponent;

import app.ar.animation.ProgressAnimator;
import app.ar.util.HelperUtils;

public class DimensionLabelNode extends Node implements
    ProgressAnimator.Listener {
  private TextComponent dimText;

  public DimensionLabelNode(Context context, char axis, BoundingBoxNode parentNode, float dimensionValue,
                     Vector3 productCollisionBoxSize, Vector3 productCollisionExtents) {
    super();
    setParent(parentNode);

    this.dimText = new TextComponent(context);
    float dim = dimensionValue;
    // Format displayed is feet'inches" (12 inches to the foot)
    String dimTxt = HelperUtils.concatTwoIntsAndSuffix("", (int) (dim / 12), "'", (int) (dim % 12), "\"");
    dimText.setText(dimTxt);
    // -1 is the packed ARGB value for opaque white.
    dimText.setTextColor(-1);
    dimText.setTextSize(15);

    // The renderable arrives later through DimensionTextRenderableConsumer; until the build
    // completes, the node has none.
    ViewRenderable.builder()
        .setView(context, dimText)
        .build()
        .thenAccept(new DimensionTextRenderableConsumer(this));

    // Labels sit 0.02 m above the top or 0.05 m past the +x face; an unknown axis leaves the
    // position at its default.
    switch (axis) {
      case 'x':
        setLocalPosition(
            new Vector3(0, productCollisionBoxSize.y + 0.02f,
                -productCollisionExtents.z));
        break;
      case 'y':
        setLocalPosition(
            new Vector3(productCollisionExtents.x + 0.05f, productCollisionExtents.y,
                productCollisionExtents.z));
        break;
      case 'z':
        setLocalPosition(
            new Vector3(productCollisionExtents.x + 0.05f,
                productCollisionBoxSize.y + 0.02f, 0));
        break;
    }

    ProgressAnimator progressAnimator = new ProgressAnimator(this);
    // Counts from 255 down to 0 over 2 seconds after 6.9 seconds, starting 100 ms before the box's
    // 7-second fade.
    ValueAnimator progressAnim = ValueAnimator.ofInt(255, 0);
    progressAnim.setStartDelay(6900L);
    progressAnim.setDuration(2000);
    progressAnim.addUpdateListener(progressAnimator::updateProgress);
    AnimatorSet animatorSet = new AnimatorSet();
    animatorSet.play(progressAnim);
    animatorSet.start();
  }

  public void resetTextColor() {
    dimText.setTextColor(Color.argb(255, 255, 255, 255));
  }

  /**
   * Uses the same value in every channel, so the text dims toward black as it fades; for example,
   * 128 gives argb(128, 128, 128, 128).
   */
  public void setTextAlpha(int alpha) {
    dimText.setTextColor(Color.argb(alpha, alpha, alpha, alpha));
  }
}
