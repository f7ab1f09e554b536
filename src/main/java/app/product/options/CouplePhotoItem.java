/*
 * Photo item whose behavior depends on whether its card is first. The first card has zero height
 * and pauses the camera preview once its image downloads. Other cards use height 300 and a shared
 * listener that ignores downloads. Any tap hides the preview.
 */
package app.product.options;

import android.view.View;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;

import app.cart.model.ProductImageCard;
import app.pdp.camera.CameraPreviewView;

public class CouplePhotoItem extends BasePhotoItem {
    private final CameraPreviewView interactions;

    public CouplePhotoItem(ProductImageCard productImageCard, CameraPreviewView cameraPreviewView) {
        super(productImageCard);
        interactions = cameraPreviewView;
    }

    @Override
    public WFSimpleDraweeView.SimpleDraweeViewDownloadListener getDraweeListener() {
        return getDataModel().isFirst() ? image -> interactions.pausePreview() : NoOpImageListener.INSTANCE;
    }

    @Override
    public View.OnClickListener getClickListener() {
        return new ListingClickListener(this);
    }

    public void onPhotoClicked(View view) {
        interactions.hidePreview();
    }

    @Override
    public int getPhotoHeight() {
        return getDataModel().isFirst() ? 0 : 300;
    }
}
