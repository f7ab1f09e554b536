/*
 * Forwards a click from a ConciergeBrick to a new ProductPresenterClickListener built on the
 * brick's ProductPresenter view model. Whatever view was tapped, the handler is given the holder's
 * call layout, so it always sees that view.
 */
package app.pdp.brick;

import android.view.View;

import app.databinding26.holder.BrickViewHolder;
import app.mvp.BaseViewModelItem;
import app.pdp.carousel.ProductPresenter;
import app.pdp.carousel.ProductPresenterClickListener;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelClickListener implements View.OnClickListener {
    public final ConciergeBrick owner;
    public final BrickViewHolder holder;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseViewModelItem brick = this.owner;
        BrickViewHolder brickViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(brick, "this$0");
        Intrinsics.checkNotNullParameter(brickViewHolder, "$holder");
        // The cast fails unless the holder is a ConciergeCallViewHolder.
        View actionView = ((ConciergeCallViewHolder) brickViewHolder).getCallLayout();
        ProductPresenter viewModel = (ProductPresenter) brick.viewModel;
        Objects.requireNonNull(viewModel);
        // The view passed to onClick is not used; the call layout from the holder is passed
        // instead.
        new ProductPresenterClickListener(viewModel).onClick(actionView);
    }

    public ViewModelClickListener(ConciergeBrick conciergeBrick, BrickViewHolder brickViewHolder) {
        this.owner = conciergeBrick;
        this.holder = brickViewHolder;
    }
}
