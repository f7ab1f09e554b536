package d.a.sales.category;

import app.lce.layout.ListContentView;
import app.dialog.data.DialogData;

/**
 * Shows the error screen only while the list is empty, so an error never replaces content already
 * on screen.
 */
public final class CategorySalesErrorConsumer implements l2.b.d0.f {
    public final CategorySalesView view;

    public CategorySalesErrorConsumer(CategorySalesView categorySalesView) {
        this.view = categorySalesView;
    }

    @Override // l2.b.d0.f
    public final void accept(Object obj) {
        ListContentView categorySalesView = this.view;
        DialogData dialogData = (DialogData) obj;
        m.v.c.j.e(categorySalesView, "$view");
        m.v.c.j.e(dialogData, "data");
        if (categorySalesView.isEmpty()) {
            categorySalesView.showErrorScreen(dialogData);
        }
    }
}
