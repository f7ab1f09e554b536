/*
 * Forwards remove-from-board events to the interactor's favorite status handler, using the sku and
 * favorite flag the event carries.
 */
package app.jalremex.photodetail;

import app.favorites.BrareFenRemove;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Applies BrareFenRemove events to the interactor; other event types fail the cast.
 */
public final class PhotoDetailResultConsumer implements Consumer {
   public final PhotoDetailInteractor interactor;

   public PhotoDetailResultConsumer(PhotoDetailInteractor interactor) {
      this.interactor = interactor;
   }

   @Override
   public final void accept(Object o) {
      PhotoDetailInteractor interactor = this.interactor;
      BrareFenRemove event = (BrareFenRemove) o;
      Intrinsics.checkNotNullParameter(interactor, "this$0");
      // Unlike PhotoDetailEventConsumer, which always passes true, this passes the flag the event
      // reports through unchanged.
      interactor.onFavoriteStatusChanged(event.getSku(), event.isFavorite());
   }
}
