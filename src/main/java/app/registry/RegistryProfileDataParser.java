/*
 * Turns a registry GraphQL response into a ZalreLiaProfileHeaderDataModel, for use as an RxJava
 * mapping step. It reads only the first registry in the response and throws a ParsingException
 * when the response or that registry is absent. For a registrant it also requires a list id, a
 * couple-photo id and an item count before building the model. For a non-registrant the result is
 * null.
 */
package app.registry;

import com.eldaza.errors.wrapped.ParsingException;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.Image;
import com.eldaza.registry.network.response.ItemList;
import com.eldaza.registry.network.response.Registry;
import com.eldaza.registry.network.response.RegistryGraphQLResponse;

import app.registry.product.RegistryModel;
import zalrelia.profile.ZalreLiaProfileHeaderDataModel;

import io.reactivex.functions.Function;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class RegistryProfileDataParser implements Function {
    public final app.registry.hub.creator.RegistryProfileDataParser parser;

    public RegistryProfileDataParser(app.registry.hub.creator.RegistryProfileDataParser parser) {
        this.parser = parser;
    }

    @Override
    public final Object apply(Object o) throws ParsingException {
        WFResponse wfResponse = (WFResponse) o;
        Integer itemCount = null;
        // Serves first as a found marker for the item count and later holds the model; it stays
        // null when the registry id is 0.
        Object result = null;
        RegistryGraphQLResponse graphQLResponse;
        if (wfResponse == null) {
            graphQLResponse = null;
        } else {
            graphQLResponse = (RegistryGraphQLResponse) wfResponse.response;
        }
        if (graphQLResponse == null) {
            throw new ParsingException("RegistryProfileDataParser", "graphQL response is null", new Throwable());
        }
        RegistryGraphQLResponse.Data data = graphQLResponse.data;
        RegistryGraphQLResponse.RegistryConnection registryConnection;
        ArrayList<Registry> registries;
        Registry registry;
        // Any link of data, connection or list may be null, and getOrNull returns null for an
        // empty list, so an empty registry list throws the same exception as a missing one.
        if (data != null && (registryConnection = data.registryConnection) != null
                && (registries = registryConnection.getRegistries()) != null) {
            registry = CollectionsKt.getOrNull(registries, 0);
        } else {
            registry = null;
        }
        if (registry == null) {
            throw new ParsingException("RegistryProfileDataParser", "response does not contain a valid registry", new Throwable());
        }
        int registryId = registry.getRegistryId();
        // A registry id of 0 means the customer is not a registrant
        if (registryId != 0) {
            ItemList itemList = registry.getItemList();
            Long listId;
            if (itemList == null) {
                listId = null;
            } else {
                listId = itemList.getListId();
            }
            if (listId == null) {
                throw new ParsingException("RegistryProfileDataParser", "customer is a registrant but no listId was returned", new Throwable());
            }
            // Unboxing cannot throw here, because a null list id has already thrown above.
            long longValue = listId;
            Image couplePhoto = registry.getCoupleImage();
            Number number;
            if (couplePhoto == null) {
                number = null;
            } else {
                number = couplePhoto.id;
            }
            if (number == null) {
                throw new ParsingException("RegistryProfileDataParser", "customer is a registrant but no couplePhoto id was returned", new Throwable());
            }
            // The id is read as a Number and converted with intValue before it goes into the
            // model.
            int intValue = number.intValue();
            // The item list is read again; it cannot be null at this point, since a null list
            // would have thrown at the list id check.
            ItemList itemList2 = registry.getItemList();
            if (itemList2 != null) {
                ItemList.ItemConnection itemsConnection = itemList2.getItems();
                if (itemsConnection != null) {
                    itemCount = itemsConnection.getTotalCount();
                    result = itemCount;
                }
            }
            if (result == null) {
                throw new ParsingException("RegistryProfileDataParser", "customer is a registrant but no item count was returned", new Throwable());
            }
            int itemCountValue = itemCount;
            // The model gets the registry id, list id, name, visibility, photo id and item count,
            // plus a RegistryModel wrapping the whole registry.
            result = new ZalreLiaProfileHeaderDataModel(registryId, longValue, registry.getName(), registry.isPublic(), intValue, itemCountValue, new RegistryModel(registry));
        }
        return result;
    }
}
