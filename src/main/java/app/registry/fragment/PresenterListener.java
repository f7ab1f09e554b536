/*
 * Adapter that forwards a collection row's tap to the presenter; it holds the concrete presenter
 * because onCollectionSelected is not part of the presenter interface.
 */
package app.registry.fragment;

import app.events.viewmodel.EventCollectionViewModel;

public final class PresenterListener implements EventCollectionViewModel.EventCollectionInteractions {

    public final CollectionsPresenterImpl presenter;

    public PresenterListener(CollectionsPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public void onCollectionSelected(long id) {
        presenter.onCollectionSelected(id);
    }

}
