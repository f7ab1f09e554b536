package ui.components.ids;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's view ids, layouts, by resource name.
 */
public final class LoginResourceIds {
    private LoginResourceIds() {
    }

    public static final int login_action_text_image_after = R.layout.login_action_text_image_after;
    public static final int login_brick_clickable_text = R.layout.login_brick_clickable_text;
    public static final int login_brick_error_text = R.layout.login_brick_error_text;
    public static final int login_brick_show_hide_input_error = R.layout.login_brick_show_hide_input_error;
    public static final int login_brick_spannable_text = R.layout.login_brick_spannable_text;
    public static final int login_brick_spannable_text_checkbox = R.layout.login_brick_spannable_text_checkbox;
    public static final int login_fragment_biometric_enrollment = R.layout.login_fragment_biometric_enrollment;
    public static final int login_fragment_gateway = R.layout.login_fragment_gateway;
    public static final int login_recaptcha_view = R.layout.login_recaptcha_view;
    public static final int login_sms_confirmation_buttons = R.layout.login_sms_confirmation_buttons;
    public static final int login_sms_verify_number = R.layout.login_sms_verify_number;
}
