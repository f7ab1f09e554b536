/*
 * Supplies the video player fragment's VideoDataModel, trying in order the fragment's own model,
 * then the retained state saved under "initialState", then an empty model.
 */
package app.ui.viewids;

import com.eldaza.pdpvideoplayer.PDPVideoPlayerFragment;

import app.cart.model.VideoDataModel;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ProductVideoPlayerDataModelFactory implements Provider<VideoDataModel> {
    private Provider<PDPVideoPlayerFragment> fragmentProvider;

    public static VideoDataModel provideProductVideoPlayerDataModel(PDPVideoPlayerFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        VideoDataModel productVideoPlayerDataModel = fragment.getProductVideoPlayerDataModel();
        if (productVideoPlayerDataModel == null) {
            // The cast throws ClassCastException if something other than a VideoDataModel was
            // saved under that key.
            productVideoPlayerDataModel = (VideoDataModel) fragment.getRetainedState().getSavedState("initialState");
            if (productVideoPlayerDataModel == null) {
                // Zeros and an empty string keep the result non-null when no saved state exists.
                productVideoPlayerDataModel = new VideoDataModel(0, 0, "");
            }
        }
        return productVideoPlayerDataModel;
    }

    @Override
    public VideoDataModel get() {
        return provideProductVideoPlayerDataModel(this.fragmentProvider.get());
    }
}
