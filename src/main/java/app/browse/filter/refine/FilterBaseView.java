/*
 * Marker view type that adds nothing to back-navigation tracking.
 */
package app.browse.filter.refine;

import app.mvp.BackNavTrackable;

public interface FilterBaseView extends BackNavTrackable {

}
