package app.resources4;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the email acquisition screens' views, by resource name.
 */
public final class AcquisitionViewIds {
    private AcquisitionViewIds() {
    }

    public static final int acquisition_check_spam_folder = R.id.acquisition_check_spam_folder;
    public static final int acquisition_confirm_later = R.id.acquisition_confirm_later;
    public static final int acquisition_confirm_your_email_prompt = R.id.acquisition_confirm_your_email_prompt;
    public static final int acquisition_confirmed_email = R.id.acquisition_confirmed_email;
    public static final int acquisition_left_guideline = R.id.acquisition_left_guideline;
    public static final int acquisition_logo = R.id.acquisition_logo;
    public static final int acquisition_modal_layout = R.id.acquisition_modal_layout;
    public static final int acquisition_open_email = R.id.acquisition_open_email;
    public static final int acquisition_please_confirm_your_email = R.id.acquisition_please_confirm_your_email;
    public static final int acquisition_right_guideline = R.id.acquisition_right_guideline;
}
