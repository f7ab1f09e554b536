package app.quickservice.issue;

import app.mvp.TransactionBackNavigable;
import app.contactus.quickservice.ui.ImageModel;
import app.contactus.quickservice.ui.ItemModel;
import app.contactus.quickservice.ui.ReturnItemModel;

/**
 * Interface to view for select issue view.
 */
public interface SelectIssueView extends TransactionBackNavigable {

    /**
     * Add header text to the screen
     * @param imageModel view model with header content
     */
    void addHeaderText(ImageModel imageModel);

    /**
     * Adds issue choices to UI as list items that are clickable
     * @param returnItemModel item model with click listener
     */
    void addIssueChoices(ReturnItemModel returnItemModel);

    /**
     * Adds the hours of operation to the list
     * @param callingHoursModel data model
     */
    void addHoursOfOperation(ItemModel callingHoursModel);

    /**
     * Clear the list and hide place-holders elements in the view
     */
    void clear();

    /**
     * Add placeholder list items that are shown while this screen is in loading state
     */
    void addPlaceholders();

}
