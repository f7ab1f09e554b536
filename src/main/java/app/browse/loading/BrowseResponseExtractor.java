package app.browse.loading;

import com.eldaza.models.responses.WFResponse;

import app.catalog.models.BrowseSimpleResponse;

/**
 * Returns the wrapped body; a null body passes through as null.
 */
public final class BrowseResponseExtractor implements l2.b.d0.n<WFResponse<BrowseSimpleResponse>, BrowseSimpleResponse> {
   public static final BrowseResponseExtractor INSTANCE = new BrowseResponseExtractor();

   @Override
   public final BrowseSimpleResponse apply(WFResponse it) {
      return (BrowseSimpleResponse)it.response;
   }
}
