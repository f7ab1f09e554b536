package app.dragdrop.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Vibrator;
import android.util.Pair;
import android.view.Display;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.layout.LayoutIds;
import app.layout.ResColor;
import app.layout.ResDimen;
import app.layout.ResId;
import app.ui.binding6.ProductPreviewBaseBinding;
import app.ui.components.extensions.ColorExtensionsKt;

import app.design.token.TextColor.FontColor.PrimaryLabelFontColor;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import androidx.fragment.app.FragmentActivity;

/**
 * The view for the action popup.
 * <p>
 * To use it, create a new instance passing the drawable to preview and the view it belongs to, and
 * call {@link #addAction(String, String, boolean)} at least once to add the individual actions to
 * take from the popup.
 */
@SuppressLint("ViewConstructor")
public class DragDropPopupView extends RelativeLayout {

  public static final String READ_REVIEWS_ACTION_TAG = "read_reviews_action_tag";
  public static final String VIEW_DETAILS_ACTION_TAG = "view_details_action_tag";

  private ProductPreviewBaseBinding binding;
  private View view;
  private ViewGroup appRootView;

  private PopupActionListener dragDropPopupActionListener;

  public interface PopupActionListener {
    void onActionSelected(String actionTag, View sourceView);
  }

  /**
   * imageViewDrawable must not be null, and context must be a FragmentActivity or the cast below throws. The
   * popup adds itself to the root as soon as it is constructed.
   */
  public DragDropPopupView(Context context, Drawable imageViewDrawable, View view) {
    super(context);

    this.view = view;
    setId(ResId.drag_drop_popup_id);

    // Clickable so the popup consumes touches on the background.
    setClickable(true);

    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    binding = (ProductPreviewBaseBinding) DataBindingUtil.inflate(inflater, LayoutIds.smart_preview_popup_layout, this, true);

    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
      ViewGroup.LayoutParams layoutParams = binding.imageContainer.getLayoutParams();
      Display defaultDisplay = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
      Point point = new Point();
      defaultDisplay.getSize(point);
      // In landscape y is the shorter side. For example, a 1920x1080 display with a 100 px margin
      // gives a 980 px wide image container.
      int maxWidth = new Pair<>(point.x, point.y).second
          - getResources().getDimensionPixelSize(ResDimen.preview_popup_landscape_margin);
      layoutParams.width = maxWidth;
    }

    // DragDropPopupView should be a child of the RootView so that it takes up the full screen.
    FragmentActivity activity = (FragmentActivity) context;
    appRootView = (ViewGroup) activity.getWindow().getDecorView().getRootView();
    appRootView.addView(this);

    Bitmap bitmap;
    if (imageViewDrawable instanceof BitmapDrawable) {
      bitmap = ((BitmapDrawable) imageViewDrawable).getBitmap();
    } else {
      // Bounds win over intrinsic size. Intrinsic size is -1 for drawables without one, and
      // createBitmap rejects sizes below 1, hence the clamp to 1.
      int w = !imageViewDrawable.getBounds().isEmpty() ? imageViewDrawable.getBounds().width() : imageViewDrawable.getIntrinsicWidth();
      int h = !imageViewDrawable.getBounds().isEmpty() ? imageViewDrawable.getBounds().height() : imageViewDrawable.getIntrinsicHeight();
      bitmap = Bitmap.createBitmap(w > 0 ? w : 1, h > 0 ? h : 1, Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      imageViewDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
      imageViewDrawable.draw(canvas);
    }
    int radius = getResources().getDimensionPixelSize(ResDimen.preview_radius);

    ImageView previewImage = binding.previewImage;

    Resources resources = getResources();
    int widthBit = bitmap.getWidth();
    int heightBit = bitmap.getHeight();
    Bitmap outputBitmap = Bitmap.createBitmap(widthBit, heightBit,
        Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(outputBitmap);
    Paint paint = new Paint();
    // The density is truncated. For example, density 2.75 gives tabSize 2, so a 300 px wide bitmap
    // gets a shape spanning -2 to 302.
    int tabSize = (int)resources.getDisplayMetrics().density;
    Rect rect = new Rect(-tabSize, 0, widthBit+tabSize, heightBit); // Enlarge the clip region horizontally

    RectF rectF = new RectF(rect);

    paint.setAntiAlias(true);
    canvas.drawARGB(0, 0, 0, 0);
    // The color can be whatever as long as it's not transparent.
    paint.setColor(0xFF424242);
    // All corners rounded
    canvas.drawRoundRect(rectF, radius, radius, paint);
    // Square off the bottom right corner
    canvas.drawRect(widthBit/2f, heightBit/2f,
        widthBit, heightBit, paint);
    // Square off the bottom left corner
    canvas.drawRect(0, heightBit/2f,
        widthBit/2f, heightBit, paint);

    // SRC_IN keeps the bitmap only where the shape is opaque. The result has rounded top corners
    // and square bottom corners.
    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    // Keep only the source pixels inside the shape drawn above
    canvas.drawBitmap(bitmap, rect, rect, paint);

    previewImage.setImageBitmap(outputBitmap);

    // The popup starts fully transparent. ItemDragListener ignores drops until this fade-in
    // reaches alpha 1.
    setAlpha(0f);
    binding.imageContainer.setScaleX(0f);
    binding.imageContainer.setScaleY(0f);
    binding.imageContainer.animate().scaleX(1f).scaleY(1f).setInterpolator(new OvershootInterpolator(0.8f)).start();
    this.animate().alpha(1f).start();

    // 1) We want to dismiss the popup when a drag & drop event occurs over the overlay.
    binding.overlay.setOnDragListener(new DropDismissListener(this));

    // 2) ...and when it occurs over the image container (which extends the image bounds).
    binding.imageContainer.setOnDragListener(new ImageDropDismissListener(this));

    // 3) ...and when it occurs over or exits the popup parent. Popup parent extends the popup view bounds when overlapped.
    // Which means, most of the screen real estate except for the popup itself.
    this.setOnDragListener(new PopupExitDismissListener(this));
  }

  /**
   * Adds an action entry to the popup.
   *
   * @param actionDisplayText the user facing name for the action
   * @param actionTag either DragDropPopupView.READ_REVIEWS_ACTION_TAG or
   *                  DragDropPopupView.VIEW_DETAILS_ACTION_TAG
   * @param divider whether a divider should be added.
   */
  public void addAction(String actionDisplayText, String actionTag, boolean divider) {
    TextView actionView = new WFTextView(getContext());
    actionView.setText(actionDisplayText);
    // The tag is what onActionSelected receives on a drop. It must not be null.
    actionView.setTag(actionTag);

    actionView.setTextColor(
        ColorExtensionsKt.resolveColor(PrimaryLabelFontColor.INSTANCE, getContext()).getColorValue()
    );

    int padding = getContext().getResources().getDimensionPixelSize(ResDimen.sixteen_dp);
    actionView.setPadding(padding, padding, padding, padding);
    actionView.setGravity(Gravity.CENTER);

    // Zero width with weight 1 gives every action an equal share of the row; for example, two
    // actions take half each.
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
        0,
        ViewGroup.LayoutParams.WRAP_CONTENT);
    params.weight = 1.0f;
    actionView.setLayoutParams(params);

    actionView.setOnDragListener(new ItemDragListener());
    binding.actionContainer.addView(actionView);
    // The divider goes after this action, so pass true for every action except the last.
    if (divider) {
      View separator = new View(getContext());
      LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(
          getResources().getDimensionPixelSize(ResDimen.divider_size),
          ViewGroup.LayoutParams.MATCH_PARENT);
      separator.setLayoutParams(dividerParams);
      separator.setBackgroundColor(ContextCompat.getColor(getContext(), ResColor.legacy_color_black_tint_3));
      binding.actionContainer.addView(separator);
    }
  }

