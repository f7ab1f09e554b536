/*
 * Sits between the presenter, the repository and the router. It loads collections for the action
 * given at construction and relays the repository's result to the presenter. It also forwards
 * navigation to the router while one is attached. The constructor binds this object to the
 * repository, which is how fetched results find their way back here.
 */
package app.registry.fragment;

import app.events.model.EventCollectionGroup;

public class CollectionsInteractorImpl implements CollectionsInteractor {

    private final CollectionsRepository repository;
    private final String action;
    private CollectionsPresenter presenter;
    private CollectionsRouter router;

    public CollectionsInteractorImpl(CollectionsRepository repository, String action) {
        this.repository = repository;
        repository.bindView(this);
        this.action = action;
    }

    @Override
    public void setPresenter(CollectionsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setRouter(CollectionsRouter router) {
        this.router = router;
    }

    @Override
    public void navigateToCollection(long id) {
        // Reading the field once means the null check and the call see the same router; after
        // onViewDestroyed clears it, taps do nothing.
        CollectionsRouter router = this.router;
        if (router != null) {
            router.navigateToCollection(id);
        }
    }

    @Override
    public void presentCollections(EventCollectionGroup eventCollectionGroup) {
        // Requires setPresenter first, which the presenter constructor does.
        presenter.showCollections(eventCollectionGroup);
    }

    @Override
    public void stop() {
        // Clears the repository's pending subscriptions, so a response that arrives after the
        // presenter is destroyed is not delivered.
        repository.clear();
    }

    @Override
    public void onBackNavigation() {

    }

    @Override
    public void loadCollections() {
        repository.fetchCollections(action);
    }

    @Override
    public void onViewDestroyed() {
        router = null;
    }
}
