package app.resources.ids3;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the debug menu's strings, by resource name.
 */
public final class DebugOptionsStrings {
    private DebugOptionsStrings() {
    }

    public static final int bug_hunter_mode = R.string.bug_hunter_mode;
    public static final int debug_block_builder = R.string.debug_block_builder;
    public static final int debug_block_builder_playground = R.string.debug_block_builder_playground;
    public static final int debug_cancel = R.string.debug_cancel;
    public static final int debug_corrupt_auth_token = R.string.debug_corrupt_auth_token;
    public static final int debug_debug_logout = R.string.debug_debug_logout;
    public static final int debug_flash_deals = R.string.debug_flash_deals;
    public static final int debug_logs_out_server_side = R.string.debug_logs_out_server_side;
    public static final int debug_options_ab_testing = R.string.debug_options_ab_testing;
    public static final int debug_options_auth_header_subtext = R.string.debug_options_auth_header_subtext;
    public static final int debug_options_bug_hunter_disabled = R.string.debug_options_bug_hunter_disabled;
    public static final int debug_options_chaos_testing = R.string.debug_options_chaos_testing;
    public static final int debug_options_clear_auth_header_text = R.string.debug_options_clear_auth_header_text;
    public static final int debug_options_copied_csnutid = R.string.debug_options_copied_csnutid;
    public static final int debug_options_copy_csnutid = R.string.debug_options_copy_csnutid;
    public static final int debug_options_csnutid_header_text = R.string.debug_options_csnutid_header_text;
    public static final int debug_options_customer_id_copy = R.string.debug_options_customer_id_copy;
    public static final int debug_options_customer_id_mail = R.string.debug_options_customer_id_mail;
    public static final int debug_options_datacenter = R.string.debug_options_datacenter;
    public static final int debug_options_deeplinks = R.string.debug_options_deeplinks;
    public static final int debug_options_dev_box = R.string.debug_options_dev_box;
    public static final int debug_options_device_id_header_subtext = R.string.debug_options_device_id_header_subtext;
    public static final int debug_options_device_id_header_text = R.string.debug_options_device_id_header_text;
    public static final int debug_options_dialog_text_for_version_control_switch = R.string.debug_options_dialog_text_for_version_control_switch;
    public static final int debug_options_enable_tracing_for_perfetto = R.string.debug_options_enable_tracing_for_perfetto;
    public static final int debug_options_enter_datacenter_override = R.string.debug_options_enter_datacenter_override;
    public static final int debug_options_enter_dev_box = R.string.debug_options_enter_dev_box;
    public static final int debug_options_enter_starting_url = R.string.debug_options_enter_starting_url;
    public static final int debug_options_enter_text_dialog_switch_environments_message = R.string.debug_options_enter_text_dialog_switch_environments_message;
    public static final int debug_options_error_not_available_on_network = R.string.debug_options_error_not_available_on_network;
    public static final int debug_options_fcm_token_copy = R.string.debug_options_fcm_token_copy;
    public static final int debug_options_gambit = R.string.debug_options_gambit;
    public static final int debug_options_mail_csnutid = R.string.debug_options_mail_csnutid;
    public static final int debug_options_override_datacenter = R.string.debug_options_override_datacenter;
    public static final int debug_options_perf_frametime_monitor = R.string.debug_options_perf_frametime_monitor;
    public static final int debug_options_preview_url_in_webview = R.string.debug_options_preview_url_in_webview;
    public static final int debug_options_px_vid_copy = R.string.debug_options_px_vid_copy;
    public static final int debug_options_reset_app_first_start_field = R.string.debug_options_reset_app_first_start_field;
    public static final int debug_options_server_id_copy = R.string.debug_options_server_id_copy;
    public static final int debug_options_server_id_mail = R.string.debug_options_server_id_mail;
    public static final int debug_options_server_toggle_dev = R.string.debug_options_server_toggle_dev;
    public static final int debug_options_server_toggle_prod = R.string.debug_options_server_toggle_prod;
    public static final int debug_options_show_dropped_frames = R.string.debug_options_show_dropped_frames;
    public static final int debug_options_show_image_cache_overlay = R.string.debug_options_show_image_cache_overlay;
    public static final int debug_options_show_minimum_version = R.string.debug_options_show_minimum_version;
    public static final int debug_options_show_recommended_version = R.string.debug_options_show_recommended_version;
    public static final int debug_options_skip_review_moderation = R.string.debug_options_skip_review_moderation;
    public static final int debug_options_submit = R.string.debug_options_submit;
    public static final int debug_options_switch_text = R.string.debug_options_switch_text;
    public static final int debug_options_switch_to_dev = R.string.debug_options_switch_to_dev;
    public static final int debug_options_to_turn_off_this_feature = R.string.debug_options_to_turn_off_this_feature;
    public static final int debug_options_toggle_description_for_enable_logging_in_debug_builds = R.string.debug_options_toggle_description_for_enable_logging_in_debug_builds;
    public static final int debug_options_toggle_enable_logging_in_debug_builds = R.string.debug_options_toggle_enable_logging_in_debug_builds;
    public static final int debug_options_toggle_features = R.string.debug_options_toggle_features;
    public static final int debug_options_toggle_track_scribe_immediately = R.string.debug_options_toggle_track_scribe_immediately;
    public static final int debug_options_track_dup_page_events = R.string.debug_options_track_dup_page_events;
    public static final int debug_options_track_log = R.string.debug_options_track_log;
    public static final int debug_options_trigger_anr = R.string.debug_options_trigger_anr;
    public static final int debug_options_trigger_anr_warning = R.string.debug_options_trigger_anr_warning;
    public static final int debug_options_trigger_crash = R.string.debug_options_trigger_crash;
    public static final int debug_options_trigger_crash_message = R.string.debug_options_trigger_crash_message;
    public static final int debug_options_trigger_crash_title = R.string.debug_options_trigger_crash_title;
    public static final int debug_options_url_description = R.string.debug_options_url_description;
    public static final int debug_options_xdebug = R.string.debug_options_xdebug;
    public static final int debugoptions_operation_not_success = R.string.debugoptions_operation_not_success;
    public static final int debugoptions_show_component_compliance_by_brick = R.string.debugoptions_show_component_compliance_by_brick;
    public static final int debugoptions_show_component_compliance_by_view = R.string.debugoptions_show_component_compliance_by_view;
    public static final int debugoptions_show_uicomponents_overlay = R.string.debugoptions_show_uicomponents_overlay;
    public static final int debugoptions_time_machine = R.string.debugoptions_time_machine;
}
