package app.core.myaccount;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the contact-us screens' strings, by resource name.
 */
public final class Strings {
    private Strings() {
    }

    public static final int myaccount_call_support_service = R.string.myaccount_call_support_service;
    public static final int myaccount_call_us = R.string.myaccount_call_us;
    public static final int myaccount_chat_with_us = R.string.myaccount_chat_with_us;
    public static final int myaccount_contact_header_subtitle = R.string.myaccount_contact_header_subtitle;
    public static final int myaccount_contact_us = R.string.myaccount_contact_us;
    public static final int myaccount_contact_us_now = R.string.myaccount_contact_us_now;
    public static final int myaccount_email_us = R.string.myaccount_email_us;
    public static final int myaccount_finding_or_purchasing_product = R.string.myaccount_finding_or_purchasing_product;
    public static final int myaccount_get_help_now = R.string.myaccount_get_help_now;
    public static final int myaccount_keep_your_order_number_handy = R.string.myaccount_keep_your_order_number_handy;
    public static final int myaccount_save_some_time_do_it_online = R.string.myaccount_save_some_time_do_it_online;
    public static final int myaccount_sign_in = R.string.myaccount_sign_in;
    public static final int myaccount_still_need_help_contact_us = R.string.myaccount_still_need_help_contact_us;
    public static final int myaccount_we_are_ready_to_help = R.string.myaccount_we_are_ready_to_help;
}
