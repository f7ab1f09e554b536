/*
 * Reactive filter that lets a response through only when its body is non-null, so a response
 * without a body ends the fetch with neither a result nor an error.
 */
package app.registry.fragment;

import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Predicate;

public final class HasCollectionsPredicate implements Predicate<WFResponse> {

    public static final HasCollectionsPredicate INSTANCE = new HasCollectionsPredicate();

    @Override
    public final boolean test(WFResponse response) {
        String collectionsAction = CollectionsRepositoryImpl.CURATED_COLLECTIONS;
        return response.response != null;
    }

}
