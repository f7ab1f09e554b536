package app.quickservice.issue;

import app.mvp.ViperViewBinder;

/**
 * Repository interface for loading data on select issue screen.
 */
public interface SelectIssueRepository extends ViperViewBinder<SelectIssueInteractor> {

    /**
     * Get list of issue choices to display in the UI
     * @param flow Represents current flow type
     * @param profileId profile id sent with the request
     */
    void loadIssueChoices(String flow, int profileId);
}
