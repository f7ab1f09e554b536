/*
 * Forwards a click on a VideoOverlayBrick's view to a new VideoClickListener wrapping the brick's
 * VideoItem view model, which is looked up on each click.
 */
package app.pdp.brick;

import android.view.View;

import app.mvp.BaseViewModelItem;
import app.product.options.VideoClickListener;
import app.product.options.VideoItem;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final VideoOverlayBrick owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseViewModelItem brick = this.owner;
        Intrinsics.checkNotNullParameter(brick, "this$0");
        // The cast fails unless the brick's view model is a VideoItem.
        VideoItem viewModel = (VideoItem) brick.viewModel;
        Objects.requireNonNull(viewModel);
        new VideoClickListener(viewModel).onClick(view);
    }

    public ItemClickListener(VideoOverlayBrick videoOverlayBrick) {
        this.owner = videoOverlayBrick;
    }
}
