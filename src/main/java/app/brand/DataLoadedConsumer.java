/*
 * Consumer that handles a DialogData emission for a BrandRecyclerView. It always clears the
 * activity indicator, then shows the error view only when the data manager is empty.
 */
package app.brand;

import app.brand.view.BrandRecyclerView;
import app.dialog.data.DialogData;

import io.reactivex.functions.Consumer;

public final class DataLoadedConsumer implements Consumer<DialogData> {
    public final BrandRecyclerView $view;

    @Override
    public final void accept(DialogData data) {
        BrandRecyclerView view = this.$view;
        // The indicator is removed before the emptiness check. This means it disappears even when
        // content is already loaded and no error view follows.
        view.removeActivityIndicator();
        // The error view is shown only when nothing has been loaded
        if (view.isDataManagerEmpty()) {
            view.invokeErrorView(data);
        }
    }

    public DataLoadedConsumer(BrandRecyclerView view) {
        this.$view = view;
    }
}
