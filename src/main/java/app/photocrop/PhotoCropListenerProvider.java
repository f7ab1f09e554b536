/*
 * Supplies the crop listener for injection. It resolves the fragment from fragmentProvider on each
 * get and falls back to the shared no-op listener.
 */
package app.photocrop;

import com.eldaza.dialogs.photocrop.PhotoCropFragment;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Provides the fragment's listener, or a no-op listener when the fragment has none.
 */
public final class PhotoCropListenerProvider implements Provider<PhotoCropListener> {
    private Provider<PhotoCropFragment> fragmentProvider;

    @Override
    public PhotoCropListener get() {
        return
            PhotoCropListenerProvider.provideListener(fragmentProvider.get());
    }

    public static PhotoCropListener provideListener(PhotoCropFragment fragment) {
        PhotoCropListener provided = fragment.getListener();
        // The fallback keeps the value non-null unless NoOpPhotoCropListener.INSTANCE is itself
        // null, which is the only case this check reports.
        return Objects.requireNonNull(provided != null ? provided : NoOpPhotoCropListener.INSTANCE,
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
