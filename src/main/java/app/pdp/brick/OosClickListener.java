/*
 * Forwards a click from a PdpProductInfoBinder to a new ProductInfoClickListener wrapping the
 * binder's ProductInfoViewModel, read at click time, and passes on the tapped view.
 */
package app.pdp.brick;

import android.view.View;

import app.mvp.BaseViewModelItem;
import app.pdp.carousel.ProductInfoClickListener;
import app.pdp.carousel.ProductInfoViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class OosClickListener implements View.OnClickListener {
    public final PdpProductInfoBinder owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseViewModelItem binder = this.owner;
        Intrinsics.checkNotNullParameter(binder, "this$0");
        // The cast fails unless the binder's view model is a ProductInfoViewModel.
        ProductInfoViewModel viewModel = (ProductInfoViewModel) binder.viewModel;
        Objects.requireNonNull(viewModel);
        new ProductInfoClickListener(viewModel).onClick(view);
    }

    public OosClickListener(PdpProductInfoBinder pdpProductInfoBinder) {
        this.owner = pdpProductInfoBinder;
    }
}
