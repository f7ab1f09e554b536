package app.databinding6;

import app.mvp.ViperView;

/**
 * The redemption screen's data source; results go back to the interactor it is given.
 */
public interface RepositoryContract {

    void setInteractor(ViperView viperView);
}
