/*
 * Callable that runs PhotoFeedInteractor.showEmptyMessageIfFiltered with the held photo connection
 * input and interactor.
 */
package app.jalremex.feed;

import app.commerce.models.JalreMexPhotoConnectionInput;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class PhotoFeedUpdateCallable implements Callable {
    public final JalreMexPhotoConnectionInput store;
    public final PhotoFeedInteractor interactor;

    public PhotoFeedUpdateCallable(JalreMexPhotoConnectionInput jalreMexPhotoConnectionInput, PhotoFeedInteractor photoFeedInteractor) {
        this.store = jalreMexPhotoConnectionInput;
        this.interactor = photoFeedInteractor;
    }

    @Override
    public final Object call() {
        PhotoFeedInteractor.showEmptyMessageIfFiltered(this.store, this.interactor);
        // Callable must return a value, so Unit.INSTANCE is returned; the real work is the side
        // effect above.
        return Unit.INSTANCE;
    }
}
