/*
 * Maps a registry response into a pair of a registry model and its item list, reading both from
 * the response's data section.
 */
package app.pdp;

import androidx.core.util.Pair;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.fenvera.networking.PDPRegistryResponse;
import com.eldaza.registry.network.response.Registry;

import app.registry.product.RegistryModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;

public final class RegistryPairMapper implements Function {
    public final PdpRepository presenter;

    public RegistryPairMapper(PdpRepository pdpRepository) {
        this.presenter = pdpRepository;
    }

    @Override
    public final Object apply(Object obj) {
        WFResponse response = (WFResponse) obj;
        PDPRegistryResponse.Data data = ((PDPRegistryResponse) response.response).getData();
        ArrayList registryItems = null;
        PDPRegistryResponse.RegistriesResult registryResult;
        List<Registry> registries;
        Registry registry;
        // Any level may be missing. getOrNull takes the first registry, so registries [a, b] give
        // a, while an empty list or any null along the way gives null.
        if (data != null && (registryResult = data.getRegistriesResult()) != null && (registries = registryResult.getRegistries()) != null) {
            registry = CollectionsKt.getOrNull(registries, 0);
        } else {
            registry = null;
        }
        // The model is built even when no registry was found, so the pair's first half is a model
        // that may wrap null.
        RegistryModel registryModel = new RegistryModel(registry);
        // Data is read a second time for the items. They stay null unless both data and its items
        // result exist, whether or not a registry was found.
        PDPRegistryResponse.Data itemsData = ((PDPRegistryResponse) response.response).getData();
        if (itemsData != null) {
            PDPRegistryResponse.ItemsResult itemsResult = itemsData.getItemsResult();
            if (itemsResult != null) {
                registryItems = itemsResult.getItems();
            }
        }
        // Uses androidx Pair, with the model first and the possibly null item list second.
        return new Pair<>(registryModel, registryItems);
    }
}
