/*
 * Click listener that ties one ProductImage to a shared Function1 handler. Every tile can then use
 * the same handler while each click reports its own image. The clicked View is not passed on, and
 * the handler's return value is discarded.
 */
package app.pdp.imagecarousel.ui;

import android.view.View;

import com.eldaza.pdp.imagecarousel.ui.PDPImageCarouselImageView;

import shop.pdp.imagecarousel.ImageItem.ProductImage;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ImageClickListener implements View.OnClickListener {
    public final Function1 clickHandler;
    public final ProductImage image;

    public ImageClickListener(Function1 clickHandler, ProductImage image) {
        this.clickHandler = clickHandler;
        this.image = image;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function1 handler = this.clickHandler;
        ProductImage image = this.image;
        int layoutId = PDPImageCarouselImageView.DEFAULT_VALUE;
        // Both checks run on every click and throw before the handler is invoked if either
        // captured value is null, so a null shows up at click time, not at construction.
        Intrinsics.checkNotNullParameter(handler, "$onClick");
        Intrinsics.checkNotNullParameter(image, "$image");
        handler.invoke(image);
    }
}
