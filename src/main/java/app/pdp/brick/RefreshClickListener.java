/*
 * Click listener for a ProductBasicInfoBrick that calls refresh on its ProductSummaryViewModel,
 * read at each click. The tapped view is ignored.
 */
package app.pdp.brick;

import android.view.View;

import app.mvp.BaseViewModelItem;
import app.pdp.carousel.ProductSummaryViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshClickListener implements View.OnClickListener {
    public final ProductBasicInfoBrick owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseViewModelItem brick = this.owner;
        // A null owner fails here, before the view model is touched.
        Intrinsics.checkNotNullParameter(brick, "this$0");
        ((ProductSummaryViewModel) brick.viewModel).refresh();
    }

    public RefreshClickListener(ProductBasicInfoBrick productBasicInfoBrick) {
        this.owner = productBasicInfoBrick;
    }
}
