/*
 * Consumer that does nothing with each BrowseSimpleResponse, serving as an empty success handler
 * for a subscription.
 */
package app.browse.loading;

import app.catalog.models.BrowseSimpleResponse;

public final class NoOpResponseConsumer implements io.reactivex.functions.Consumer<BrowseSimpleResponse> {
   public static final NoOpResponseConsumer INSTANCE = new NoOpResponseConsumer();

   @Override
   public final void accept(BrowseSimpleResponse response) {
   }
}
