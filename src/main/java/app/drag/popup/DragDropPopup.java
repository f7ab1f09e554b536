/*
 * Shows a full-window overlay that previews a dragged item's image and offers text drop targets
 * for actions. The constructor inflates the layout, adds the popup to the activity's decor root,
 * and turns the drawable into a bitmap with rounded top corners. It then animates the popup in and
 * puts drag listeners on the overlay, the image container and itself. addAction adds targets whose
 * tags name the action. Before any drop lands on a target, setDragDropPopupActionListener must be
 * given a DragActionWrapper, whose function then gets the tag and the stored view. dismiss fades
 * the popup out and removes it from the root.
 */
package app.drag.popup;

import android.animation.TimeInterpolator;
import android.annotation.SuppressLint;
import android.content.Context;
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

import com.eldaza.component.foundational.text.TextComponent;

import app.ui.components.extensions.ColorExtensionsKt;
import app.ui.binding6.ProductPreviewBaseBinding;
import app.productcard.DimenIds;
import app.ui.res.ResourceIds;
import com.eldaza.jossandmain.R;
import app.design.token.TextColor;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function2;

@SuppressLint("ViewConstructor")
public class DragDropPopup extends RelativeLayout {
    /**
     * Tag strings a caller can pass to addAction; the drop handler hands the tag text to the
     * action function.
     */
    public static final String VIEW_DETAILS_ACTION_TAG = "view_details_action_tag";
    public static final String READ_REVIEWS_ACTION_TAG = "read_reviews_action_tag";

    /**
     * Inflated layout giving the image container, preview image, overlay and action container that
     * the constructor and addAction use.
     */
    private ProductPreviewBaseBinding binding;
    /**
     * Null until set; the drop handler casts it to DragActionWrapper.
     */
    private DragDropPopup.DragDropPopupActionListener dragDropPopupActionListener;
    /**
     * Decor root the popup adds itself to and that dismiss removes it from.
     */
    private ViewGroup appRootView;
    /**
     * Passed unchanged as the second argument of every action call.
     */
    private View view;

