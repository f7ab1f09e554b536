/*
 * RxJava consumer that shows a full error screen for the category sales view from DialogData, but
 * only while the view has no content.
 */
package d.a.sales.category;

import app.lce.layout.ListContentView;
import app.dialog.data.DialogData;

public final class CategorySalesErrorConsumer implements io.reactivex.functions.Consumer {
    public final CategorySalesView view;

    public CategorySalesErrorConsumer(CategorySalesView categorySalesView) {
        this.view = categorySalesView;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        ListContentView categorySalesView = this.view;
        DialogData dialogData = (DialogData) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categorySalesView, "$view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogData, "data");
        // When the view already shows items, the error is dropped and the existing content stays.
        // An empty view gets the error screen; a populated one is left as it is.
        if (categorySalesView.isEmpty()) {
            categorySalesView.showErrorScreen(dialogData);
        }
    }
}
