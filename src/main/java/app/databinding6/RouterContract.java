package app.databinding6;

import app.login.email.EmailChangeListener;
import app.mvp.ViperRouter;

/**
 * Navigation out of the redemption screen.
 */
public interface RouterContract extends ViperRouter {

    void dialNumber(String number);

    void showHelp(String url);

    void showTerms(String url, String title);

    void showLoginGate(EmailChangeListener listener);
}
