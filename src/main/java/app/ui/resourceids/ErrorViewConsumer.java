/*
 * An RxJava Consumer that passes each DialogData it receives to the stored screen's
 * invokeErrorView method.
 */
package app.ui.resourceids;

import app.browse.presenter.BrowseView2;
import app.dialog.data.DialogData;

public final class ErrorViewConsumer implements io.reactivex.functions.Consumer {

    public ErrorViewConsumer(CategoryScreen view) {
        this.view = view;
    }

    public final CategoryScreen view;

    @Override
    public final void accept(Object value) {
        // CategoryScreen is assigned to a BrowseView2 variable, which compiles only because it is
        // a BrowseView2.
        BrowseView2 view = this.view;
        DialogData data = (DialogData) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "$view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        view.invokeErrorView(data);
    }
}
