/*
 * Builds the items-card ProductCountsSection from a your-gifts GraphQL response, as an RxJava
 * mapping step. It needs two parts of the response. The first registry's item connection supplies
 * the total item count and the item edges, and the gift-tracker item connection supplies the
 * purchased and ready-to-ship counts. If either part is missing, a ParsingException is thrown. The
 * section is finished with up to four preview image ids taken from the first edges.
 */
package app.registry.hub;

import com.eldaza.errors.wrapped.ParsingException;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.Image;
import com.eldaza.registry.network.response.ItemList;
import com.eldaza.registry.network.response.Registry;
import com.eldaza.zalrelia.overview.response.YourGiftsGraphQLResponse;

import d.a.registry.items.model.RegistryCyroTro;
import d.a.registry.items.model.RegistryItem;
import d.a.registry.items.model.RegistryItemsConnection;
import d.a.registry.items.model.RegistryProduct;
import home.sections.model.ProductCountsSection;
import app.registry.overview.YourGiftsSectionParser;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class YourGiftsSectionDataParser implements Function {
    public final YourGiftsSectionParser parser;

    public YourGiftsSectionDataParser(YourGiftsSectionParser yourGiftsSectionParser) {
        this.parser = yourGiftsSectionParser;
    }

    @Override
    public final Object apply(Object o) throws ParsingException {
        WFResponse wfResponse = (WFResponse) o;
        YourGiftsGraphQLResponse graphQLResponse;
        if (wfResponse == null) {
            graphQLResponse = null;
        } else {
            graphQLResponse = (YourGiftsGraphQLResponse) wfResponse.response;
        }
        if (graphQLResponse == null) {
            throw new ParsingException("YourGiftsSectionDataParser", "graphQL response is null", new Throwable());
        }
        YourGiftsGraphQLResponse.Data data = graphQLResponse.getData();
        int index = 0;
        YourGiftsGraphQLResponse.RegistryConnection registryConnection;
        ArrayList<Registry> registries;
        Registry registry;
        ItemList itemList;
        ItemList.ItemConnection itemsConnection;
        // Any null link from data down to the item list, or an empty registry list, leaves
        // itemsConnection null and leads to the exception below.
        if (data != null && (registryConnection = data.getRegistryConnection()) != null
                && (registries = registryConnection.getRegistries()) != null
                && (registry = CollectionsKt.getOrNull(registries, 0)) != null
                && (itemList = registry.getItemList()) != null) {
            itemsConnection = itemList.getItems();
        } else {
            itemsConnection = null;
        }
        if (itemsConnection == null) {
            throw new ParsingException("YourGiftsSectionDataParser", "response does not contain a valid registry", new Throwable());
        }
        // Data is read again for the gift-tracker part, and its null checks are repeated because
        // the two parts are validated independently.
        YourGiftsGraphQLResponse.Data cyroTroData = graphQLResponse.getData();
        YourGiftsGraphQLResponse.CyroTroConnection cyroTroConnection;
        RegistryCyroTro cyroTro;
        RegistryItemsConnection cyroTroItems;
        if (cyroTroData != null && (cyroTroConnection = cyroTroData.getCyroTroConnection()) != null
                && (cyroTro = cyroTroConnection.getCyroTro()) != null) {
            cyroTroItems = cyroTro.getItemConnection();
        } else {
            cyroTroItems = null;
        }
        if (cyroTroItems == null) {
            throw new ParsingException("YourGiftsSectionDataParser", "response does not contain a gift tracker itemConection", new Throwable());
        }
        // Counts come from two connections: the total from the registry item list, the purchased
        // count from the tracker's all-items count and the ready-to-ship count from its
        // action-items count.
        ProductCountsSection section = new ProductCountsSection("ITEMSCARD");
        section.setTotalCount(itemsConnection.getTotalCount());
        section.setPurchasedCount(cyroTroItems.getTotalAllItemsCount());
        section.setReadyToShipCount(cyroTroItems.getTotalActionItemsCount());
        ArrayList<String> imageIds = new ArrayList<>();
        // Collects the lead image ids of the first four items
        while (true) {
            // next is computed at the top so the exit test can use it after the body; with the
            // test at 4, the body runs for indexes 0 through 3.
            int next = index + 1;
            // Edges are re-read on each pass; a null edge list, a missing edge at this index or
            // any null link down to the product skips the slot, so fewer than four ids may be
            // collected.
            List<ItemList.ItemEdge> edges = itemsConnection.getEdges();
            if (edges != null) {
                ItemList.ItemEdge edge = CollectionsKt.getOrNull(edges, index);
                if (edge != null) {
                    RegistryItem item = edge.getNode();
                    if (item != null) {
                        RegistryProduct product = item.getRegistryProduct();
                        if (product != null) {
                            GraphQLProductResponse productResponse = product.getProduct();
                            if (productResponse != null) {
                                Image leadImage = productResponse.leadImage;
                                // Ids are stored as strings in edge order.
                                imageIds.add(String.valueOf(leadImage == null ? null : leadImage.id));
                            }
                        }
                    }
                }
            }
            // After index 3 the collected ids are attached and the section is returned; apart from
            // an exception, this is the loop's only exit.
            if (next >= 4) {
                section.setProductPreviewImageIds(imageIds);
                return section;
            }
            index = next;
        }
    }
}
