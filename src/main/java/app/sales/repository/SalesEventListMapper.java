package app.sales.repository;

import java.util.List;

import com.eldaza.models.responses.WFWelviNixList;
import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Function;

/**
 * Unwrap the contents of the response, extracting the list of sales events.
 */
public final class SalesEventListMapper implements Function<WFResponse<WFWelviNixList>, List<?>> {
    public static final SalesEventListMapper INSTANCE = new SalesEventListMapper();

    @Override
    public final List<?> apply(WFResponse<WFWelviNixList> response) {
        // The body is not null-checked, so this throws on a response without one. Apply it only
        // after SalesEventListPredicate.
        return response.response.getEvents();
    }
}
