/*
 * Gson request body for sending an email-us message, holding the sender's name and email, the
 * message text, the run id and the issue.
 */
package contactus.emailus.request;

import com.google.gson.annotations.SerializedName;

public class SendMessageRequest {

    @SerializedName("customerName")
    private final String customerName;

    @SerializedName("customerEmail")
    private final String customerEmail;

    @SerializedName("message")
    private final String message;

    @SerializedName("portusRunId")
    private final long portusRunId;

    @SerializedName("issue")
    private final String issue;

    /**
     * The parameter names differ from the JSON keys: subject is sent as message, runId as
     * portusRunId and type as issue.
     */
    public SendMessageRequest(String name, String email, String subject, long runId, String type) {
        this.customerName = name;
        this.customerEmail = email;
        this.message = subject;
        this.portusRunId = runId;
        this.issue = type;
    }
}
