package app.pdp;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

import l2.b.d0.n;

import m.v.c.j;

public final class GraphQLResponseMapper implements n<WFResponse, GraphQLResponse> {
  public static final GraphQLResponseMapper INSTANCE = new GraphQLResponseMapper();

  @Override
  public final GraphQLResponse apply(WFResponse response) {
    j.e(response, "response");
    // The cast is unchecked: any other type throws ClassCastException, and null passes through.
    GraphQLResponse graphQLResponse = (GraphQLResponse) response.response;
    return graphQLResponse;
  }
}
