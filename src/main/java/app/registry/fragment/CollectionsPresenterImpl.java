/*
 * Drives the collections view. On attach it tracks the screen and asks for data only while the
 * view is still empty. A loaded group becomes a header row followed by one row per collection.
 * Taps on a row come back through a listener to onCollectionSelected, which tracks the tap and
 * then navigates. Detach drops the view and the router, and destroy stops pending loads.
 */
package app.registry.fragment;

import app.brick3.SimpleTextBrick;
import app.ui.model.HeaderTextDataModel;
import app.events.model.EventCollectionGroup;
import app.events.model.EventItem;
import app.events.viewmodel.EventCollectionViewModel;

public class CollectionsPresenterImpl implements CollectionsPresenter {

    private final CollectionsInteractor interactor;
    private final CollectionsTracker tracker;
    private CollectionsView view;

    public CollectionsPresenterImpl(CollectionsInteractor interactor, CollectionsTracker tracker) {
        this.interactor = interactor;
        interactor.setPresenter(this);
        this.tracker = tracker;
    }

    @Override
    public void attachView(CollectionsView view, CollectionsRouter router) {
        CollectionsView collectionsView = view;
        CollectionsRouter collectionsRouter = router;
        this.view = collectionsView;
        interactor.setRouter(collectionsRouter);
        tracker.trackScreenView();
        // Only an empty view triggers a fetch; a view that already has rows keeps them, and the
        // interactor hears only of back navigation.
        if (collectionsView.isEmpty()) {
            interactor.loadCollections();
        } else if (collectionsView.isNavigatingBack()) {
            interactor.onBackNavigation();
        }
    }

    @Override
    public void showCollections(EventCollectionGroup eventCollectionGroup) {
        // Results that arrive after detachView are dropped, because the view is null by then.
        if (this.view != null) {
            view.addHeader(new SimpleTextBrick(new HeaderTextDataModel(eventCollectionGroup.getName())));
            for (EventItem eventItem : eventCollectionGroup.getCollections()) {
                // Each row gets its own listener wrapping this presenter, so a tap on that row
                // reaches onCollectionSelected with the row's id.
                this.view.addCollection(new EventCollectionViewModel(eventItem, new PresenterListener(this)));
            }
        }
    }

    @Override
    public void detachView() {
        this.view = null;
        interactor.onViewDestroyed();
    }

    @Override
    public void destroy() {
        interactor.stop();
    }

    public void onCollectionSelected(long id){
        tracker.trackCollectionClick(id);
        interactor.navigateToCollection(id);
    }
}
