package app.databinding25;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the financing screens' views, by resource name.
 */
public final class FinancingIds {
    private FinancingIds() {
    }

    public static final int financing_error_continue_card = R.id.financing_error_continue_card;
    public static final int footer_icon = R.id.footer_icon;
    public static final int footer_container = R.id.footer_container;
    public static final int application_scroll_view = R.id.application_scroll_view;
    public static final int application_card_footer = R.id.application_card_footer;
    public static final int financing_lender_brick = R.id.financing_lender_brick;
    public static final int financing_continue_card = R.id.financing_continue_card;
}
