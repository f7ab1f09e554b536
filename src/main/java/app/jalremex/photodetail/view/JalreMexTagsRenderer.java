/*
 * Places tappable tag markers over a photo once its size is known. The run reads the photo's
 * measured size, drops tags lacking an x or y coordinate, and adds an ImageView to the photo
 * layout for each remaining tag. Each marker is recorded in the brick's photoTags list and wired
 * to the brick's tag click handler. Coordinates are treated as fractions of the photo size and
 * shifted up and left by a fixed offset.
 */
package app.jalremex.photodetail.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.widget.ImageView;

import com.eldaza.models.responses.graphql.JalreMex;

import androidx.core.content.ContextCompat;

import app.res.Drawables;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class JalreMexTagsRenderer implements Runnable {
   public final JalreMexPhotoBrick.PhotoViewHolder holder;
   public final JalreMexPhotoBrick brick;
   public final Context context;

   public JalreMexTagsRenderer(JalreMexPhotoBrick.PhotoViewHolder holder, JalreMexPhotoBrick brick, Context context) {
      this.holder = holder;
      this.brick = brick;
      this.context = context;
   }

   @Override
   public final void run() {
      JalreMexPhotoBrick.PhotoViewHolder holder = this.holder;
      JalreMexPhotoBrick brick = this.brick;
      Context context = this.context;
      Intrinsics.checkNotNullParameter(holder, "$photoBrickViewHolder");
      Intrinsics.checkNotNullParameter(brick, "this$0");
      // Measured sizes are only valid after layout, which is why this work runs as a deferred
      // Runnable rather than at bind time.
      int measuredWidth = holder.getPhoto().getMeasuredWidth();
      int measuredHeight = holder.getPhoto().getMeasuredHeight();
      // 12dp offset subtracted from every tag position.
      float offset = TypedValue.applyDimension(1, 12.0F, Resources.getSystem().getDisplayMetrics());
      // A height of 0 or 1 means the photo has not been laid out yet, so nothing is cleared or
      // added in that case.
      if (measuredHeight > 1) {
         // Only the tracking list is emptied here; the views added to the photo layout are not
         // removed by this method.
         brick.getPhotoTags().clear();
         Iterable tags = brick.getViewModel().getTags();
         // Only tags with both coordinates are drawn.
         ArrayList<JalreMex.JalreMexTag> placedTags = new ArrayList<>();
         for (Object item : tags) {
            JalreMex.JalreMexTag tag = (JalreMex.JalreMexTag) item;
            if (tag.getX() != null && tag.getY() != null) {
               placedTags.add(tag);
            }
         }
         for (JalreMex.JalreMexTag tag : placedTags) {
            ImageView view = new ImageView(context);
            brick.getPhotoTags().add(view);
            int tagDrawable = Drawables.jalremex_photo_tag;
            view.setTag(Integer.valueOf(tagDrawable));
            view.setImageDrawable(ContextCompat.getDrawable(context, tagDrawable));
            view.setBackground(ContextCompat.getDrawable(context, Drawables.jalremex_gray_transparent_circle));
            Float x = tag.getX();
            Intrinsics.checkNotNull(x);
            // Fractional position times width, minus the offset. For example, x 0.5 on a
            // 1000px-wide photo at density 2.0 gives 500 - 24 = 476px.
            view.setX(x * measuredWidth - offset);
            Float y = tag.getY();
            Intrinsics.checkNotNull(y);
            view.setY(y * measuredHeight - offset);
            holder.getPhotoLayout().addView(view);
            // The lambda captures this tag, so each marker reports its own tag along with the
            // clicked view.
            view.setOnClickListener(clicked -> brick.onProductTagClick(tag, clicked));
         }
      }
   }
}
