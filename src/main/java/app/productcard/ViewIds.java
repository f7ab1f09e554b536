package app.productcard;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's view ids, by resource name.
 */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int action_delete = R.id.action_delete;
    public static final int banner_guideline = R.id.banner_guideline;
    public static final int barrier = R.id.barrier;
    public static final int barrier_end_link_card_texts = R.id.barrier_end_link_card_texts;
    public static final int barrier_start_link_card_texts = R.id.barrier_start_link_card_texts;
    public static final int bottom_rule = R.id.bottom_rule;
    public static final int bricks = R.id.bricks;
    public static final int buttons_container = R.id.buttons_container;
    public static final int call_us_button = R.id.call_us_button;
    public static final int call_us_icon = R.id.call_us_icon;
    public static final int calling_experts = R.id.calling_experts;
    public static final int checkbox = R.id.checkbox;
    public static final int component_ad_banner_bottom_border = R.id.component_ad_banner_bottom_border;
    public static final int component_ad_banner_top_border = R.id.component_ad_banner_top_border;
    public static final int content = R.id.content;
    public static final int continue_button = R.id.continue_button;
    public static final int cost_summary_body = R.id.cost_summary_body;
    public static final int customer_info_container = R.id.customer_info_container;
    public static final int customer_info_guideline = R.id.customer_info_guideline;
    public static final int deal_background = R.id.deal_background;
    public static final int default_room_image = R.id.default_room_image;
    public static final int delivery_method_container = R.id.delivery_method_container;
    public static final int description = R.id.description;
    public static final int divider = R.id.divider;
    public static final int divider_one = R.id.divider_one;
    public static final int divider_three = R.id.divider_three;
    public static final int divider_two = R.id.divider_two;
    public static final int done = R.id.done;
    public static final int emailing_us = R.id.emailing_us;
    public static final int end_chat = R.id.end_chat;
    public static final int end_line = R.id.end_line;
    public static final int exclusive_perks_title_divider = R.id.exclusive_perks_title_divider;
    public static final int footer_icon = R.id.footer_icon;
    public static final int footer_title = R.id.footer_title;
    public static final int gl_purchase_review_end = R.id.gl_purchase_review_end;
    public static final int header = R.id.header;
    public static final int header_card = R.id.header_card;
    public static final int icons_line = R.id.icons_line;
    public static final int image_container = R.id.image_container;
    public static final int item_image = R.id.item_image;
    public static final int iv_link_card_arrow_icon = R.id.iv_link_card_arrow_icon;
    public static final int label = R.id.label;
    public static final int left_divider_line = R.id.left_divider_line;
    public static final int mastercard_guideline = R.id.mastercard_guideline;
    public static final int mastercard_perks_title_divider = R.id.mastercard_perks_title_divider;
    public static final int name = R.id.name;
    public static final int negative_action_text = R.id.negative_action_text;
    public static final int negative_btn = R.id.negative_btn;
    public static final int no_orders_image = R.id.no_orders_image;
    public static final int no_search_results_image = R.id.no_search_results_image;
    public static final int order_date = R.id.order_date;
    public static final int order_item = R.id.order_item;
    public static final int order_status = R.id.order_status;
    public static final int orders = R.id.orders;
    public static final int percent30 = R.id.percent30;
    public static final int permissions_no = R.id.permissions_no;
    public static final int permissions_ok = R.id.permissions_ok;
    public static final int permissions_text = R.id.permissions_text;
    public static final int positive_action_text = R.id.positive_action_text;
    public static final int positive_btn = R.id.positive_btn;
    public static final int price_or_detail = R.id.price_or_detail;
    public static final int print = R.id.print;
    public static final int product_description = R.id.product_description;
    public static final int product_image_frame = R.id.product_image_frame;
    public static final int product_information = R.id.product_information;
    public static final int product_layout = R.id.product_layout;
    public static final int product_name = R.id.product_name;
    public static final int progress_bar = R.id.progress_bar;
    public static final int recycler_view = R.id.recycler_view;
    public static final int component_carousel_header = R.id.component_carousel_header;
    public static final int component_carousel_action_text = R.id.component_carousel_action_text;
    public static final int refund_policy = R.id.refund_policy;
    public static final int remove = R.id.remove;
    public static final int return_to_homepage = R.id.return_to_homepage;
    public static final int right_divider_line = R.id.right_divider_line;
    public static final int right_guideline = R.id.right_guideline;
    public static final int savings_value = R.id.savings_value;
    public static final int search_view = R.id.search_view;
    public static final int separator_view = R.id.separator_view;
    public static final int sorry_text = R.id.sorry_text;
    public static final int space = R.id.space;
    public static final int space_of_image_vir = R.id.space_of_image_vir;
    public static final int start_line = R.id.start_line;
    public static final int status = R.id.status;
    public static final int status_date_string = R.id.status_date_string;
    public static final int submit_button = R.id.submit_button;
    public static final int subtext = R.id.subtext;
    public static final int text_icon_line = R.id.text_icon_line;
    public static final int text_input_field = R.id.text_input_field;
    public static final int title = R.id.title;
    public static final int total = R.id.total;
    public static final int total_divider = R.id.total_divider;
    public static final int value = R.id.value;
    public static final int view_date_picker = R.id.view_date_picker;
    public static final int webview = R.id.webview;
    public static final int wfcc_guideline = R.id.wfcc_guideline;
    public static final int you_save_title = R.id.you_save_title;
}
