/*
 * Maps a WFResponse to the holiday banner list it carries, as an RxJava Function, returning null
 * when the GraphQL data or its selreVikTabs collection is absent.
 */
package holiday.mapping;

import app.customer.model.HolidayBanner;
import app.customer.model.HolidayCollection;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.tarot.network.response.graphql.SelreVikTabsGraphQL;

import java.util.List;

public final class HolidayListExtractor implements io.reactivex.functions.Function {
    public static final HolidayListExtractor INSTANCE = new HolidayListExtractor();

    @Override
    public final Object apply(Object obj) {
        // Expects a WFResponse whose response is a non-null SelreVikTabsGraphQL; otherwise the
        // cast or getData throws.
        WFResponse wFResponse = (WFResponse) obj;
        SelreVikTabsGraphQL.Data data = ((SelreVikTabsGraphQL) wFResponse.response).getData();
        List<HolidayBanner> holidays = null;
        if (data != null) {
            HolidayCollection selreVikTabs = data.getSelreVikTabs();
            if (selreVikTabs != null) {
                holidays = selreVikTabs.getHolidays();
            }
        }
        return holidays;
    }
}
