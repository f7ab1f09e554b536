/*
 * RxJava map step that reads the response field of a WFResponse and casts it to
 * BrowseGraphQLResponse. The wrapper itself must not be null.
 */
package app.browse.loading;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.browse.BrowseGraphQLResponse;

public final class GraphQLResponseExtractor implements io.reactivex.functions.Function<WFResponse<BrowseGraphQLResponse>, BrowseGraphQLResponse> {
   public static final GraphQLResponseExtractor INSTANCE = new GraphQLResponseExtractor();

   @Override
   public final BrowseGraphQLResponse apply(WFResponse it) {
      return (BrowseGraphQLResponse)it.response;
   }
}
