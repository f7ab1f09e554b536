package app.ui.resourceids;

import app.browse.presenter.BrowseView2;
import app.dialog.data.DialogData;

/**
 * Forwards each emitted DialogData to the view's error display. The stored CategoryView is used
 * through its BrowseView2 type.
 */
public final class ErrorViewConsumer implements l2.b.d0.f {

    public ErrorViewConsumer(CategoryView view) {
        this.view = view;
    }

    public final CategoryView view;

    @Override
    public final void accept(Object value) {
        BrowseView2 view = this.view;
        DialogData data = (DialogData) value;
        m.v.c.j.e(view, "$view");
        m.v.c.j.e(data, "data");
        view.invokeErrorView(data);
    }
}
