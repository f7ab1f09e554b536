/*
 * Turns a registry GraphQL response into a FavoritesRegistryDataModel, as an RxJava Function over
 * untyped values. apply steps through response, payload, data and registry connection down to the
 * registry list. It wraps the first registry in that list and throws ParsingException when there
 * is none, so a stream using this function ends in an error instead of emitting a model.
 */
package app.lists.brarefen2;

import com.eldaza.errors.wrapped.ParsingException;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.registry.network.response.Registry;
import com.eldaza.registry.network.response.RegistryGraphQLResponse;

import d.a.v2.listmodels.FavoritesRegistryDataModel;
import listservice.parser.FavoritesRegistryDataParser;

import java.util.ArrayList;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;

@SuppressWarnings("unused")
public final class RegistryFavoritesParser implements Function<Object, Object> {
  public final FavoritesRegistryDataParser parser;

  public RegistryFavoritesParser(FavoritesRegistryDataParser parser) {
    this.parser = parser;
  }

  @Override
  public final Object apply(Object o) throws ParsingException {
    // A null input passes this cast and ends in the ParsingException below. A value that is not a
    // WFResponse throws ClassCastException instead.
    WFResponse response = (WFResponse) o;
    Registry registry = null;
    // Takes the first registry of the connection; any missing level leaves it null.
    if (response != null) {
      // A payload of another type fails here with ClassCastException rather than ParsingException.
      RegistryGraphQLResponse graphQLResponse = (RegistryGraphQLResponse) response.response;
      if (graphQLResponse != null) {
        RegistryGraphQLResponse.Data data = graphQLResponse.data;
        if (data != null) {
          RegistryGraphQLResponse.RegistryConnection registryConnection = data.registryConnection;
          if (registryConnection != null) {
            ArrayList<Registry> registries = registryConnection.getRegistries();
            if (registries != null) {
              // getOrNull returns null for an empty list, so an empty registries list also reaches
              // the exception. Only index 0 is used; any further registries are ignored.
              registry = CollectionsKt.getOrNull(registries, 0);
            }
          }
        }
      }
    }
    if (registry == null) {
      // Reached for every null level and for an empty list alike, so the message does not tell
      // which step was missing.
      throw new ParsingException("FavoritesRegistryDataParser", "No Registry found", new Throwable());
    }
    return new FavoritesRegistryDataModel(registry);
  }

}
