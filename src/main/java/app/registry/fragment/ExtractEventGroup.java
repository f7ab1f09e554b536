/*
 * Reactive mapping step that pulls the first event group out of a major-promotions GraphQL
 * response. It runs after HasCollectionsPredicate, so the response body is non-null here. A failed
 * cast or lookup reaches the subscriber's error callback.
 */
package app.registry.fragment;

import com.eldaza.models.responses.EventGroup;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

import io.reactivex.functions.Function;

public final class ExtractEventGroup implements Function<WFResponse, EventGroup> {

    public static final ExtractEventGroup INSTANCE = new ExtractEventGroup();

    @Override
    public final EventGroup apply(WFResponse response) {
        String collectionsAction = CollectionsRepositoryImpl.CURATED_COLLECTIONS;
        return (EventGroup) ((GraphQLResponse) response.response)
                .data.major_promotions
                .currentVersion.getEventGroups().get(0);
    }

}
