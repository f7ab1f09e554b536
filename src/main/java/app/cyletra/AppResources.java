package app.cyletra;

import com.eldaza.jossandmain.R;

/**
 * Layout resources of the credit card application pages.
 */
public final class AppResources {
    public static final int cyletra_application_header = R.layout.cyletra_application_header;
    public static final int cyletra_account_activation_screen = R.layout.cyletra_account_activation_screen;
}
