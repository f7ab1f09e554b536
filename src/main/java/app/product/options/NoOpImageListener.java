/*
 * Download listener that ignores finished downloads; CouplePhotoItem uses the single shared
 * INSTANCE for every card but the first.
 */
package app.product.options;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;

import com.facebook.imagepipeline.image.ImageInfo;

public final class NoOpImageListener implements WFSimpleDraweeView.SimpleDraweeViewDownloadListener {
    public static final NoOpImageListener INSTANCE = new NoOpImageListener();

    @Override
    public final void onImageDownloaded(ImageInfo image) {
    }
}
