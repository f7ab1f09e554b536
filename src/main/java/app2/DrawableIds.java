package app2;

import com.eldaza.jossandmain.R;

/**
 * Drawable resource ids of the card application fields, read from R under the same names.
 */
public final class DrawableIds {

    /**
     * Shown at the end of a card field whose value is complete.
     */
    public static final int credit_card_application_check_mark = R.drawable.credit_card_application_check_mark;

    /**
     * The agreement card's foreground: none, or the error outline while a required agreement is unchecked.
     */
    public static final int components_common_transparent_background = R.drawable.components_common_transparent_background;
    public static final int credit_card_error_rectangle = R.drawable.credit_card_error_rectangle;

    private DrawableIds() {
    }
}
