package app.core.myaccount;

import com.eldaza.jossandmain.R;

/**
 * Drawable resource ids of the contact-us screens, each field named after the drawable it reads.
 */
public final class Drawables {
    private Drawables() {
    }

    public static final int myaccount_call_icon = R.drawable.myaccount_call_icon;
    public static final int myaccount_message_icon_tint = R.drawable.myaccount_message_icon_tint;
}
