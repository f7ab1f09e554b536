package app.resources2;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's strings, by resource name.
 */
public final class UgcStringResources {
    private UgcStringResources() {
    }

    public static final int ugc_add_photos = R.string.ugc_add_photos;
    public static final int ugc_ask_a_question = R.string.ugc_ask_a_question;
    public static final int ugc_camera = R.string.ugc_camera;
    public static final int ugc_delete = R.string.ugc_delete;
    public static final int ugc_domain_tried_and_true = R.string.ugc_domain_tried_and_true;
    public static final int ugc_email = R.string.ugc_email;
    public static final int ugc_error_message = R.string.ugc_error_message;
    public static final int ugc_error_reviewer_info = R.string.ugc_error_reviewer_info;
    public static final int ugc_external_storage = R.string.ugc_external_storage;
    public static final int ugc_fun_facts_fact_1 = R.string.ugc_fun_facts_fact_1;
    public static final int ugc_fun_facts_fact_2 = R.string.ugc_fun_facts_fact_2;
    public static final int ugc_fun_facts_fact_3 = R.string.ugc_fun_facts_fact_3;
    public static final int ugc_fun_facts_fact_4 = R.string.ugc_fun_facts_fact_4;
    public static final int ugc_fun_facts_fact_5 = R.string.ugc_fun_facts_fact_5;
    public static final int ugc_fun_facts_fact_6 = R.string.ugc_fun_facts_fact_6;
    public static final int ugc_fun_facts_fact_7 = R.string.ugc_fun_facts_fact_7;
    public static final int ugc_funded_modal_dismiss_cta = R.string.ugc_funded_modal_dismiss_cta;
    public static final int ugc_funded_modal_expiration_date = R.string.ugc_funded_modal_expiration_date;
    public static final int ugc_funded_modal_incentive_amount = R.string.ugc_funded_modal_incentive_amount;
    public static final int ugc_funded_modal_primary_cta = R.string.ugc_funded_modal_primary_cta;
    public static final int ugc_invalid_email_error_message = R.string.ugc_invalid_email_error_message;
    public static final int ugc_is_required_format = R.string.ugc_is_required_format;
    public static final int ugc_name = R.string.ugc_name;
    public static final int ugc_ok = R.string.ugc_ok;
    public static final int ugc_oops = R.string.ugc_oops;
    public static final int ugc_permissions_failure = R.string.ugc_permissions_failure;
    public static final int ugc_question_submission_question = R.string.ugc_question_submission_question;
    public static final int ugc_question_submission_submit_success_dialog_message = R.string.ugc_question_submission_submit_success_dialog_message;
    public static final int ugc_question_submission_submit_success_dialog_title = R.string.ugc_question_submission_submit_success_dialog_title;
    public static final int ugc_question_submission_type_your_question_here = R.string.ugc_question_submission_type_your_question_here;
    public static final int ugc_questions_and_answers_title = R.string.ugc_questions_and_answers_title;
    public static final int ugc_remove = R.string.ugc_remove;
    public static final int ugc_review_container_open_review_header_text = R.string.ugc_review_container_open_review_header_text;
    public static final int ugc_review_container_open_review_seemore_linktext = R.string.ugc_review_container_open_review_seemore_linktext;
    public static final int ugc_review_container_open_review_subheader_text = R.string.ugc_review_container_open_review_subheader_text;
    public static final int ugc_review_container_past_review_header_text = R.string.ugc_review_container_past_review_header_text;
    public static final int ugc_review_container_past_review_seemore_linktext = R.string.ugc_review_container_past_review_seemore_linktext;
    public static final int ugc_review_container_past_review_subheader_text = R.string.ugc_review_container_past_review_subheader_text;
    public static final int ugc_review_container_pending_review_header_text = R.string.ugc_review_container_pending_review_header_text;
    public static final int ugc_review_container_pending_review_seemore_linktext = R.string.ugc_review_container_pending_review_seemore_linktext;
    public static final int ugc_review_container_pending_review_subheader_text = R.string.ugc_review_container_pending_review_subheader_text;
    public static final int ugc_review_list_dialog_title = R.string.ugc_review_list_dialog_title;
    public static final int ugc_review_list_subtitle = R.string.ugc_review_list_subtitle;
    public static final int ugc_reviewer_info_fragment_title = R.string.ugc_reviewer_info_fragment_title;
    public static final int ugc_reviewer_info_location_error = R.string.ugc_reviewer_info_location_error;
    public static final int ugc_reviewer_info_location_label = R.string.ugc_reviewer_info_location_label;
    public static final int ugc_reviewer_info_name_error = R.string.ugc_reviewer_info_name_error;
    public static final int ugc_reviewer_info_name_label = R.string.ugc_reviewer_info_name_label;
    public static final int ugc_see_past_reviews = R.string.ugc_see_past_reviews;
    public static final int ugc_submit = R.string.ugc_submit;
    public static final int ugc_tried_and_true_loading_products_label = R.string.ugc_tried_and_true_loading_products_label;
    public static final int ugc_tried_and_true_terms_and_conditions = R.string.ugc_tried_and_true_terms_and_conditions;
    public static final int ugc_tried_and_true_violation_alert_text = R.string.ugc_tried_and_true_violation_alert_text;
    public static final int ugc_tried_and_true_violation_modal_body = R.string.ugc_tried_and_true_violation_modal_body;
    public static final int ugc_tried_and_true_violation_modal_header = R.string.ugc_tried_and_true_violation_modal_header;
    public static final int ugc_tried_and_true_violation_modal_negative = R.string.ugc_tried_and_true_violation_modal_negative;
    public static final int ugc_tried_and_true_violation_modal_positive = R.string.ugc_tried_and_true_violation_modal_positive;
    public static final int ugc_tried_and_true_violation_success_text = R.string.ugc_tried_and_true_violation_success_text;
    public static final int ugc_unexpected_error_occurred = R.string.ugc_unexpected_error_occurred;
    public static final int ugc_update_label = R.string.ugc_update_label;
    public static final int ugc_write_review_delete_review_dialog_message = R.string.ugc_write_review_delete_review_dialog_message;
    public static final int ugc_write_review_display_screen_button_text = R.string.ugc_write_review_display_screen_button_text;
    public static final int ugc_write_review_display_screen_header = R.string.ugc_write_review_display_screen_header;
    public static final int ugc_write_review_no_rating_dialog_message = R.string.ugc_write_review_no_rating_dialog_message;
    public static final int ugc_write_review_no_rating_dialog_title = R.string.ugc_write_review_no_rating_dialog_title;
    public static final int ugc_write_review_past_display_screen_subheader = R.string.ugc_write_review_past_display_screen_subheader;
    public static final int ugc_write_review_pending_display_screen_subheader = R.string.ugc_write_review_pending_display_screen_subheader;
    public static final int ugc_write_review_remove_photo_dialog_message = R.string.ugc_write_review_remove_photo_dialog_message;
    public static final int ugc_write_review_submitting_review = R.string.ugc_write_review_submitting_review;
    public static final int ugc_write_review_success_modal_negative_default_button_text = R.string.ugc_write_review_success_modal_negative_default_button_text;
    public static final int ugc_write_review_success_modal_positive_button_text = R.string.ugc_write_review_success_modal_positive_button_text;
    public static final int ugc_write_review_title = R.string.ugc_write_review_title;
}
