/*
 * Router contract for the collections screen, which opens a collection by its id.
 */
package app.registry.fragment;

import app.mvp.ViperRouter;

public interface CollectionsRouter extends ViperRouter {

    void navigateToCollection(long id);
}
