/*
 * Repository contract for the collections screen: fetches collections for an action and clears
 * pending requests.
 */
package app.registry.fragment;

import app.mvp.ViperViewBinder;

public interface CollectionsRepository extends ViperViewBinder<CollectionsInteractor> {

    void clear();

    void fetchCollections(String action);
}
