package app.core.registryquickview;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the registry quick view's strings, by resource name.
 */
public final class StringIds {
    private StringIds() {
    }

    public static final int domain_checkout_basket_add_and_show_request_message = R.string.domain_checkout_basket_add_and_show_request_message;
}
