/*
 * Holds the free-text details field of the email form with its title and two error messages.
 * getErrorMessage reports the required-field error first when hasError is set, otherwise the
 * card-number warning when the text matches the regex, otherwise null. Only setHasError calls
 * notifyChange, so text edits alone do not refresh bound views.
 */
package app.contactus.quickservice.model;

import android.content.res.Resources;

import app.databinding26.model.BaseDataModel;
import com.app.myaccount.R;

import java.util.regex.Pattern;

public class EmailDetailsModel extends BaseDataModel {

    private String title;
    private String emailDetails;
    private String creditCardRegex;
    private boolean hasError;
    private String errorText;
    private String sensitiveInfoErrorText;

    public EmailDetailsModel(Resources resources, String emailDetails) {
        title = resources.getString(R.string.myaccount_enter_details);
        this.emailDetails = emailDetails;
        // Four groups of four digits, optionally separated, as in a card number
        creditCardRegex = "(\\d{4}[\\s-*.]?){4}";
        errorText = resources.getString(R.string.myaccount_description);
        sensitiveInfoErrorText = resources.getString(R.string.myaccount_please_remove_credit_card_information);
    }

    public String getEmailDetails() {
        return emailDetails;
    }

    public String getErrorMessage() {
        if (hasError) {
            return errorText;
        } else if (containsCreditCard()) {
            return sensitiveInfoErrorText;
        } else {
            return null;
        }
    }

    public boolean hasError() {
        return hasError;
    }

    public String getTitle() {
        return title;
    }

    public boolean containsCreditCard() {
        // find() matches anywhere in the text, and the pattern is compiled again on each call;
        // null text counts as containing no card number.
        return emailDetails != null && Pattern.compile(creditCardRegex).matcher(emailDetails).find();
    }

    public void setEmailDetails(String emailDetails) {
        this.emailDetails = emailDetails;
    }

    public void setHasError(boolean hasError) {
        this.hasError = hasError;
        notifyChange();
    }
}
