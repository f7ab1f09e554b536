package com.eldaza.payments;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the views and menu items the payment selection screen looks up, by resource name.
 */
public final class ElementIds {
    private ElementIds() {
    }

    public static final int calmetia_payment_methods_view = R.id.calmetia_payment_methods_view;
    public static final int done = R.id.done;
    public static final int edit = R.id.edit;
    public static final int loading_indicator_container = R.id.loading_indicator_container;
    public static final int tv_wfin_disclosure = R.id.tv_wfin_disclosure;
}
