/*
 * Adapts a ProductImageItem.ImageClickInteractions callback to a View click listener, so each
 * click on the view calls onImageClicked on the interactions object given to the constructor.
 */
package app.hotdeals.ui;

import android.view.View;

public final class InteractionClickListener implements View.OnClickListener {

    public final ProductImageItem.ImageClickInteractions interactions;

    public InteractionClickListener(ProductImageItem.ImageClickInteractions imageClickInteractionsListener) {
        interactions = imageClickInteractionsListener;
    }

    @Override
    public final void onClick(View v) {
        interactions.onImageClicked();
    }
}
