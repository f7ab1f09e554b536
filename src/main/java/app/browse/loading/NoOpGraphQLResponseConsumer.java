package app.browse.loading;

import com.eldaza.models.responses.browse.BrowseGraphQLResponse;

/**
 * Accepts every GraphQL response and drops it; nothing is stored.
 */
public final class NoOpGraphQLResponseConsumer implements l2.b.d0.f<BrowseGraphQLResponse> {
   public static final NoOpGraphQLResponseConsumer INSTANCE = new NoOpGraphQLResponseConsumer();

   @Override
   public final void accept(BrowseGraphQLResponse response) {
   }
}
