package app.pdp;

import java.util.List;

/**
 * The old product page's interactor, written from the lambdas that call it (this package's
 * `*Consumer`, `*Mapper`, `*Action` and `*Function` classes over a `PdpInteractor`): the two
 * feature flags they set and the members they call. No file creates or extends it.
 */
public abstract class PdpInteractor {
    public boolean melvoLixEnabled;
    public boolean is3DViewerEnabled;

    public abstract void updateFavoritesList(List items);

    public abstract void updateFavoritesListSecondary(List items, List lists);

    public abstract void updateItemTypeProducts(List items, List lists);

    public abstract void updateItems(List items, List lists);

    public abstract void updateCompareSimilarItems(List items, List lists);

    public abstract void updateWayDayDeals(List items, List lists);

    public abstract void fetchFavoriteRecommendations();

    public abstract void queueFavoritesSave(Void result);

    public abstract void showLoginPromptIfNeeded();

    public abstract void dismissRouter();
}
