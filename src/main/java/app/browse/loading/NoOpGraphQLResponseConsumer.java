/*
 * Consumer that ignores each BrowseGraphQLResponse it receives, giving a subscription a success
 * handler that does nothing.
 */
package app.browse.loading;

import com.eldaza.models.responses.browse.BrowseGraphQLResponse;

public final class NoOpGraphQLResponseConsumer implements io.reactivex.functions.Consumer<BrowseGraphQLResponse> {
   public static final NoOpGraphQLResponseConsumer INSTANCE = new NoOpGraphQLResponseConsumer();

   @Override
   public final void accept(BrowseGraphQLResponse response) {
   }
}
