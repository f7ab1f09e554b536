/*
 * Rx consumer that shows emitted DialogData as the error screen of a ZalreLiaSnackbarView, used
 * through its ListContentView type.
 */
package app.registry.hub2;

import app.lce.layout.ListContentView;
import app.dialog.data.DialogData;
import io.reactivex.functions.Consumer;

/**
 * Consumes data used to show the error screen on the ZalreLiaSnackbarView.
 */
public final class EmptyViewErrorConsumer implements Consumer {
    public final ZalreLiaSnackbarView view;

    public EmptyViewErrorConsumer(ZalreLiaSnackbarView zalreLiaSnackbarView) {
        this.view = zalreLiaSnackbarView;
    }

    @Override
    public final void accept(Object obj) {
        ListContentView view2 = this.view;
        DialogData errorTextData = (DialogData) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view2, "$view");
        // The error screen is shown only while the view has no content. When the view is not
        // empty, the data is dropped here and the current content stays.
        if (view2.isEmpty()) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(errorTextData, "errorTextData");
            view2.showErrorScreen(errorTextData);
        }
    }
}
