/*
 * Holds the function that DragDropPopup's drop handler invokes with an action's tag and the
 * popup's view.
 */
package app.drag.popup;

import kotlin.jvm.functions.Function2;

public final class DragActionWrapper implements DragDropPopup.DragDropPopupActionListener {
    public final Function2 action;

    public DragActionWrapper(Function2 action) {
        super();
        this.action = action;
    }
}
