package app.registry.manage;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.registry.network.response.Registry;
import com.eldaza.registry.network.response.RegistryCyroTroGraphQLResponse;

import d.a.registry.items.model.RegistryCyroTro;
import i2.j.k.b;

import java.util.ArrayList;

import l2.b.d0.n;
import m.q.h;
import m.v.c.j;

/**
 * Builds a two-part result of a registry and a gift tracker from one response; each part is read
 * separately and either may be null.
 */
public final class CyroTroPairMapper implements n {
    public final RegistryManagePresenter presenter;

    public CyroTroPairMapper(RegistryManagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object value) {
        RegistryManagePresenter presenter = this.presenter;
        WFResponse response = (WFResponse) value;
        j.e(presenter, "this$0");
        j.e(response, "response");
        RegistryCyroTroGraphQLResponse graphQLResponse = (RegistryCyroTroGraphQLResponse) response.response;
        RegistryCyroTro cyroTro = null;
        RegistryCyroTroGraphQLResponse.Data firstData;
        RegistryCyroTroGraphQLResponse.RegistryResults registryResults;
        ArrayList<Registry> registries;
        Registry registry;
        // A null body or any missing level in this chain leaves registry null.
        if (graphQLResponse != null && (firstData = graphQLResponse.getData()) != null
                && (registryResults = firstData.getRegistryResults()) != null
                && (registries = registryResults.getRegistries()) != null) {
            registry = h.w(registries);
        } else {
            registry = null;
        }
        // The body must still be non-null overall, because getData() is called here without a
        // guard.
        RegistryCyroTroGraphQLResponse.Data secondData = ((RegistryCyroTroGraphQLResponse) response.response).getData();
        if (secondData != null) {
            RegistryCyroTroGraphQLResponse.CyroTroResult cyroTroResult = secondData.getCyroTroResult();
            if (cyroTroResult != null) {
                cyroTro = cyroTroResult.getCyroTro();
            }
        }
        return new b<>(registry, cyroTro);
    }
}
