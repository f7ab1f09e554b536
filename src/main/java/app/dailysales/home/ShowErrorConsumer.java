package app.dailysales.home;

import app.lce.layout.ListContentView;
import app.dialog.data.DialogData;

public final class ShowErrorConsumer implements l2.b.d0.f {

    public final DailySalesView view;

    public ShowErrorConsumer(DailySalesView view) {
        this.view = view;
    }

    @Override // l2.b.d0.f
    public final void accept(Object o) {
        ListContentView view = this.view;
        DialogData data = (DialogData) o;
        m.v.c.j.e(view, "$view");
        m.v.c.j.e(data, "data");
        if (view.isEmpty()) {
            view.showErrorScreen(data);
        }
    }
}
