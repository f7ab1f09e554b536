/*
 * Supplies an ImageCropItem for injection by resolving the fragment on each get and returning its
 * data model.
 */
package app.photocrop;

import app.imagecrop.ImageCropItem;

import com.eldaza.dialogs.photocrop.PhotoCropFragment;

import javax.inject.Provider;

/**
 * Provides the fragment's data model, or an empty gallery item when the fragment has none.
 */
public final class PhotoCropDataModelProvider implements Provider<ImageCropItem> {
    private Provider<PhotoCropFragment> fragmentProvider;

    public PhotoCropDataModelProvider(Provider<PhotoCropFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public ImageCropItem get() {
        return
            PhotoCropDataModelProvider.provideDataModel(fragmentProvider.get());
    }

    public static ImageCropItem provideDataModel(PhotoCropFragment fragment) {
        ImageCropItem provided = fragment.getDataModel();
        // A missing data model yields a new item with empty strings and the GALLERY source on
        // every call, so callers never receive null.
        return provided != null ? provided : new ImageCropItem("", "", CropSource.GALLERY);
    }
}
