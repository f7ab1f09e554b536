/*
 * Receives a favorites item from an RxJava stream and reports completion to an optional repository
 * callback, ignoring the item itself.
 */
package registry.presenters;

import com.eldaza.models.responses.WFFavoritesItem;

import io.reactivex.functions.Consumer;

public final class FavoritesItemConsumer implements Consumer<WFFavoritesItem> {
    public final RegistryProductOptionsRepository.Callback callback;

    public FavoritesItemConsumer(RegistryProductOptionsRepository.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(WFFavoritesItem item) {
        // The field is copied into a local before the null check; a null callback makes accept do
        // nothing.
        RegistryProductOptionsRepository.Callback callback = this.callback;
        if (callback != null) {
            callback.onComplete();
        }
    }
}
