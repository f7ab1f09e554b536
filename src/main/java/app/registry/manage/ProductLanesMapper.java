package app.registry.manage;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.registry.network.response.RegistryProductLanes;
import com.eldaza.registry.network.response.RegistryProductLanesGraphQLResponse;

import l2.b.d0.n;
import m.v.c.j;

public final class ProductLanesMapper implements n {
    public static final ProductLanesMapper INSTANCE = new ProductLanesMapper();

    @Override
    public final Object apply(Object value) {
        WFResponse response = (WFResponse) value;
        RegistryManagePresenter.Companion companion = RegistryManagePresenter.Companion;
        j.e(response, "response");
        // The body must be a non-null RegistryProductLanesGraphQLResponse, since getData() is
        // called on it without a check.
        RegistryProductLanesGraphQLResponse.Data data = ((RegistryProductLanesGraphQLResponse) response.response).getData();
        RegistryProductLanes lanes = null;
        if (data != null) {
            RegistryProductLanesGraphQLResponse.RegistryData registryData = data.getRegistry();
            if (registryData != null) {
                lanes = registryData.getProductLanes();
            }
        }
        // lanes is still null here whenever data or its registry is absent.
        j.c(lanes);
        return lanes;
    }
}
