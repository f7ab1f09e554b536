package app.databinding7;

import com.eldaza.jossandmain.R;

/**
 * String resources of the notification settings screens, one int per name.
 */
public final class ResourceStrings {
    public static final int notificationpreferences_alert_and_reminders_details = R.string.notificationpreferences_alert_and_reminders_details;
    public static final int notificationpreferences_alert_and_reminders_title = R.string.notificationpreferences_alert_and_reminders_title;
    public static final int notificationpreferences_app_update_details = R.string.notificationpreferences_app_update_details;
    public static final int notificationpreferences_app_update_title = R.string.notificationpreferences_app_update_title;
    public static final int notificationpreferences_by_submitting_you_consent = R.string.notificationpreferences_by_submitting_you_consent;
    public static final int notificationpreferences_cancel = R.string.notificationpreferences_cancel;
    public static final int notificationpreferences_deal_of_the_day_details = R.string.notificationpreferences_deal_of_the_day_details;
    public static final int notificationpreferences_deal_of_the_day_title = R.string.notificationpreferences_deal_of_the_day_title;
    public static final int notificationpreferences_easily_track_order = R.string.notificationpreferences_easily_track_order;
    public static final int notificationpreferences_edit_mobile_number = R.string.notificationpreferences_edit_mobile_number;
    public static final int notificationpreferences_email_subscriptions = R.string.notificationpreferences_email_subscriptions;
    public static final int notificationpreferences_enable_push_notifications = R.string.notificationpreferences_enable_push_notifications;
    public static final int notificationpreferences_go_to_settings = R.string.notificationpreferences_go_to_settings;
    public static final int notificationpreferences_invalid_phone_number = R.string.notificationpreferences_invalid_phone_number;
    public static final int notificationpreferences_logged_out_alert = R.string.notificationpreferences_logged_out_alert;
    public static final int notificationpreferences_manage_email_subscriptions = R.string.notificationpreferences_manage_email_subscriptions;
    public static final int notificationpreferences_mobile_number_updated = R.string.notificationpreferences_mobile_number_updated;
    public static final int notificationpreferences_my_eldaza_app = R.string.notificationpreferences_my_eldaza_app;
    public static final int notificationpreferences_my_orders_details = R.string.notificationpreferences_my_orders_details;
    public static final int notificationpreferences_my_orders_title = R.string.notificationpreferences_my_orders_title;
    public static final int notificationpreferences_my_watch_list_details = R.string.notificationpreferences_my_watch_list_details;
    public static final int notificationpreferences_my_watch_list_title = R.string.notificationpreferences_my_watch_list_title;
    public static final int notificationpreferences_network_unavailable_msg = R.string.notificationpreferences_network_unavailable_msg;
    public static final int notificationpreferences_notifications = R.string.notificationpreferences_notifications;
    public static final int notificationpreferences_ok = R.string.notificationpreferences_ok;
    public static final int notificationpreferences_push_notifications = R.string.notificationpreferences_push_notifications;
    public static final int notificationpreferences_push_unsubscribed_message = R.string.notificationpreferences_push_unsubscribed_message;
    public static final int notificationpreferences_sales_and_events = R.string.notificationpreferences_sales_and_events;
    public static final int notificationpreferences_save = R.string.notificationpreferences_save;
    public static final int notificationpreferences_sign_up_now = R.string.notificationpreferences_sign_up_now;
    public static final int notificationpreferences_sms_subscription_carriers = R.string.notificationpreferences_sms_subscription_carriers;
    public static final int notificationpreferences_sms_subscription_disclaimer_line1 = R.string.notificationpreferences_sms_subscription_disclaimer_line1;
    public static final int notificationpreferences_sms_subscription_disclaimer_line2 = R.string.notificationpreferences_sms_subscription_disclaimer_line2;
    public static final int notificationpreferences_sms_subscription_privacy_policy = R.string.notificationpreferences_sms_subscription_privacy_policy;
    public static final int notificationpreferences_sms_subscription_section_header = R.string.notificationpreferences_sms_subscription_section_header;
    public static final int notificationpreferences_successfully_unsubscribed = R.string.notificationpreferences_successfully_unsubscribed;
    public static final int notificationpreferences_terms_and_conditions = R.string.notificationpreferences_terms_and_conditions;
    public static final int notificationpreferences_text_messages = R.string.notificationpreferences_text_messages;
    public static final int notificationpreferences_top_events_details = R.string.notificationpreferences_top_events_details;
    public static final int notificationpreferences_top_events_title = R.string.notificationpreferences_top_events_title;
    public static final int notificationpreferences_tracking_updates_will_no_longer_be_sent_to = R.string.notificationpreferences_tracking_updates_will_no_longer_be_sent_to;
    public static final int notificationpreferences_try_different_number = R.string.notificationpreferences_try_different_number;
    public static final int notificationpreferences_unexpected_error_occurred = R.string.notificationpreferences_unexpected_error_occurred;
    public static final int notificationpreferences_unsubscribe = R.string.notificationpreferences_unsubscribe;
    public static final int notificationpreferences_weve_got_you = R.string.notificationpreferences_weve_got_you;
    public static final int notificationpreferences_you_will_receive_tracking_updates_via_text_messages_will_be_sent_to = R.string.notificationpreferences_you_will_receive_tracking_updates_via_text_messages_will_be_sent_to;
}
