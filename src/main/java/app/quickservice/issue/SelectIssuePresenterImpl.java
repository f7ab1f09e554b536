/*
 * Connects the issue-selection interactor and view. The constructor registers this presenter with
 * the interactor. attachView then sets the router, tracks a display, clears the view and starts a
 * load, and the interactor later pushes results back through showContent. detachView drops the
 * view and the interactor's router, after which content and clearing calls are ignored.
 */
package app.quickservice.issue;

import app.contactus.quickservice.model.CallingHoursModel;
import app.contactus.quickservice.model.HeaderModel;
import app.contactus.quickservice.model.SelectionOptionModel;
import app.contactus.quickservice.ui.ImageModel;
import app.contactus.quickservice.ui.ItemModel;
import app.contactus.quickservice.ui.ReturnItemModel;

import java.util.List;

/**
 * Backbone interface logic for select issue screen.
 */
public class SelectIssuePresenterImpl implements SelectIssuePresenter {

    private final SelectIssueInteractor interactor;
    private final SelectIssueTracker tracker;

    private SelectIssueView view;

    public SelectIssuePresenterImpl(final SelectIssueInteractor interactor, final SelectIssueTracker tracker) {
        this.interactor = interactor;
        this.tracker = tracker;
        this.interactor.setPresenter(this);
    }

    @Override
    public void showPlaceholders() {
        // Reached through retryLoad, which attachView calls after assigning the view, so the view
        // must be non-null here.
        view.addPlaceholders();
    }

    @Override
    public void attachView(final SelectIssueView view, final SelectIssueRouter router) {
        this.view = view;
        // The router is set before loading starts, so it already holds the initial state before
        // any row can be tapped.
        this.interactor.setRouter(router);

        tracker.trackDisplay();
        this.view.clear();
        this.interactor.retryLoad();
    }

    @Override
    public void showContent(HeaderModel issueChoice, List<SelectionOptionModel> issueChoiceDataModels,
                            CallingHoursModel callingHoursModel) {
        if (view != null) {
            view.addHeaderText(new ImageModel(issueChoice));
            for (final SelectionOptionModel model : issueChoiceDataModels) {
                // Each row wraps its option with the interactor as listener, so a tap reaches the
                // interactor's onItemSelected.
                view.addIssueChoices(new ReturnItemModel(model, interactor));
            }
            // The hours section is added after the header and all issue rows.
            view.addHoursOfOperation(new ItemModel(callingHoursModel));
        }
    }

    @Override
    public void clearPlaceHolders() {
        if (view != null) {
            view.clear();
        }
    }

    @Override
    public void detachView() { 
        this.view = null;
        this.interactor.onViewDestroyed();
    }

    @Override
    public void destroy() {

    }
}
