/*
 * Passes the content URI of a written cache file to the listener, which the cast requires to be a
 * ReviewInteractorImpl.
 */
package app.melvolix.save;

import android.net.Uri;

import app.melvolix.review.ReviewInteractorImpl;

import io.reactivex.functions.Consumer;

public final class UriConsumer implements Consumer<Uri> {
    public final CacheFileController.CacheFileListener listener;

    public UriConsumer(CacheFileController.CacheFileListener listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Uri uri) {
        ((ReviewInteractorImpl)listener).onCacheFileReady(uri);
    }
}
