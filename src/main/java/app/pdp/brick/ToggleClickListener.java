package app.pdp.brick;

import android.view.View;

import app.mvp.BaseViewModelItem;
import app.product.options.ProductImageViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each click hands the tap to the view model's interactions as any gallery photo's tap does
 * (CouplePhotoItem.onPhotoClicked) and keeps no state of its own.
 */
public final class ToggleClickListener implements View.OnClickListener {
    public final UpholsteryImageBrick owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseViewModelItem brick = this.owner;
        Intrinsics.checkNotNullParameter(brick, "this$0");
        ((ProductImageViewModel) brick.viewModel).getInteractions().hidePreview();
    }

    public ToggleClickListener(UpholsteryImageBrick upholsteryImageBrick) {
        this.owner = upholsteryImageBrick;
    }
}
