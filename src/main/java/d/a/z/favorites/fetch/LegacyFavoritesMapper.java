/*
 * Extracts the favoriteBoardsItems list from a legacy WFResponse wrapping a GraphQLResponse. A
 * single shared INSTANCE serves every call because the mapper keeps no state.
 */
package d.a.z.favorites.fetch;

import com.eldaza.models.responses.FavoritesItemInterface;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import java.util.List;

import io.reactivex.functions.Function;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class LegacyFavoritesMapper implements Function
{
  public static final LegacyFavoritesMapper INSTANCE = new LegacyFavoritesMapper();

  @Override
  public final Object apply(Object obj)
  {
    WFResponse wFResponse = (WFResponse) obj;
    ShopFavoritesFetcher.Companion companion = ShopFavoritesFetcher.Companion;
    Intrinsics.checkNotNullParameter(wFResponse, "response");
    // The cast requires the wrapped response to be a GraphQLResponse. Null data leaves list as
    // null.
    GraphQLResponseData graphQLResponseData = ((GraphQLResponse) wFResponse.response).data;
    List<FavoritesItemInterface> list = null;
    if (graphQLResponseData != null) {
      list = graphQLResponseData.favoriteBoardsItems;
    }
    // A missing data block or a null favoriteBoardsItems both become Kotlin's empty list, so
    // downstream code never sees null.
    return list == null ? EmptyList.INSTANCE : list;
  }
}
