/*
 * Passes each DialogData from a stream to the screen's invokeErrorView, calling it through the
 * BrowseView2 type. The screen is fixed at construction. A null screen or null data fails its
 * check before the view is called.
 */
package registry.checklist.browse;

import app.browse.presenter.BrowseView2;
import app.dialog.data.DialogData;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * A consumer implementation that passes each DialogData element to the view's error display.
 */
public final class ErrorViewConsumer implements Consumer {
    public final RegistryChecklistBrowseScreen view;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        BrowseView2 browseView2 = view;
        DialogData dialogData = (DialogData) obj;
        Intrinsics.checkNotNullParameter(browseView2, "$view");
        Intrinsics.checkNotNullParameter(dialogData, "data");
        browseView2.invokeErrorView(dialogData);
    }

    public ErrorViewConsumer(RegistryChecklistBrowseScreen registryChecklistBrowseScreen) {
        this.view = registryChecklistBrowseScreen;
    }
}
