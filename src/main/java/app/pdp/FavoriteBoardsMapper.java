package app.pdp;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import l2.b.d0.n;

import m.v.c.j;

public final class FavoriteBoardsMapper implements n<WFResponse, Object> {
  public static final FavoriteBoardsMapper INSTANCE = new FavoriteBoardsMapper();

  @Override
  public final Object apply(WFResponse response) {
    j.e(response, "response");
    GraphQLResponseData data = ((GraphQLResponse) response.response).data;
    // A missing data block yields null instead of throwing, but the cast above still requires a
    // GraphQLResponse.
    return data == null ? null : data.favoriteBoardsItems;
  }
}
