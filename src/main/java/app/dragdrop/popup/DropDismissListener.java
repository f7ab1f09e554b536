package app.dragdrop.popup;

import android.view.DragEvent;
import android.view.View;

/**
 * Dismisses the popup when a drag over the overlay is dropped or ends.
 */
public final class DropDismissListener implements View.OnDragListener {

  public final DragDropPopupView popup;

  public DropDismissListener(DragDropPopupView popup) {
    this.popup = popup;
  }

  @Override
  public final boolean onDrag(View v, DragEvent e) {
    DragDropPopupView popup = this.popup;
    int action = e.getAction();
    // 3 is DragEvent.ACTION_DROP and 4 is ACTION_DRAG_ENDED. Any other action leaves the popup
    // shown.
    if (action == 3 || action == 4) {
      popup.dismiss();
    }

    // Returning true keeps this view receiving the rest of the drag's events.
    return true;
  }
}
