/*
 * Holds the sender email field with its title and error flag. The presenter matches edits by title
 * before calling setEmailAddress, then checks isValidEmail on send; only setHasError notifies
 * bound views.
 */
package app.contactus.quickservice.model;

import app.databinding26.model.BaseDataModel;

public class SenderEmailModel extends BaseDataModel {

    private String title;
    private String emailAddress;
    private boolean hasError;

    public SenderEmailModel(String title, String emailAddress) {
        this.title = title;
        this.emailAddress = emailAddress;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public boolean isHasError() {
        return hasError;
    }

    public boolean isValidEmail() {
        // trim() lets surrounding spaces pass validation, but a null address throws before
        // matching, so callers check for empty first as onSend does.
        return androidx.core.util.PatternsCompat.EMAIL_ADDRESS.matcher(emailAddress.trim()).matches();
    }

    public String getTitle() {
        return title;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setHasError(boolean hasError) {
        this.hasError = hasError;
        notifyChange();
    }
}
