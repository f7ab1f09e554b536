/*
 * Click listener that ties one VideoImage to a shared Function1 handler. Every video tile can then
 * use the same handler while each click reports its own item. The clicked View is ignored, and the
 * handler's result is discarded.
 */
package app.pdp.imagecarousel.ui;

import android.view.View;

import com.eldaza.pdp.imagecarousel.ui.PDPImageCarouselVideoImageView;

import shop.pdp.imagecarousel.ImageItem.VideoImage;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VideoImageClickListener implements View.OnClickListener {
    public final Function1 clickHandler;
    public final VideoImage image;

    public VideoImageClickListener(Function1 clickHandler, VideoImage image) {
        this.clickHandler = clickHandler;
        this.image = image;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function1 handler = this.clickHandler;
        VideoImage image = this.image;
        int layoutId = PDPImageCarouselVideoImageView.DEFAULT_VALUE;
        // Both checks run on every click and throw before the handler is invoked if either
        // captured value is null, so a null shows up at click time, not at construction.
        Intrinsics.checkNotNullParameter(handler, "$onClick");
        Intrinsics.checkNotNullParameter(image, "$image");
        handler.invoke(image);
    }
}
