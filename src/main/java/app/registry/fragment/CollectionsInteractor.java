/*
 * Interactor contract for the collections screen: it starts a load, passes a loaded group on,
 * routes a tapped collection by id and stops pending work.
 */
package app.registry.fragment;

import app.mvp.ViperView;
import app.events.model.EventCollectionGroup;

public interface CollectionsInteractor extends ViperView<CollectionsPresenter, CollectionsRouter> {

    void loadCollections();

    void navigateToCollection(long id);

    void presentCollections(EventCollectionGroup eventCollectionGroup);

    void stop();
}