  /**
   * The view stays in the root until the 200 ms fade ends. Until then showPopup still finds it by
   * id and does not open another. The image scale-out uses the default duration.
   */
  public void dismiss() {
    animate().alpha(0f).withEndAction(() -> appRootView.removeView(DragDropPopupView.this)).setDuration(200).start();
    binding.imageContainer.animate().scaleX(0f).scaleY(0f).setInterpolator(new AccelerateInterpolator()).start();
  }

  @Override
  public boolean performClick() {
    return super.performClick();
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // A touch down on the background dismisses. Returning true consumes every touch event,
    // whatever its action.
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        dismiss();
        break;
    }
    super.performClick();
    return true;
  }

  /**
   * Attached to each action view. It enlarges the view and vibrates on enter, restores it on exit,
   * and reports the action on drop.
   */
  public class ItemDragListener implements View.OnDragListener {
    @Override
    public boolean onDrag(View v, DragEvent event) {
      switch (event.getAction()) {
        case DragEvent.ACTION_DRAG_ENTERED:
          // Scale up!
          Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
          // A 50 ms haptic tick. It requires the VIBRATE permission.
          vibrator.vibrate(50);

          v.animate().scaleX(1.1F).scaleY(1.1F).setInterpolator(new OvershootInterpolator()).start();
          break;

        // A drop reports only when alpha is exactly 1, that is, after the fade-in and before any
        // dismiss fade. The action listener must be set by then.
        case DragEvent.ACTION_DROP:
          // don't release the popup if it's currently animated
          if (DragDropPopupView.this.getAlpha() == 1.0f) {
            // The v tag is set to the relevant string tag.
            getDragDropPopupActionListener(DragDropPopupView.this).onActionSelected(v.getTag().toString(),
                getView(DragDropPopupView.this));
            dismiss();
          }
          break;

        case DragEvent.ACTION_DRAG_EXITED:
          // Scale down!
          v.animate().scaleX(1F).scaleY(1F).setInterpolator(new OvershootInterpolator()).start();
          break;
      }
      // Returning true keeps action views receiving ENTERED, EXITED and DROP for this drag.
      return true;
    }
  }

  public void setDragDropPopupActionListener(DragDropPopupView.PopupActionListener dragDropPopupActionListener) {
    this.dragDropPopupActionListener = dragDropPopupActionListener;
  }

  public static View getView(DragDropPopupView dragDropPopupView) {
    return dragDropPopupView.view;
  }

  public static PopupActionListener getDragDropPopupActionListener(DragDropPopupView dragDropPopupView) {
    return dragDropPopupView.dragDropPopupActionListener;
  }
}
