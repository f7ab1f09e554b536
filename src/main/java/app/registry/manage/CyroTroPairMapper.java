/*
 * Turns a network response that carries a RegistryCyroTroGraphQLResponse into a pair of the first
 * registry and the CyroTro object, for use as an RxJava map step. The presenter is only
 * null-checked on each call. Neither value in the pair is required, so either side is null when
 * the response lacks that section.
 */
package app.registry.manage;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.registry.network.response.Registry;
import com.eldaza.registry.network.response.RegistryCyroTroGraphQLResponse;

import d.a.registry.items.model.RegistryCyroTro;
import androidx.core.util.Pair;

import java.util.ArrayList;

import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CyroTroPairMapper implements Function<WFResponse, Pair<Registry, RegistryCyroTro>> {
    public final RegistryManagePresenter2 presenter;

    public CyroTroPairMapper(RegistryManagePresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Pair<Registry, RegistryCyroTro> apply(WFResponse value) {
        RegistryManagePresenter2 presenter = this.presenter;
        WFResponse response = (WFResponse) value;
        // These checks throw at once if the presenter or the response wrapper is null.
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(response, "response");
        RegistryCyroTroGraphQLResponse graphQLResponse = (RegistryCyroTroGraphQLResponse) response.response;
        RegistryCyroTro cyroTro = null;
        RegistryCyroTroGraphQLResponse.Data firstData;
        RegistryCyroTroGraphQLResponse.RegistryResults registryResults;
        ArrayList<Registry> registries;
        Registry registry;
        // Any link of this chain may be null. A missing link gives a null registry instead of an
        // exception, and an empty registry list also gives null through firstOrNull.
        if (graphQLResponse != null && (firstData = graphQLResponse.getData()) != null
                && (registryResults = firstData.getRegistryResults()) != null
                && (registries = registryResults.getRegistries()) != null) {
            registry = CollectionsKt.firstOrNull(registries);
        } else {
            registry = null;
        }
        RegistryCyroTroGraphQLResponse.Data secondData = ((RegistryCyroTroGraphQLResponse) response.response).getData();
        // The CyroTro side is read separately from the registry, so one can be present while the
        // other is null.
        if (secondData != null) {
            RegistryCyroTroGraphQLResponse.CyroTroResult cyroTroResult = secondData.getCyroTroResult();
            if (cyroTroResult != null) {
                cyroTro = cyroTroResult.getCyroTro();
            }
        }
        // For example, a response with two registries and no CyroTro result gives the pair (first
        // registry, null).
        return new Pair<>(registry, cyroTro);
    }
}
