/*
 * Shows one tappable list item: a label with an optional tinted icon at its left, inside the
 * brick_image_with_label layout. createViewHolder wraps the inflated view in a LabelViewHolder
 * that finds the label TextView once, and bindViewHolder fills that holder each time the item is
 * bound. The public label and tintId fields are read only at bind time, so they must be set before
 * binding to take effect.
 */
package app.brick;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.brick.carousel.BrickResourceIds;
import app.productcard.ViewIds;
import app.databinding26.brick.Brick;
import app.databinding26.padding.BrickValue;
import app.bricks.size.BrickEvent;
import app.databinding26.holder.BrickViewHolder;

public class BrickLabelItem
    extends Brick {

  /**
   * Alpha for the whole item while service is closed; the open state uses 1f.
   */
  public static final float DISABLE_ALPHA = 0.5f;
  private final int resourceId;
  private final View.OnClickListener onTouch;
  private boolean isCustomerServiceOpenNow;
  public String label;
  public int tintId;

  public BrickLabelItem(final BrickEvent event,
      final int resourceId,
      final BrickValue value,
      final View.OnClickListener onTouch) {
    super(event, value);
    this.resourceId = resourceId;
    this.onTouch = onTouch;
    // This constructor defaults to open, so the item binds opaque and enabled.
    this.isCustomerServiceOpenNow = true;
  }

  public BrickLabelItem(final BrickEvent event,
      final int resourceId,
      final BrickValue value,
      final View.OnClickListener onTouch,
      boolean isCustomerServiceOpenNow) {
    super(event, value);
    this.resourceId = resourceId;
    this.onTouch = onTouch;
    this.isCustomerServiceOpenNow = isCustomerServiceOpenNow;
  }

  @Override
  public BrickViewHolder createViewHolder(final View view) {
    return new BrickLabelItem.LabelViewHolder(view);
  }

  @Override
  public int getLayoutId() {
    return BrickResourceIds.brick_image_with_label;
  }

  @Override
  public void bindViewHolder(final BrickViewHolder viewHolder) {
    // A holder of any other type is left untouched.
    if (!(viewHolder instanceof BrickLabelItem.LabelViewHolder)) {
      return;
    }

    final LabelViewHolder holder = (LabelViewHolder) viewHolder;
    final Context context = holder.itemView.getContext();
    final Drawable drawable = ContextCompat.getDrawable(context, resourceId);
    // A tintId of 0 means no tint; mutate() keeps the tint off other users of the same drawable
    // resource.
    if (tintId != 0) {
      int labelColor = context.getResources().getColor(tintId);
      drawable.mutate().setTint(labelColor);
    }

    // With no label the TextView is hidden, which also hides the icon, so no drawable is set.
    if (label == null) {
      holder.label.setText(null);
      holder.label.setVisibility(View.GONE);
    } else {
      holder.label.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
      holder.label.setText(label);
      holder.label.setGravity(Gravity.CENTER);
      holder.label.setVisibility(View.VISIBLE);
    }
    // Dimmed and not clickable while customer service is closed
    if (!isCustomerServiceOpenNow) {
      holder.itemView.setAlpha(DISABLE_ALPHA);
      holder.itemView.setEnabled(false);
    } else {
      // Both branches set alpha and enabled, so a view bound again never keeps the dimmed state
      // from an earlier bind.
      holder.itemView.setAlpha(1f);
      holder.itemView.setEnabled(true);
    }
    // The listener is attached in both states, but a disabled view does not fire it.
    holder.itemView.setOnClickListener(onTouch);
  }

  public static final class LabelViewHolder
      extends BrickViewHolder {

    public final TextView label;

    public LabelViewHolder(final View view) {
      super(view);
      this.label = view.findViewById(ViewIds.label);
    }
  }
}
