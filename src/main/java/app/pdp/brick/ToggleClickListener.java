package app.pdp.brick;

import android.view.View;

import app.mvp.BaseViewModelItem;
import app.product.options.ProductImageViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each click calls toggle() on the view model's image controller and keeps no state of its own.
 */
public final class ToggleClickListener implements View.OnClickListener {
    public final UpholsteryImageBrick owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseViewModelItem brick = this.owner;
        Intrinsics.checkNotNullParameter(brick, "this$0");
        ((ProductImageViewModel) brick.viewModel).getImageController().toggle();
    }

    public ToggleClickListener(UpholsteryImageBrick upholsteryImageBrick) {
        this.owner = upholsteryImageBrick;
    }
}
