package app.quickservice.issue;

import app.mvp.ViperPresenter;
import app.contactus.quickservice.model.CallingHoursModel;
import app.contactus.quickservice.model.HeaderModel;
import app.contactus.quickservice.model.SelectionOptionModel;

import java.util.List;

/**
 * Interface for select issue presenter
 */

public interface SelectIssuePresenter extends ViperPresenter<SelectIssueView, SelectIssueRouter> {

    /**
     * Show the placeholders in  the view
     */
    void showPlaceholders();

    /**
     * clears the placeholders from the view
     */
    void clearPlaceHolders();

    /**
     * Shows the header, issue list and the operating hours section
     * @param issueChoice header model
     * @param issueChoiceDataModels array list of issue choices
     * @param callingHoursModel callingHoursModel
     */
    void showContent(HeaderModel issueChoice, List<SelectionOptionModel> issueChoiceDataModels,
                     CallingHoursModel callingHoursModel);

}
