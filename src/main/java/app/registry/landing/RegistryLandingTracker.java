/*
 * Analytics calls the landing interactor and presenter make for screen views, clicks, navigation
 * and registry lookups; back-navigation tracking comes from BackNavTrackable.
 */
package app.registry.landing;

import app.mvp.BackNavTrackable;

public interface RegistryLandingTracker
extends BackNavTrackable {
    void trackAction(String action);

    void trackRegistryLookup(String action);

    void trackRegistryAction();

    void trackScreenView();

    void trackNavigation(String catName, String catUrl);

    void trackLinkClick(String action);

    void trackRegistrySelection(Integer position);

    void trackRegistryFound();
}
