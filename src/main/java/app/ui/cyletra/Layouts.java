package app.ui.cyletra;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the credit account offer's layouts, by resource name.
 */
public final class Layouts {
    private Layouts() {
    }

    public static final int cyletra_offer_message = R.layout.cyletra_offer_message;
}
