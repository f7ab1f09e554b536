package app.drag.popup;

import m.v.b.p;

public final class DragActionWrapper implements DragDropPopup.DragDropPopupActionListener {
    /**
     * ActionDragListener invokes this with the dropped-on view's tag and the popup's source view.
     */
    public final p action;

    public DragActionWrapper(p action) {
        super();
        this.action = action;
    }
}
