package app2;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's strings, by resource name.
 */
public final class AppStringIds {
    private AppStringIds() {
    }

    public static final int app_name = R.string.app_name;
    public static final int credit_card_address = R.string.credit_card_address;
    public static final int credit_card_address_city = R.string.credit_card_address_city;
    public static final int credit_card_address_line_one = R.string.credit_card_address_line_one;
    public static final int credit_card_address_line_two = R.string.credit_card_address_line_two;
    public static final int credit_card_address_numerical_progress = R.string.credit_card_address_numerical_progress;
    public static final int credit_card_address_state = R.string.credit_card_address_state;
    public static final int credit_card_address_state_select_option = R.string.credit_card_address_state_select_option;
    public static final int credit_card_address_subhead_citi = R.string.credit_card_address_subhead_citi;
    public static final int credit_card_address_zip_code = R.string.credit_card_address_zip_code;
    public static final int credit_card_banner_image_content_description = R.string.credit_card_banner_image_content_description;
    public static final int credit_card_banner_title = R.string.credit_card_banner_title;
    public static final int credit_card_basic_info_phone_number = R.string.credit_card_basic_info_phone_number;
    public static final int credit_card_complete_application_eligibility = R.string.credit_card_complete_application_eligibility;
    public static final int credit_card_continue = R.string.credit_card_continue;
    public static final int credit_card_email_hint_text = R.string.credit_card_email_hint_text;
    public static final int credit_card_field_required_error_message = R.string.credit_card_field_required_error_message;
    public static final int credit_card_name = R.string.credit_card_name;
    public static final int credit_card_please_check_your_info = R.string.credit_card_please_check_your_info;
    public static final int credit_card_po_box_error_message = R.string.credit_card_po_box_error_message;
    public static final int credit_card_prefilled_info = R.string.credit_card_prefilled_info;
    public static final int credit_card_rtps_banner_title = R.string.credit_card_rtps_banner_title;
    public static final int credit_card_rtps_main_disclosure_link_text = R.string.credit_card_rtps_main_disclosure_link_text;
    public static final int credit_card_rtps_main_disclosure_post_link_text = R.string.credit_card_rtps_main_disclosure_post_link_text;
    public static final int credit_card_rtps_main_disclosure_pre_link_text = R.string.credit_card_rtps_main_disclosure_pre_link_text;
    public static final int credit_card_rtps_main_disclosure_pre_link_text_underline = R.string.credit_card_rtps_main_disclosure_pre_link_text_underline;
    public static final int credit_card_rtps_subtitle_one = R.string.credit_card_rtps_subtitle_one;
    public static final int credit_card_security_questions_text = R.string.credit_card_security_questions_text;
    public static final int credit_card_security_questions_title = R.string.credit_card_security_questions_title;
    public static final int credit_card_semi_landing_page_address_complete = R.string.credit_card_semi_landing_page_address_complete;
    public static final int credit_card_semi_landing_page_address_incomplete = R.string.credit_card_semi_landing_page_address_incomplete;
    public static final int credit_card_semi_landing_page_name_complete = R.string.credit_card_semi_landing_page_name_complete;
    public static final int credit_card_semi_landing_page_name_incomplete = R.string.credit_card_semi_landing_page_name_incomplete;
    public static final int credit_card_submit = R.string.credit_card_submit;
    public static final int credit_card_terms_and_conditions_agreement_error_message = R.string.credit_card_terms_and_conditions_agreement_error_message;
    public static final int credit_card_terms_and_conditions_numerical_progress = R.string.credit_card_terms_and_conditions_numerical_progress;
    public static final int credit_card_terms_and_conditions_review_full_label = R.string.credit_card_terms_and_conditions_review_full_label;
    public static final int credit_card_terms_and_conditions_title = R.string.credit_card_terms_and_conditions_title;
    public static final int credit_card_terms_and_conditions_title_citi = R.string.credit_card_terms_and_conditions_title_citi;
    public static final int credit_card_toolbar_title = R.string.credit_card_toolbar_title;
    public static final int credit_card_update_label = R.string.credit_card_update_label;
    public static final int credit_card_zip_code_error_message = R.string.credit_card_zip_code_error_message;
}
