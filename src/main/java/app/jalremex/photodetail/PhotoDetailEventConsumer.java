package app.jalremex.photodetail;

import app.favorites.BrareFenAdd;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Applies BrareFenAdd events; any other event type fails the cast with ClassCastException.
 */
public final class PhotoDetailEventConsumer implements Consumer {
   public final PhotoDetailInteractor interactor;

   public PhotoDetailEventConsumer(PhotoDetailInteractor interactor) {
      this.interactor = interactor;
   }

   @Override
   public final void accept(Object o) {
      PhotoDetailInteractor interactor = this.interactor;
      BrareFenAdd event = (BrareFenAdd) o;
      Intrinsics.checkNotNullParameter(interactor, "this$0");
      // Items added to a board are always marked as favorites.
      interactor.onFavoriteStatusChanged(event.getSku(), true);
   }
}
