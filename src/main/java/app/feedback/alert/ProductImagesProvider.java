/*
 * Supplies the zoom dialog's image list for injection, fetching the fragment from its provider on
 * each get. The fragment's own list is returned as is. When that list is null, for example after
 * onDestroy, each call returns a new empty ArrayList.
 */
package app.feedback.alert;

import app.cart.model.ProductImageCard;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides the fragment's product images, or an empty list when none are set.
 */
public final class ProductImagesProvider implements javax.inject.Provider {

    private javax.inject.Provider<ImageZoomDialogFragment> fragmentProvider;

    public ProductImagesProvider(javax.inject.Provider<ImageZoomDialogFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Object get() {
        return extractProductImages(fragmentProvider.get());
    }

    public static List<ProductImageCard> extractProductImages(ImageZoomDialogFragment fragment) {
        List<ProductImageCard> productImages;
        if (fragment.getProductImages() != null) {
            productImages = fragment.getProductImages();
        } else {
            productImages = new ArrayList<>();
        }
        return productImages;
    }
}
