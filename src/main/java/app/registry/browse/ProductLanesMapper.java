package app.registry.browse;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.registry.browse.landing.network.response.RegistryProductLanesGraphQLResponse;

import io.reactivex.functions.Function;

/**
 * Extracts the product lanes from the product lanes response, or null when it has no data.
 */
public final class ProductLanesMapper implements Function {

    public static final ProductLanesMapper instance = new ProductLanesMapper();

    @Override
    public final Object apply(Object obj) {
        WFResponse response = (WFResponse) obj;
        int unused = BrowseLandingInteractor2.DEFAULT_VALUE;
        // Assumes a non-null body of this type; in the product lanes chain NonNullResponseFilter
        // runs before this mapper.
        RegistryProductLanesGraphQLResponse.Data data = ((RegistryProductLanesGraphQLResponse) response.response).data;
        if (data != null) {
            return data.registryDomain.getProductLanes();
        }
        // In an RxJava 2 map a null result ends the stream with an error, so zip reports it
        // instead of emitting.
        return null;
    }
}
