/*
 * Turns a press held for 250 ms, without moving more than 30 pixels, into a DragDropPopupView over
 * the activity's root view, then starts a drag from the pressed view so the popup's action entries
 * receive drag events. onTouch arms a delayed showPopup on down and cancels it on cancel, on up,
 * or on a move outside the slop box. On up it also dismisses any popup found by its id. The
 * pending callback and the down coordinates are state shared between touch events, and the view's
 * context must be a FragmentActivity.
 */
package app.dragdrop.popup;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;

import app.layout.ResId;
import app.layout.ResString;

import androidx.fragment.app.FragmentActivity;

/**
 * Touch listener to handle showing the popup upon a long press and reset if the press is stopped.
 * <p>
 * To use it, construct an instance of this object and set the listener for the touch events on the
 * target listener using {@link View#setOnTouchListener(View.OnTouchListener)}
 */
public class LongPressDragTouchListener implements View.OnTouchListener {

  /**
   * Delay in milliseconds between the down event and showPopup; a release or wide move before it
   * elapses means no popup is shown.
   */
  private static final long LONG_CLICK_DURATION = 250;

  // Movement in pixels allowed before the pending long press is cancelled
  private static final int DEFAULT_TOUCH_SLOP = 30;

  public interface PopupShownListener {
    void onPopupShown();
  }

  private Handler handler = new Handler();
  private DragDropPopupView.PopupActionListener dragDropPopupActionListener;
  private PopupShownListener popupListener;
  private final int imageViewResId;
  /**
   * Raw screen coordinates of the last down event, the centre of the slop box checked in
   * ACTION_MOVE.
   */
  private int downX;
  private int downY;

  public LongPressDragTouchListener(DragDropPopupView.PopupActionListener listener, PopupShownListener popupListener, final int imageViewResId) {
    dragDropPopupActionListener = listener;
    this.popupListener = popupListener;
    this.imageViewResId = imageViewResId;
  }

  public void showPopup(View v) {
    Context context = v.getContext();
    FragmentActivity activity = (FragmentActivity) context;
    ViewGroup appRootView = (ViewGroup) activity.getWindow().getDecorView().getRootView();

    // The id lookup keeps one popup per window; a call while one is still attached, even while it
    // fades out, does nothing.
    if (appRootView.findViewById(ResId.drag_drop_popup_id) == null) {
      Drawable ed = ((WFSimpleDraweeView) v.findViewById(imageViewResId))
          .getDrawable();

      DragDropPopupView popupView = new DragDropPopupView(context, ed, v);
      popupView.addAction(context.getString(ResString.views_read_reviews), DragDropPopupView.READ_REVIEWS_ACTION_TAG, true);
      popupView.addAction(context.getString(ResString.views_view_details), DragDropPopupView.VIEW_DETAILS_ACTION_TAG, false);
      popupView.setDragDropPopupActionListener(dragDropPopupActionListener);
      // The drag carries the touched view as local state with an empty clip, and the 1x1 shadow
      // leaves only the popup visible.
      v.startDragAndDrop(ClipData.newPlainText("", ""), new PreviewShadowBuilder(), v, 0);
      popupListener.onPopupShown();
    }
  }

  @Override
  @SuppressLint("ClickableViewAccessibility")
  public boolean onTouch(View v, MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        downX = (int) event.getRawX();
        downY = (int) event.getRawY();
        // removeCallbacksAndMessages(null) in the other cases clears this pending call along with
        // anything else posted on this handler.
        handler.postDelayed(() -> showPopup(v), LONG_CLICK_DURATION);
        // Forwarded because returning true below keeps the view's own onTouchEvent from seeing the
        // down.
        v.onTouchEvent(event);
        break;
      case MotionEvent.ACTION_UP:
        handler.removeCallbacksAndMessages(null);
        FragmentActivity activity = (FragmentActivity) v.getContext();
        ViewGroup appRootView = (ViewGroup) activity.getWindow().getDecorView().getRootView();
        DragDropPopupView popupView = (DragDropPopupView) appRootView.findViewById(ResId.drag_drop_popup_id);
        if (popupView != null) {
          popupView.dismiss();
        }
        return false;
      case MotionEvent.ACTION_CANCEL:
        handler.removeCallbacksAndMessages(null);
        return false;
      case MotionEvent.ACTION_MOVE:
        int moveX = (int) event.getRawX();
        int moveY = (int) event.getRawY();
        // Example: a down at (100, 200) keeps the pending popup for moves with x in 70..130 and y
        // in 170..230; a move to x 131 cancels it.
        if (downX - DEFAULT_TOUCH_SLOP <= moveX && moveX <= downX + DEFAULT_TOUCH_SLOP
            && (downY - DEFAULT_TOUCH_SLOP <= moveY && moveY <= downY + DEFAULT_TOUCH_SLOP)) {
          break;
        }

        handler.removeCallbacksAndMessages(null);
        break;
    }
    return true;
  }

  /**
   * Drag shadow builder that provides a 1x1 shadow, so the dragged view is effectively not shown.
   */
  public static final class PreviewShadowBuilder extends View.DragShadowBuilder {

    public PreviewShadowBuilder() {
    }

    @Override
    public void onProvideShadowMetrics(Point outShadowSize, Point outShadowTouchPoint) {
      outShadowSize.set(1, 1);
      outShadowTouchPoint.set(0, 0);
    }
  }
}
