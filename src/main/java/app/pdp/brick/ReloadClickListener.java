/*
 * Click listener for a PdpProductInfoBinder that calls reload on its ProductInfoViewModel, read at
 * each click. The tapped view is ignored.
 */
package app.pdp.brick;

import android.view.View;

import app.mvp.BaseViewModelItem;
import app.pdp.carousel.ProductInfoViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ReloadClickListener implements View.OnClickListener {
    public final PdpProductInfoBinder owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseViewModelItem binder = this.owner;
        // A null owner fails here, before the view model is touched.
        Intrinsics.checkNotNullParameter(binder, "this$0");
        ((ProductInfoViewModel) binder.viewModel).reload();
    }

    public ReloadClickListener(PdpProductInfoBinder pdpProductInfoBinder) {
        this.owner = pdpProductInfoBinder;
    }
}
