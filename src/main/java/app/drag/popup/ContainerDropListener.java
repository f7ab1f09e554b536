/*
 * Used by DragDropPopup on its image container so that drag events over the image can close the
 * popup.
 */
package app.drag.popup;

import android.view.DragEvent;
import android.view.View;

public final class ContainerDropListener implements View.OnDragListener {
    public final DragDropPopup popup;
    public ContainerDropListener(DragDropPopup popup) {
        this.popup = popup;
    }

    // A drop or the end of the drag closes the popup.
    @Override
    public final boolean onDrag(View view, DragEvent dragEvent) {
        DragDropPopup popup = this.popup;
        switch (dragEvent.getAction()) {
            // Returning true for the drag-start action and others keeps this view receiving the
            // rest of the drag's events.
            default:
                return true;
            // 3 and 4 are DragEvent's drop and drag-ended actions.
            case 3:
            case 4:
                popup.dismiss();
                return true;
        }
    }
}
