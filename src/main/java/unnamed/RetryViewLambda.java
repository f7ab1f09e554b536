/*
 * One-argument click handler for a RelatedProductViewModel. It ignores the clicked View beyond a
 * null check and passes the view model's data model to its interactions, calling onProductClicked
 * for id 0 and onProductViewed for id 1.
 */
package unnamed;

import android.view.View;

import app.cart.relateditems.ui.RelatedProductViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

/**
 * Click handler of a related product's quantity picker. Id 0 lowers the quantity and id 1 raises
 * it, and both act on the view model's current product.
 */
public final class RetryViewLambda extends Lambda implements Function1 {
    public final int id;
    public final Object viewModel;

    public RetryViewLambda(int id, Object viewModel) {
        super(1);
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int id = this.id;
        if (id == 0) {
            View view = (View) obj;
            // The interactions object and the data model are both read from the view model on each
            // call, so values replaced after construction are the ones used.
            Intrinsics.checkNotNullParameter(view, "it");
            ((RelatedProductViewModel) this.viewModel).getInteractions().onProductClicked(((RelatedProductViewModel) this.viewModel).getDataModel());
            return Unit.INSTANCE;
        } else if (id == 1) {
            // Id 1 sends the same data model but reports it as viewed rather than clicked.
            View view = (View) obj;
            Intrinsics.checkNotNullParameter(view, "it");
            ((RelatedProductViewModel) this.viewModel).getInteractions().onProductViewed(((RelatedProductViewModel) this.viewModel).getDataModel());
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
