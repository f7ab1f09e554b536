package ui.components.ids;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's strings, by resource name.
 */
public final class LoginStrings {
    private LoginStrings() {
    }

    public static final int login_choose_how_to_sign_in = R.string.login_choose_how_to_sign_in;
    public static final int login_confirm_verification_code = R.string.login_confirm_verification_code;
    public static final int login_continue = R.string.login_continue;
    public static final int login_continue_as_guest = R.string.login_continue_as_guest;
    public static final int login_edit_number = R.string.login_edit_number;
    public static final int login_email_address = R.string.login_email_address;
    public static final int login_email_link_now = R.string.login_email_link_now;
    public static final int login_enable_fingerprint = R.string.login_enable_fingerprint;
    public static final int login_enable_now = R.string.login_enable_now;
    public static final int login_enter_code = R.string.login_enter_code;
    public static final int login_enter_the_code_sent_to_phone = R.string.login_enter_the_code_sent_to_phone;
    public static final int login_enter_the_code_sent_to_phone_with_number = R.string.login_enter_the_code_sent_to_phone_with_number;
    public static final int login_enter_the_code_we_sent_to = R.string.login_enter_the_code_we_sent_to;
    public static final int login_enter_your_email_checkout_faster = R.string.login_enter_your_email_checkout_faster;
    public static final int login_forget_passwords_enable_biometric = R.string.login_forget_passwords_enable_biometric;
    public static final int login_having_trouble_signing_in = R.string.login_having_trouble_signing_in;
    public static final int login_hide = R.string.login_hide;
    public static final int login_invalid_password_length = R.string.login_invalid_password_length;
    public static final int login_maybe_later = R.string.login_maybe_later;
    public static final int login_mobile_number_saved = R.string.login_mobile_number_saved;
    public static final int login_new_customer_legal_terms = R.string.login_new_customer_legal_terms;
    public static final int login_or_lower = R.string.login_or_lower;
    public static final int login_please_try_again_later = R.string.login_please_try_again_later;
    public static final int login_privacy_policy = R.string.login_privacy_policy;
    public static final int login_register = R.string.login_register;
    public static final int login_reset_password = R.string.login_reset_password;
    public static final int login_send_a_link_to_get_into_account = R.string.login_send_a_link_to_get_into_account;
    public static final int login_send_new_code = R.string.login_send_new_code;
    public static final int login_show = R.string.login_show;
    public static final int login_sign_in = R.string.login_sign_in;
    public static final int login_sign_in_or_create_an_account = R.string.login_sign_in_or_create_an_account;
    public static final int login_skip_confirmation = R.string.login_skip_confirmation;
    public static final int login_sms_verification_disclaimer = R.string.login_sms_verification_disclaimer;
    public static final int login_submit = R.string.login_submit;
    public static final int login_success = R.string.login_success;
    public static final int login_temporary_code = R.string.login_temporary_code;
    public static final int login_terms_of_use = R.string.login_terms_of_use;
    public static final int login_text_me_a_code = R.string.login_text_me_a_code;
    public static final int login_unexpected_error_occurred = R.string.login_unexpected_error_occurred;
    public static final int login_welcome_to_eldaza = R.string.login_welcome_to_eldaza;
}
