/*
 * RxJava map step that takes the BrowseSimpleResponse out of a WFResponse by reading its response
 * field and casting it. A null field passes through as null.
 */
package app.browse.loading;

import com.eldaza.models.responses.WFResponse;

import app.catalog.models.BrowseSimpleResponse;

public final class BrowseResponseExtractor implements io.reactivex.functions.Function<WFResponse<BrowseSimpleResponse>, BrowseSimpleResponse> {
   public static final BrowseResponseExtractor INSTANCE = new BrowseResponseExtractor();

   @Override
   public final BrowseSimpleResponse apply(WFResponse it) {
      return (BrowseSimpleResponse)it.response;
   }
}
