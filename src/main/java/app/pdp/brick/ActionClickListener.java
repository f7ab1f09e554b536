/*
 * Forwards a click on a CustomerImageBrick's view to a new ListingClickListener wrapping the
 * brick's CouplePhotoItem view model, which is read on each click rather than when the listener is
 * built.
 */
package app.pdp.brick;

import android.view.View;

import app.mvp.BaseViewModelItem;
import app.product.options.CouplePhotoItem;
import app.product.options.ListingClickListener;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final CustomerImageBrick owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseViewModelItem brick = this.owner;
        Intrinsics.checkNotNullParameter(brick, "this$0");
        // The cast fails unless the brick's view model is a CouplePhotoItem.
        CouplePhotoItem viewModel = (CouplePhotoItem) brick.viewModel;
        Objects.requireNonNull(viewModel);
        new ListingClickListener(viewModel).onClick(view);
    }

    public ActionClickListener(CustomerImageBrick customerImageBrick) {
        this.owner = customerImageBrick;
    }
}
