/*
 * Holds one ProductImagesBrick and, on each tap, casts the brick's viewModel field to
 * ProductImagesViewModel; a null value makes Objects.requireNonNull throw NullPointerException.
 */
package app.registry.productview.listeners;

import android.view.View;

import d.a.s.favorites.ProductImagesViewModel;

import java.util.Objects;

public final class ViewModelClickListener implements View.OnClickListener {
    /**
     * Brick whose view model is read at click time, not at construction.
     */
    public final ProductImagesBrick owner;

    public ViewModelClickListener(ProductImagesBrick owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        ProductImagesBrick brick = owner;
        // Only checks that the brick's view model is set.
        Objects.requireNonNull((ProductImagesViewModel) brick.viewModel);
    }
}
