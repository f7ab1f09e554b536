package app.main.flexiti;

import com.eldaza.jossandmain.R;

/**
 * String resources of the credit card application pages.
 */
public final class AppStrings {
    public static final int cyletra_credit_card_toolbar_title = R.string.cyletra_credit_card_toolbar_title;
}
