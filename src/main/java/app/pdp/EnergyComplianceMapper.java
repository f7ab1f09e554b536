/*
 * Extracts the energy compliance list from a wrapped GraphQL product response. It walks the
 * payload, data, product and display info, stopping at the first null.
 */
package app.pdp;

import com.eldaza.models.responses.WFDisplayInfo;
import com.eldaza.models.responses.WFEnergyCompliance;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import java.util.List;

import io.reactivex.functions.Function;

public final class EnergyComplianceMapper implements Function {
    public static final EnergyComplianceMapper INSTANCE = new EnergyComplianceMapper();

    @Override
    public final Object apply(Object obj) {
        WFResponse wFResponse = (WFResponse) obj;
        PdpDataRepository.Companion companion = PdpDataRepository.Companion;
        GraphQLResponse graphQLResponse = (GraphQLResponse) wFResponse.response;
        // Stays null unless every level down to the display info is present.
        List<WFEnergyCompliance> list = null;
        if (graphQLResponse != null) {
            GraphQLResponseData graphQLResponseData = graphQLResponse.data;
            if (graphQLResponseData != null) {
                GraphQLProductResponse graphQLProductResponse = graphQLResponseData.product;
                if (graphQLProductResponse != null) {
                    WFDisplayInfo wFDisplayInfo = graphQLProductResponse.displayInfo;
                    if (wFDisplayInfo != null) {
                        list = wFDisplayInfo.getEnergyCompliances();
                    }
                }
            }
        }
        // The result is null when any level is missing, and otherwise whatever
        // getEnergyCompliances gives. RxJava 2 map treats a null result as an error, so when used
        // there a missing level ends the stream with an error instead of yielding an empty value.
        return list;
    }
}
