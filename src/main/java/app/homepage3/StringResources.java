package app.homepage3;

import com.eldaza.jossandmain.R;

/**
 * String ids by the name the business contact info banner's router reads (the banner's send email
 * chooser title, the one the homepage's copy of the banner takes).
 */
public final class StringResources {
    private StringResources() {
    }

    public static final int tarot_send_email_ellipsis = R.string.tarot_homepage_send_email_ellipsis;
}
