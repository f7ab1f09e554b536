package app.drag.popup;

import android.view.DragEvent;
import android.view.View;

public final class PopupExitListener implements View.OnDragListener {
    public final DragDropPopup popup;

    public PopupExitListener(DragDropPopup popup) {
        this.popup = popup;
    }

    // A drop, the end of the drag or leaving the popup closes it.
    @Override
    public final boolean onDrag(View view, DragEvent dragEvent) {
        DragDropPopup popup = this.popup;
        switch (dragEvent.getAction()) {
            case 3:
            case 4:
            // Event 6 is the drag leaving this view; the cases fall through on purpose, so every
            // event returns true.
            case 6:
                popup.dismiss();
            default:
                return true;
        }
    }
}
