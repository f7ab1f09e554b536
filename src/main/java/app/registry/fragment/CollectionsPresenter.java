/*
 * Presenter contract for the collections screen, with one added callback through which the
 * interactor hands over a loaded collection group.
 */
package app.registry.fragment;

import app.mvp.ViperPresenter;
import app.events.model.EventCollectionGroup;

public interface CollectionsPresenter extends ViperPresenter<CollectionsView, CollectionsRouter> {

    void showCollections(EventCollectionGroup eventCollectionGroup);
}
