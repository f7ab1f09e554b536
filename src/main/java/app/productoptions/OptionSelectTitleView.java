/*
 * Back-navigation-trackable view contract that adds one call to display a title.
 */
package app.productoptions;

import app.mvp.BackNavTrackable;

public interface OptionSelectTitleView extends BackNavTrackable {
    void showTitle(String title);
}
