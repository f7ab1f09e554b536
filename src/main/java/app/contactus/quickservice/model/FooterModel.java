/*
 * Bindable model exposing a single footer text string to the view.
 */
package app.contactus.quickservice.model;

import app.databinding26.model.BaseDataModel;

public class FooterModel extends BaseDataModel {
    private String footerText;

    public String getFooterText() {
        return footerText;
    }
}
