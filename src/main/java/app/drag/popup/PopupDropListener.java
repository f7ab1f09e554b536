package app.drag.popup;

import android.view.DragEvent;
import android.view.View;

public final class PopupDropListener implements View.OnDragListener {
    public final DragDropPopup popup;

    public PopupDropListener(DragDropPopup popup) {
        this.popup = popup;
    }

    // A drop or the end of the drag closes the popup.
    @Override
    public final boolean onDrag(View view, DragEvent dragEvent) {
        DragDropPopup popup = this.popup;
        switch (dragEvent.getAction()) {
            default:
                // Returning true, including for the drag-start event, keeps this view receiving
                // the later drag events.
                return true;
            case 3:
            case 4:
                popup.dismiss();
                return true;
        }
    }
}
