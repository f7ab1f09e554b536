/*
 * Image entry for one ProductImageCard whose click listener reports taps through ImageInteractions
 * and which supplies no download listener.
 */
package d.a.s.favorites;

import android.view.View;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;

import app.cart.model.ProductImageCard;
import app.product.options.BasePhotoItem;

public class ProductImageViewModel extends BasePhotoItem {
    private final ImageInteractions interactions;

    public interface ImageInteractions {
        void onImageTapped();
    }

    public ProductImageViewModel(ProductImageCard productImageCard, ImageInteractions imageInteractions) {
        super(productImageCard);
        this.interactions = imageInteractions;
    }

    @Override
    public View.OnClickListener getClickListener() {
        // A new listener is created on each call, and it passes no image identity, so every image
        // built with the same interactions reports an identical tap.
        return view -> interactions.onImageTapped();
    }

    @Override
    public WFSimpleDraweeView.SimpleDraweeViewDownloadListener getDraweeListener() {
        return null;
    }
}
