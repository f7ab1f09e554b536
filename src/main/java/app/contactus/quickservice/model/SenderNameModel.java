/*
 * Holds the sender name field, its title and an error flag. Text edits update the name without
 * notifying, while setHasError calls notifyChange so a bound view can show or clear the error; the
 * presenter sets the flag when the name is empty on send.
 */
package app.contactus.quickservice.model;

import app.databinding26.model.BaseDataModel;

public class SenderNameModel extends BaseDataModel {

    private String title;
    private String senderName;
    private boolean hasError;

    public SenderNameModel(String title, String senderName) {
        this.title = title;
        this.senderName = senderName;
    }

    public String getSenderName() {
        return senderName;
    }

    public boolean isHasError() {
        return hasError;
    }

    public void setHasError(boolean hasError) {
        this.hasError = hasError;
        notifyChange();
    }

    public String getTitle() {
        return title;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }
}
