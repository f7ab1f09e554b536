package app.livedata;

import android.util.Log;

import d.a.p3.graphql.GraphQLResponse2;

import java.util.List;

import io.reactivex.functions.Function;

/**
 * Fails any GraphQL response that carries errors, so callers only ever get back responses without
 * them.
 */
public final class GraphQlErrorInterceptor implements Function<GraphQLResponse2, GraphQLResponse2> {

  public static final GraphQlErrorInterceptor INSTANCE = new GraphQlErrorInterceptor();

  @Override
  public GraphQLResponse2 apply(GraphQLResponse2 response) {

    GraphQLResponse2.ResponseContainer container = response.getResponse();
    List<GraphQLResponse2.ResponseError> errors;
    if (container == null) {
      errors = null;
    } else {
      errors = container.getErrors();
      if (errors != null && !errors.isEmpty()) {
        // nop
      } else {
        errors = null;
      }
    }

    // Any error makes the response fail, even when it also has data. Entries are joined with no
    // separator, e.g. "A = Path: xB = Path: y".
    if (errors != null) {
      StringBuilder errorText = new StringBuilder();
      for (GraphQLResponse2.ResponseError errorData : errors) {
        errorText.append(errorData.getMessage())
            .append(" = Path: ")
            .append(errorData.getPath());
      }
      Log.w("GRAPHQL", errorText.toString());

      // The same text that is logged becomes the exception message.
      throw new IllegalArgumentException(errorText.toString());
    } else {

      return response;
    }

  }
}