    /**
     * The context must be a FragmentActivity, whose window's decor root hosts the popup; view is passed to the
     * action together with the tag.
     */
    public DragDropPopup(Context context, Drawable drawable, View view) {
        super(context);
        this.view = view;
        this.setId(R.id.drag_drop_popup_id);
        this.setClickable(true);
        LayoutInflater inflater = (LayoutInflater)context.getSystemService("layout_inflater");
        // Attaching to this popup makes the inflated views its children.
        this.binding = (ProductPreviewBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, ResourceIds.browse_smart_preview_popup_layout, this, true);
        // In landscape the image container is as wide as the screen height minus a margin.
        if (this.getResources().getConfiguration().orientation == 2) {
            ViewGroup.LayoutParams imageContainerParamsLand = this.binding.imageContainer.getLayoutParams();
            WindowManager windowManager = (WindowManager)context.getSystemService("window");
            Display iDisplay = windowManager.getDefaultDisplay();
            Point point = new Point();
            iDisplay.getSize(point);
            Pair<Integer, Integer> sizes = new Pair<>(point.x, point.y);
            // In landscape point.y is the short side, so a 1080 px tall display with a 48 px
            // margin gives a 1032 px wide container.
            imageContainerParamsLand.width = ((Number)sizes.second).intValue() - this.getResources().getDimensionPixelSize(DimenIds.preview_popup_landscape_margin);
        }

        // Throws ClassCastException unless the context is a FragmentActivity; the decor root makes
        // the popup cover the whole window.
        this.appRootView = (ViewGroup)((FragmentActivity)context).getWindow().getDecorView().getRootView();
        this.appRootView.addView(this);
        Bitmap imageBitmap;
        if (drawable instanceof BitmapDrawable) {
            imageBitmap = ((BitmapDrawable)drawable).getBitmap();
        } else {
            int width;
            // Bounds win when set; otherwise the intrinsic size is used.
            if (!drawable.getBounds().isEmpty()) {
                width = drawable.getBounds().width();
            } else {
                width = drawable.getIntrinsicWidth();
            }

            int height;
            if (!drawable.getBounds().isEmpty()) {
                height = drawable.getBounds().height();
            } else {
                height = drawable.getIntrinsicHeight();
            }

            // getIntrinsicWidth and getIntrinsicHeight return -1 for drawables without a size, and
            // createBitmap rejects sizes below 1, so each side is at least 1 px.
            imageBitmap = Bitmap.createBitmap(width <= 0 ? 1 : width, height <= 0 ? 1 : height, Bitmap.Config.ARGB_8888);
            Canvas imageCanvas = new Canvas(imageBitmap);
            // Overwrites the given drawable's bounds, and the change stays on that drawable after
            // the constructor returns.
            drawable.setBounds(0, 0, imageCanvas.getWidth(), imageCanvas.getHeight());
            drawable.draw(imageCanvas);
        }

        // Clip the image to a shape with rounded top corners and square bottom corners.
        int previewRadius = this.getResources().getDimensionPixelSize(DimenIds.preview_radius);
        ImageView previewImage = this.binding.previewImage;
        Resources resources = this.getResources();
        int bitmapWidth = imageBitmap.getWidth();
        int bitmapHeight = imageBitmap.getHeight();
        Bitmap centeredBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(centeredBitmap);
        Paint paint = new Paint();
        // Density is truncated, so 2.75 becomes 2; the mask rect then reaches 2 px past each side,
        // so its straight side edges fall outside the bitmap.
        int density = (int)resources.getDisplayMetrics().density;
        Rect rect = new Rect(-density, 0, bitmapWidth + density, bitmapHeight);
        RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        // Under SRC_IN only the mask's alpha matters, so this colour never shows.
        int rectColor = -12434878;
        paint.setColor(rectColor);
        float roundRadius = (float)previewRadius;
        float paintRoundRadius = (float)previewRadius;
        canvas.drawRoundRect(rectF, roundRadius, paintRoundRadius, paint);
        float canvasWidth = (float)bitmapWidth / 2.0F;
        float canvasHeight = (float)bitmapHeight / 2.0F;
        float bitmapWidthF = (float)bitmapWidth;
        float bitmapHeightF = (float)bitmapHeight;
        // The two rects fill the lower half and square off the bottom corners; for a 400x300
        // bitmap they cover x 0 to 200 and 200 to 400, y 150 to 300.
        canvas.drawRect(canvasWidth, canvasHeight, bitmapWidthF, bitmapHeightF, paint);
        float leftCanvasWidth = 0.0F;
        canvas.drawRect(leftCanvasWidth, canvasHeight, canvasWidth, bitmapHeightF, paint);
        // SRC_IN keeps image pixels only where the mask was drawn.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // The same rect is used as source and destination, so the image is copied without scaling.
        canvas.drawBitmap(imageBitmap, rect, rect, paint);
        previewImage.setImageBitmap(centeredBitmap);
        // The action drop handler acts only at alpha exactly 1, so drops during fade-in or
        // fade-out are ignored.
        this.setAlpha(0.0F);
        this.binding.imageContainer.setScaleX(0.0F);
        this.binding.imageContainer.setScaleY(0.0F);
        TimeInterpolator interpolator = new OvershootInterpolator(0.8F);
        this.binding.imageContainer.animate().scaleX(1.0F).scaleY(1.0F).setInterpolator(interpolator).start();
        this.animate().alpha(1.0F).start();
        this.binding.overlay.setOnDragListener(new PopupDropListener(this));
        this.binding.imageContainer.setOnDragListener(new ContainerDropListener(this));
        // The overlay and image container close the popup on drop or drag end; the popup itself
        // also closes when the drag leaves it.
        this.setOnDragListener(new PopupExitListener(this));
    }

    public static View getView(DragDropPopup popup) {

        return popup.view;
    }

    public static DragDropPopup.DragDropPopupActionListener getDragDropPopupActionListener(DragDropPopup popup) {
        return popup.dragDropPopupActionListener;
    }

