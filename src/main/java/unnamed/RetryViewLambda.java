package unnamed;

import android.view.View;

import app.cart.relateditems.ui.RelatedProductViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

/**
 * Click handler on a related product. Id 0 retries and id 1 dismisses, and both act on the view
 * model's current product.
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
            // The clicked view must be a View for the cast, but it is not otherwise used.
            View view = (View) obj;
            Intrinsics.checkNotNullParameter(view, "it");
            RelatedProductViewModel.getInteractions((RelatedProductViewModel) this.viewModel).onRetry(((RelatedProductViewModel) this.viewModel).getProduct());
            return Unit.INSTANCE;
        } else if (id == 1) {
            View view = (View) obj;
            Intrinsics.checkNotNullParameter(view, "it");
            RelatedProductViewModel.getInteractions((RelatedProductViewModel) this.viewModel).onDismiss(((RelatedProductViewModel) this.viewModel).getProduct());
            return Unit.INSTANCE;
        } else {
            // Any other id throws NullPointerException.
            throw null;
        }
    }
}
