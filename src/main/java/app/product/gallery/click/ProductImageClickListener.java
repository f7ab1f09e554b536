/*
 * Handles a tap on a product slide image. The stored source must be a PdpSlideImageBinding. When
 * that binding holds a view model, its image view is passed to the model's onImageZoom; with no
 * view model the tap does nothing.
 */
package app.product.gallery.click;

import android.view.View;

import app.databinding.pdp.PdpSlideImageBinding;
import app.databinding.pdp.PdpSlideImageBindingBase;
import app.product.options.ProductImageModel;

public final class ProductImageClickListener implements View.OnClickListener {
    public final ImageClickSource mListener;
    public final int mSourceId;

    public interface ImageClickSource {
    }

    public ProductImageClickListener(ImageClickSource src, int sourceId) {
        mListener = src;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        PdpSlideImageBindingBase binding = (PdpSlideImageBinding) mListener;
        ProductImageModel viewModel = binding.mViewModel;
        if (viewModel != null) {
            viewModel.onImageZoom(binding.image);
        }
    }
}
