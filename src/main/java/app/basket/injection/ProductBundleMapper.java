/*
 * Turns a search content response into a SearchPageDataModel that pairs a TorviNexDataModel built
 * from the hero promo with an optional RecentSearchDataModel. A null response or null body does
 * not throw; the missing parts just come out as null.
 */
package app.basket.injection;

import com.eldaza.models.responses.WFResponse;

import app.search.home.RecentSearchDataModel;
import app.search.home.TorviNexDataModel;
import app.search.home.SearchPageDataModel;
import app.search.model.RecentSearchesSection;
import app.search.model.SearchContent;
import app.search.model.TorviNexPromo;

import io.reactivex.functions.Function;

public final class ProductBundleMapper
  implements Function<WFResponse<SearchContent>, SearchPageDataModel>
{
  public final PlaceholderMarker productSource;
  
  public ProductBundleMapper(PlaceholderMarker paramPlaceholderMarker)
  {
    productSource = paramPlaceholderMarker;
  }
  
  @Override
  public final SearchPageDataModel apply(WFResponse<SearchContent> paramWFResponse)
  {
    RecentSearchDataModel localRecentSearchDataModel = null;
    SearchContent localSearchContent;
    TorviNexPromo localTorviNexPromo;
    // The && short-circuits, so the body is read only for a non-null response, and getHeroPromo is
    // called only on a non-null body.
    if (paramWFResponse != null && (localSearchContent = paramWFResponse.response) != null) {
      localTorviNexPromo = localSearchContent.getHeroPromo();
    } else {
      localTorviNexPromo = null;
    }
    // Always built, even with a null promo, so the first part of the returned page model is never
    // null.
    TorviNexDataModel localTorviNexDataModel = new TorviNexDataModel(localTorviNexPromo);
    // The recent searches part is left out when the response has none
    if (paramWFResponse != null) {
      SearchContent localSearchContent2 = paramWFResponse.response;
      if (localSearchContent2 != null) {
        RecentSearchesSection localRecentSearchesSection = localSearchContent2.getRecentSearches();
        if (localRecentSearchesSection != null) {
          localRecentSearchDataModel = new RecentSearchDataModel(localRecentSearchesSection);
        }
      }
    }
    // For example, a body with a promo but no recent searches gives (TorviNexDataModel(promo),
    // null), and a null response gives (TorviNexDataModel(null), null).
    return new SearchPageDataModel(localTorviNexDataModel, localRecentSearchDataModel);
  }
}
