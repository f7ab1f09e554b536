/*
 * Implements EmailSender by pairing a subject from SubjectGenerator with a body from
 * EmailBodyGenerator for each kind of message. Both are then handed to sendEmail, which opens a
 * system chooser for a mailto intent. Trouble and feedback emails go to the configured service
 * address with full details. The support email may go to an address the caller gives and leaves
 * out the diagnostic details.
 */
package app.support.email

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri

class EmailComposer(
    private val bodyGenerator: EmailBodyGenerator,
    private val subjectGenerator: SubjectGenerator,
    private val context: Context,
    private val resources: Resources
) : EmailSender {

    override fun sendTroubleEmail(basketId: Long?) {
        val subject = subjectGenerator.buildSubject(R.string.email_generator_having_trouble)
        val body = bodyGenerator.buildBody(basketId = basketId)
        sendEmail(subject, body, null)
    }

    override fun sendSupportEmail(toAddress: String?) {
        // A null resource id yields only the subject prefix, with no topic.
        val subject = subjectGenerator.buildSubject(null)
        val body = bodyGenerator.buildBody(false)
        sendEmail(subject, body, toAddress)
    }

    /**
     * This function constructs an email to be sent to customer service and kicks off an applicable
     * activity to handle sending that email.
     */
    override fun sendOrderTroubleEmail() {
        val subject = subjectGenerator.buildSubject(R.string.email_generator_email_postfix_order_trouble)
        val body = bodyGenerator.buildBody()
        sendEmail(subject, body, null)
    }

    override fun sendFeedbackEmail(basketId: Long?) {
        val subject = subjectGenerator.buildSubject(R.string.email_generator_title_activity_feedback_or_rate)
        val body = bodyGenerator.buildBody(basketId = basketId)
        sendEmail(subject, body, null)
    }

    fun sendEmail(
        subject: String,
        body: String,
        toAddress: String?
    ) {
        // A null toAddress falls back to the service address from resources.
        val emailAddress = toAddress ?: resources.getString(R.string.email_generator_service_email_address)
        val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", emailAddress, null))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        emailIntent.putExtra(Intent.EXTRA_TEXT, body)
        emailIntent.putExtra(Intent.EXTRA_BCC, arrayOf(resources.getString(R.string.email_generator_bcc_email_address)))
        // If no activity can handle the mailto intent, the method returns without starting
        // anything or telling the caller.
        val emailApplicationWasFound =
            context.packageManager.resolveActivity(emailIntent, PackageManager.MATCH_DEFAULT_ONLY) != null
        if (emailApplicationWasFound) {
            val intentChooser = Intent.createChooser(emailIntent, resources.getString(R.string.email_generator_send_email_ellipsis))
                ?.apply { flags = flags or Intent.FLAG_ACTIVITY_NEW_TASK }
            context.startActivity(intentChooser)
        }
    }
}
