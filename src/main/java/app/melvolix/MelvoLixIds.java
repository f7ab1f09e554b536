package app.melvolix;

import com.eldaza.jossandmain.R;

/**
 * View ids of the MelvoLix (AR view-in-room) screens and dialogs. Each is the app's own R.id value,
 * so it stays a compile-time constant that can be used as a switch case label.
 */
public final class MelvoLixIds {
    public static final int add_to_cart = R.id.add_to_cart;
    public static final int body = R.id.body;
    public static final int email_share = R.id.email_share;
    public static final int footer = R.id.footer;
    public static final int help_items_container = R.id.help_items_container;
    public static final int image = R.id.image;
    public static final int image_view = R.id.image_view;
    public static final int list_price = R.id.list_price;
    public static final int more_share = R.id.more_share;
    public static final int negative_btn = R.id.negative_btn;
    public static final int notify_me = R.id.notify_me;
    public static final int positive_btn = R.id.positive_btn;
    public static final int product_name = R.id.product_name;
    public static final int pulsing_view = R.id.pulsing_view;
    public static final int sale_price = R.id.sale_price;
    public static final int save = R.id.save;
    public static final int sms_share = R.id.sms_share;
    public static final int title = R.id.title;

    private MelvoLixIds() {
    }
}
