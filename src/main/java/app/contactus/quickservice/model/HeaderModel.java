/*
 * Bindable pair of a header title and subtitle, set once in the constructor; the presenter passes
 * an empty subtitle when only a title is shown.
 */
package app.contactus.quickservice.model;

import app.databinding26.model.BaseDataModel;

public class HeaderModel extends BaseDataModel {

    private String headerTitle;
    private String subHeaderTitle;

    public HeaderModel(String headerTitle, String subHeaderTitle) {
        this.headerTitle = headerTitle;
        this.subHeaderTitle = subHeaderTitle;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public String getSubHeaderTitle() {
        return subHeaderTitle;
    }
}
