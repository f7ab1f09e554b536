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

/**
 * Places one clickable tag icon per coordinate-bearing tag over the photo, sized from the photo
 * view's measured dimensions.
 */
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
      Intrinsics.e(holder, "$photoBrickViewHolder");
      Intrinsics.e(brick, "this$0");
      // Measured sizes stay 0 until the photo view is laid out. The check below then skips drawing
      // and leaves tagsDrawn unchanged.
      int measuredWidth = holder.getPhotoView().getMeasuredWidth();
      int measuredHeight = holder.getPhotoView().getMeasuredHeight();
      // 12dp offset subtracted from every tag position.
      float offset = TypedValue.applyDimension(1, 12.0F, Resources.getSystem().getDisplayMetrics());
      if (measuredHeight > 1) {
         JalreMexPhotoBrick.setTagsDrawn(brick, true);
         // Clearing before the loop keeps tagViews limited to the views built by this run.
         JalreMexPhotoBrick.getTagViews(brick).clear();
         Iterable tags = JalreMexPhotoBrick.getPhotoModel(brick).getTags();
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
            JalreMexPhotoBrick.getTagViews(brick).add(view);
            int tagDrawable = Drawables.jalremex_photo_tag;
            // Stores the drawable resource id on the view as its tag.
            view.setTag(Integer.valueOf(tagDrawable));
            Object lock = ContextCompat.a;
            view.setImageDrawable(ContextCompat.c.b(context, tagDrawable));
            view.setBackground(ContextCompat.c.b(context, Drawables.jalremex_gray_transparent_circle));
            Float x = tag.getX();
            Intrinsics.c(x);
            // Coordinates are scaled by the photo size. For example, x = 0.5 on a 1000 px wide
            // view at density 2 gives 500 - 24 = 476 px.
            view.setX(x * measuredWidth - offset);
            Float y = tag.getY();
            Intrinsics.c(y);
            view.setY(y * measuredHeight - offset);
            holder.getTagsContainer().addView(view);
            view.setOnClickListener(clicked -> JalreMexPhotoBrick.onTagClicked(tag, brick, clicked));
         }
      }
   }
}
