package app.cyletra;

import com.eldaza.jossandmain.R;

/**
 * Layout resources of the credit card application pages.
 */
public final class AppResources {
    public static final int cyletra_application_header = R.layout.cyletra_application_header;
    public static final int cyletra_account_activation_screen = R.layout.cyletra_account_activation_screen;
    public static final int cyletra_approval_fragment = R.layout.cyletra_approval_fragment;
    public static final int cyletra_close_account_modal = R.layout.cyletra_close_account_modal;
    public static final int cyletra_start_application_modal = R.layout.cyletra_start_application_modal;
    public static final int cyletra_close_account_message = R.layout.cyletra_close_account_message;
    public static final int cyletra_close_account_confirmation_message = R.layout.cyletra_close_account_confirmation_message;
    public static final int cyletra_close_account_error_message = R.layout.cyletra_close_account_error_message;
    public static final int cyletra_address_info_fragment = R.layout.cyletra_address_info_fragment;
    public static final int cyletra_employment_info_fragment = R.layout.cyletra_employment_info_fragment;
    public static final int cyletra_income_info_fragment = R.layout.cyletra_income_info_fragment;
    public static final int cyletra_error_screen = R.layout.cyletra_error_screen;
    public static final int cyletra_exit_application_dialog = R.layout.cyletra_exit_application_dialog;
    public static final int cyletra_financing_offer = R.layout.cyletra_financing_offer;
    public static final int cyletra_offer_message = R.layout.cyletra_offer_message;
    public static final int cyletra_offer_modal = R.layout.cyletra_offer_modal;
    public static final int cyletra_personal_info_fragment = R.layout.cyletra_personal_info_fragment;
    public static final int cyletra_review_application_fragment = R.layout.cyletra_review_application_fragment;
    public static final int cyletra_security_info_fragment = R.layout.cyletra_security_info_fragment;
}
