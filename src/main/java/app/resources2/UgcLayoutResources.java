package app.resources2;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's layouts, by resource name.
 */
public final class UgcLayoutResources {
    private UgcLayoutResources() {
    }

    public static final int ugc_bottom_sheet_sort_settings = R.layout.ugc_bottom_sheet_sort_settings;
    public static final int ugc_brick_join_now = R.layout.ugc_brick_join_now;
    public static final int ugc_brick_tried_and_true_footer = R.layout.ugc_brick_tried_and_true_footer;
    public static final int ugc_brick_tried_and_true_how_it_works_item = R.layout.ugc_brick_tried_and_true_how_it_works_item;
    public static final int ugc_customer_no_review_product = R.layout.ugc_customer_no_review_product;
    public static final int ugc_customer_past_review_info = R.layout.ugc_customer_past_review_info;
    public static final int ugc_customer_review_header = R.layout.ugc_customer_review_header;
    public static final int ugc_faqs_fragment = R.layout.ugc_faqs_fragment;
    public static final int ugc_fragment_past_reviews = R.layout.ugc_fragment_past_reviews;
    public static final int ugc_fragment_review_purchases = R.layout.ugc_fragment_review_purchases;
    public static final int ugc_fragment_tried_and_true = R.layout.ugc_fragment_tried_and_true;
    public static final int ugc_fun_facts_loader = R.layout.ugc_fun_facts_loader;
    public static final int ugc_funded_review_modal = R.layout.ugc_funded_review_modal;
    public static final int ugc_funded_review_modal_opportunity_card = R.layout.ugc_funded_review_modal_opportunity_card;
    public static final int ugc_open_purchase_card = R.layout.ugc_open_purchase_card;
    public static final int ugc_open_reviews = R.layout.ugc_open_reviews;
    public static final int ugc_past_purchase_card = R.layout.ugc_past_purchase_card;
    public static final int ugc_pending_purchase_card = R.layout.ugc_pending_purchase_card;
    public static final int ugc_pending_review = R.layout.ugc_pending_review;
    public static final int ugc_pending_reviews_list = R.layout.ugc_pending_reviews_list;
    public static final int ugc_review_container = R.layout.ugc_review_container;
    public static final int ugc_review_display_screen = R.layout.ugc_review_display_screen;
    public static final int ugc_review_impact_stats = R.layout.ugc_review_impact_stats;
    public static final int ugc_review_purchases_user_statistics = R.layout.ugc_review_purchases_user_statistics;
    public static final int ugc_review_submission_modal = R.layout.ugc_review_submission_modal;
    public static final int ugc_reviewer_info_change = R.layout.ugc_reviewer_info_change;
    public static final int ugc_reviews_item_product_reviews_customer_photos = R.layout.ugc_reviews_item_product_reviews_customer_photos;
    public static final int ugc_tried_and_true_faq_question = R.layout.ugc_tried_and_true_faq_question;
    public static final int ugc_tried_and_true_good_review = R.layout.ugc_tried_and_true_good_review;
    public static final int ugc_tried_and_true_good_review_footer = R.layout.ugc_tried_and_true_good_review_footer;
    public static final int ugc_tried_and_true_review_purchases_card = R.layout.ugc_tried_and_true_review_purchases_card;
    public static final int ugc_tried_and_true_section_title = R.layout.ugc_tried_and_true_section_title;
    public static final int ugc_tried_and_true_violation_banner = R.layout.ugc_tried_and_true_violation_banner;
    public static final int ugc_tried_and_true_violation_error_banner = R.layout.ugc_tried_and_true_violation_error_banner;
    public static final int ugc_tried_and_true_violation_success_banner = R.layout.ugc_tried_and_true_violation_success_banner;
    public static final int ugc_tried_true_faq_section_title = R.layout.ugc_tried_true_faq_section_title;
    public static final int ugc_upload_photos_brick_image_item = R.layout.ugc_upload_photos_brick_image_item;
    public static final int ugc_vm_faqs_item = R.layout.ugc_vm_faqs_item;
    public static final int ugc_write_a_review = R.layout.ugc_write_a_review;
}
