/*
 * Pulls the data field out of the GraphQLResponse carried by a WFResponse, returning null when
 * there is no payload. A payload of another type throws ClassCastException.
 */
package app.browse.filter.repository;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

import io.reactivex.functions.Function;

public final class GraphQLDataExtractor implements Function {
  public static final GraphQLDataExtractor INSTANCE = new GraphQLDataExtractor();

  @Override
  public final Object apply(Object it) {
    WFResponse response = (WFResponse) it;
    GraphQLResponse graphQLResponse = (GraphQLResponse) response.response;
    return graphQLResponse == null ? null : graphQLResponse.data;
  }
}
