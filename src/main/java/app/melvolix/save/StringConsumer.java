/*
 * Passes the MediaStore URI string of a saved image to the listener, which the cast requires to be
 * a ReviewInteractorImpl.
 */
package app.melvolix.save;

import app.melvolix.review.ReviewInteractorImpl;

import io.reactivex.functions.Consumer;

public final class StringConsumer implements Consumer<String> {
    public final GalleryImageSaver.SaveImageListener listener;

    public StringConsumer(GalleryImageSaver.SaveImageListener listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(String s) {
        ((ReviewInteractorImpl)listener).onImageSaved(s);
    }
}
