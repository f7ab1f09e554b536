/*
 * Click listener for EvsaRex tiles. onClick ignores the clicked View, passes the captured item to
 * the handler's invoke and discards whatever the handler returns.
 */
package app.pdp.imagecarousel.ui;

import android.view.View;

import com.eldaza.pdp.imagecarousel.ui.PDPImageCarouselEvsaRexImageView;

import shop.pdp.imagecarousel.ImageItem.EvsaRex;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds one EvsaRex item to a shared click handler, so a row's listener always reports
 * its own item.
 */
public final class UpholsteryImageClickListener implements View.OnClickListener {
    public final Function1 clickHandler;
    public final EvsaRex image;

    /**
     * Neither argument is checked here, so a null handler or item is only caught when the view is
     * first clicked.
     */
    public UpholsteryImageClickListener(Function1 clickHandler, EvsaRex image) {
        this.clickHandler = clickHandler;
        this.image = image;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function1 handler = this.clickHandler;
        EvsaRex image = this.image;
        int layoutId = PDPImageCarouselEvsaRexImageView.DEFAULT_VALUE;
        // These checks run on every click and throw before invoke if either captured value is
        // null, so the handler never receives a null item.
        Intrinsics.checkNotNullParameter(handler, "$onClick");
        Intrinsics.checkNotNullParameter(image, "$image");
        handler.invoke(image);
    }
}
