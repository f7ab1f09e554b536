/*
 * Data source for the email-us screen that sends the composed email and uploads a photo file,
 * bound to an EmailUsView through bindView.
 */
package contactus.emailus;

import app.mvp.ViperViewBinder;

import java.io.File;

public interface EmailUsRepository extends ViperViewBinder<EmailUsView> {

    void sendEmail(String senderName, String senderEmail, String emailData);

    void uploadPhoto(File databaseFile);
}
