package app.pdp;

import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import l2.b.d0.n;

import m.v.c.j;

public final class GraphQLDataMapper implements n<GraphQLResponse, GraphQLResponseData> {
  public static final GraphQLDataMapper INSTANCE = new GraphQLDataMapper();

  @Override
  public final GraphQLResponseData apply(GraphQLResponse response) {
    PdpDataRepository.Companion companion = PdpDataRepository.Companion;
    j.e(response, "response");
    // Returns data unchanged, which is null when the response carried no data block.
    return response.data;
  }
}
