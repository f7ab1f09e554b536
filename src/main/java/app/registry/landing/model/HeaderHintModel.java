/*
 * Plain data for the landing header: header text, hint text and an image resource shown at the
 * bottom. All three are set once in the constructor and then only read through getters.
 */
package app.registry.landing.model;

import app.databinding26.model.BaseDataModel;

public class HeaderHintModel extends BaseDataModel {

    private String headerText;
    private String hintText;
    private int bottomImageRes;

    public HeaderHintModel(String headerText, String hintText, int bottomImageRes) {
        this.headerText = headerText;
        this.hintText = hintText;
        this.bottomImageRes = bottomImageRes;
    }

    public int getBottomImageRes() {
        return bottomImageRes;
    }

    public String getHeaderText() {
        return headerText;
    }

    public String getHintText() {
        return hintText;
    }
}
