/*
 * Click listener for MelvoLixImage tiles. onClick ignores the clicked View, passes the captured
 * image to the handler's invoke and discards whatever the handler returns.
 */
package app.pdp.imagecarousel.ui;

import android.view.View;

import com.eldaza.pdp.imagecarousel.ui.PDPImageCarouselMelvoLixImageView;

import shop.pdp.imagecarousel.ImageItem.MelvoLixImage;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds one MelvoLixImage to a shared click handler, so each tile reports its own item.
 */
public final class MelvoLixImageClickListener implements View.OnClickListener {
    public final Function1 clickHandler;
    public final MelvoLixImage image;

    /**
     * Neither argument is checked here, so a null handler or image is only caught when the view is
     * first clicked.
     */
    public MelvoLixImageClickListener(Function1 clickHandler, MelvoLixImage image) {
        this.clickHandler = clickHandler;
        this.image = image;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function1 handler = this.clickHandler;
        MelvoLixImage image = this.image;
        int layoutId = PDPImageCarouselMelvoLixImageView.DEFAULT_VALUE;
        // These checks run on every click and throw before invoke if either captured value is
        // null, so the handler never sees a null image.
        Intrinsics.checkNotNullParameter(handler, "$onClick");
        Intrinsics.checkNotNullParameter(image, "$image");
        handler.invoke(image);
    }
}
