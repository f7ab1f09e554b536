package app.dailysales.closeout;

import app.browse.presenter.BrowseView2;
import app.dialog.data.DialogData;

/**
 * Always shows the error view. Unlike the category-sales consumer, it does not first check whether
 * content is shown.
 */
public final class CloseoutErrorConsumer implements l2.b.d0.f {
    public final SalesListScreen view;

    public CloseoutErrorConsumer(SalesListScreen salesListScreen) {
        this.view = salesListScreen;
    }

    @Override // l2.b.d0.f
    public final void accept(Object obj) {
        BrowseView2 salesListScreen = this.view;
        DialogData dialogData = (DialogData) obj;
        m.v.c.j.e(salesListScreen, "$view");
        m.v.c.j.e(dialogData, "data");
        salesListScreen.invokeErrorView(dialogData);
    }
}
