/*
 * Bindable self-service entry tying a selection id to a URL and a title, all fixed at construction
 * and only read through getters.
 */
package app.contactus.quickservice.model;

import app.databinding26.model.BaseDataModel;

public class SelfServiceModel extends BaseDataModel {

    private int selectionId;
    private String selfServiceUrl;
    private String title;

    public SelfServiceModel(int selectionId, String selfServiceUrl, String title) {
        this.selectionId = selectionId;
        this.selfServiceUrl = selfServiceUrl;
        this.title = title;
    }

    public int getSelectionId() {
        return selectionId;
    }

    public String getSelfServiceUrl() {
        return selfServiceUrl;
    }

    public String getTitle() {
        return title;
    }
}
