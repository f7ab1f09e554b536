package app.quickservice.issue;

import com.eldaza.myaccount.contactus.quickservice.selectissue.network.response.WFPortusIssueChoiceSchema;

import app.mvp.ViperView;
import app.contactus.quickservice.ui.ReturnItemModel;

import java.util.List;

/**
 * Interface to interactor for logic on select issue screen.
 */
public interface SelectIssueInteractor extends ViperView<SelectIssuePresenter, SelectIssueRouter>, ReturnItemModel.ReturnItemListener {

    /**
     * Fetch issue choices and update UI elements
     */
    void retryLoad();

    /**
     * Displays issue choices on the select issue screen.
     * @param issueChoices list of issue choices
     */
    void showIssueChoices(List<WFPortusIssueChoiceSchema> issueChoices);
}
