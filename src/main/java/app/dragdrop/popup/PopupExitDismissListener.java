package app.dragdrop.popup;

import android.view.DragEvent;
import android.view.View;

/**
 * Dismisses the popup when a drag over the popup is dropped, ends or exits it.
 */
public final class PopupExitDismissListener implements View.OnDragListener {

  public final DragDropPopupView popup;

  public PopupExitDismissListener(DragDropPopupView popup) {
    this.popup = popup;
  }

  @Override
  public final boolean onDrag(View v, DragEvent e) {
    DragDropPopupView popup = this.popup;
    int action = e.getAction();
    // 3 is ACTION_DROP, 4 is ACTION_DRAG_ENDED and 6 is ACTION_DRAG_EXITED, so leaving this view's
    // bounds also dismisses.
    if (action == 3 || action == 4 || action == 6) {
      popup.dismiss();
    }

    // Returning true keeps this view receiving the rest of the drag's events.
    return true;
  }
}
