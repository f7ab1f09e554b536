/*
 * Bindable profile entry holding an id, a display name and a title, all set once in the
 * constructor; note the constructor takes the name before the id.
 */
package app.contactus.quickservice.model;

import app.databinding26.model.BaseDataModel;

public class ProfileModel extends BaseDataModel {

    private int profileId;
    private String name;
    private String title;

    public ProfileModel(String name, int profileId, String title) {
        this.name = name;
        this.profileId = profileId;
        this.title = title;
    }

    public int getProfileId() {
        return profileId;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }
}
