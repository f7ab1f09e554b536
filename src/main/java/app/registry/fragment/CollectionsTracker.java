/*
 * Tracking contract for the collections screen: screen views, collection taps and, through its
 * parent, back navigation.
 */
package app.registry.fragment;

import app.mvp.BackNavTrackable;

public interface CollectionsTracker extends BackNavTrackable {

    void trackCollectionClick(long id);

    void trackScreenView();
}
