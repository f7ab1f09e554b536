/*
 * Passes a GraphQL response through unchanged when it carries no errors. When it does, it logs
 * every error message with its path under the GRAPHQL tag and then throws, which in an RxJava
 * chain turns the response into an error signal.
 */
package app.livedata;

import android.util.Log;

import d.a.p3.graphql.GraphQLResponse;

import java.util.List;

import io.reactivex.functions.Function;

public final class GraphQlErrorInterceptor implements Function<GraphQLResponse, GraphQLResponse> {

  public static final GraphQlErrorInterceptor INSTANCE = new GraphQlErrorInterceptor();

  @Override
  public GraphQLResponse apply(GraphQLResponse response) {

    GraphQLResponse.ResponseContainer container = response.getResponse();
    List<GraphQLResponse.ResponseError> errors;
    if (container == null) {
      errors = null;
    } else {
      errors = container.getErrors();
      // An empty error list counts the same as no list, so only a non-empty list leads to the
      // exception.
      if (errors != null && !errors.isEmpty()) {
        // nop
      } else {
        errors = null;
      }
    }

    if (errors != null) {
      StringBuilder errorText = new StringBuilder();
      for (GraphQLResponse.ResponseError errorData : errors) {
        // Entries are joined with no separator, so two errors give "msgA = Path: pA" followed
        // directly by "msgB = Path: pB".
        errorText.append(errorData.getMessage())
            .append(" = Path: ")
            .append(errorData.getPath());
      }
      Log.w("GRAPHQL", errorText.toString());

      throw new IllegalArgumentException(errorText.toString());
    } else {

      return response;
    }

  }
}