    /**
     * Each text target gets width 0 and weight 1, so all actions share the container's width
     * equally; a divider goes after the text, so pass addDivider for every action except the last.
     */
    public void addAction(String text, String tag, boolean addDivider) {

        TextComponent textComponent = new TextComponent(this.getContext());
        textComponent.setText(text);
        textComponent.setTag(tag);
        TextColor.FontColor.PrimaryLabelFontColor primaryLabelColor = TextColor.FontColor.PrimaryLabelFontColor.INSTANCE;
        Context textContext = this.getContext();

        int colorValue = ColorExtensionsKt.resolveColor(primaryLabelColor, textContext).getColorValue();
        textComponent.setTextColor(colorValue);
        int dimensionPixelSize = this.getContext().getResources().getDimensionPixelSize(DimenIds.sixteen_dp);
        textComponent.setPadding(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
        // 17 is Gravity.CENTER.
        textComponent.setGravity(17);
        // -2 is WRAP_CONTENT; -1 for the divider below is MATCH_PARENT.
        LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(0, -2);
        textLayoutParams.weight = 1.0F;
        textComponent.setLayoutParams(textLayoutParams);
        textComponent.setOnDragListener(new ActionDragListener());
        this.binding.actionContainer.addView(textComponent);
        if (addDivider) {
            View dividerView = new View(this.getContext());
            dividerView.setLayoutParams(new LinearLayout.LayoutParams(this.getResources().getDimensionPixelSize(DimenIds.divider_size), -1));

            TextColor.InkMutedColor inkMutedColor = TextColor.InkMutedColor.INSTANCE;
            Context dividerContext = this.getContext();

            colorValue = ColorExtensionsKt.resolveColor(inkMutedColor, dividerContext).getColorValue();
            dividerView.setBackgroundColor(colorValue);
            this.binding.actionContainer.addView(dividerView);
        }
    }

    /**
     * The fade lasts 200 ms and the view leaves the root only when it ends; the scale-down uses
     * the default duration.
     */
    public void dismiss() {
        this.animate().alpha(0.0F).withEndAction(new Runnable() {
            @Override
            public final void run() {
                DragDropPopup.this.appRootView.removeView(DragDropPopup.this);
            }
        }).setDuration(200L).start();
        TimeInterpolator interpolator = new AccelerateInterpolator();
        this.binding.imageContainer.animate().scaleX(0.0F).scaleY(0.0F).setInterpolator(interpolator).start();
    }

    @Override
    public boolean onTouchEvent(final MotionEvent m) {
        // A press anywhere on the popup closes it, and returning true consumes every touch event.
        if(m.getAction() == MotionEvent.ACTION_DOWN) {
            this.dismiss();
        }
        super.performClick();
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Must be a DragActionWrapper, because the drop handler casts to it.
     */
    public void setDragDropPopupActionListener(DragDropPopup.DragDropPopupActionListener dragDropPopupActionListener) {
        this.dragDropPopupActionListener = dragDropPopupActionListener;
    }

    // Drop runs the action named by the view's tag; entering and leaving scale the view.
    public class ActionDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View view, DragEvent dragEvent) {
            switch (dragEvent.getAction()) {
                case 3:
                    // The tag is the one addAction set on the target; toString needs it to be
                    // non-null.
                    if (DragDropPopup.this.getAlpha() == 1.0F) {
                        DragActionWrapper actionWrapper = (DragActionWrapper)DragDropPopup.getDragDropPopupActionListener(DragDropPopup.this);
                        Object tagObj = view.getTag();
                        String tag = tagObj.toString();
                        View dragDropPopupView = DragDropPopup.getView(DragDropPopup.this);
                        actionWrapper.action.invoke(tag, dragDropPopupView);
                        // dismiss drops alpha below 1, so further drops do nothing while it fades.
                        DragDropPopup.this.dismiss();
                    }
                case 4:
                default:
                    break;
                case 5:
                    // Entering a target vibrates for 50 ms and grows it to 110%; leaving returns
                    // it to normal size.
                    Object vibratorObj = DragDropPopup.this.getContext().getSystemService("vibrator");
                    ((Vibrator)vibratorObj).vibrate(50L);
                    TimeInterpolator interpolator = new OvershootInterpolator();
                    view.animate().scaleX(1.1F).scaleY(1.1F).setInterpolator(interpolator).start();
                    break;
                case 6:
                    TimeInterpolator fInterpolator = new OvershootInterpolator();
                    view.animate().scaleX(1.0F).scaleY(1.0F).setInterpolator(fInterpolator).start();
                    break;
            }

            // Returning true keeps the target receiving the drag's later events.
            return true;
        }

    }

    /**
     * Has no methods; drops only work with the DragActionWrapper implementation, which carries the
     * function.
     */
    public interface DragDropPopupActionListener {
    }
}
