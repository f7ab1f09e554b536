/*
 * Router contract that opens an option screen for a refine screen.
 */
package app.browse.filter.refine;

import app.mvp.ViperRouter;
import app.browse.filter.repository.RefineScreen;

public interface FilterOptionView extends ViperRouter {
    void showOption(String str, RefineScreen refineScreen);
}
