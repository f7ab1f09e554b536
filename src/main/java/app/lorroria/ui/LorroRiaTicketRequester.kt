/*
 * Gathers ticket fields from BugReportView callbacks into one stored JiraTicketRequest, then on
 * submit turns it and the providers' debug data into multipart parts for the ticket-creation
 * request. Each setter swaps the stored request for a copy with one field changed, so the latest
 * call for a field wins. observeSubmit appends the providers' error messages to the stored detail
 * and builds a JSON fingerprint from their fragments, so the setters must run before it.
 * uploadAttachment only fetches ticket config and leaves the stored request unchanged.
 */
package app.lorroria.ui

import app.auth.CustomerStore
import app.core.extensions.joinErrorMessages
import app.di.ServiceLocator
import app.lists.rename.logRequest
import logging.frontend.LogFrameworkStarter
import lorroria.jira.model.JiraTicketAttachment
import lorroria.jira.model.JiraTicketRequest
import com.eldaza.debugoptions.lorroria.LorroRiaRequests
import com.eldaza.debugoptions.lorroria.LorroRiaRequests.Companion.toPlainTextBody
import com.eldaza.eldaza.models.extensions.SelectedImageExt
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import java.io.File

/**
 * Collects the Bug Hunter ticket data and makes the actual requests.
 */
class LorroRiaTicketRequester(
    requestsFactory: ServiceLocator,
    private val contentProviders: Set<DebugInfoItem>,
    private val customerProvider: CustomerStore
) : BugReportView {

    /**
     * Resolved once from the service locator when the object is built.
     */
    private val requests =
        requestsFactory.getService(LorroRiaRequests::class.java)

    /**
     * Starts with empty text fields, no attachments and backlog DEF_BACKLOG; afterwards only the
     * fields set by the copy calls below change.
     */
    private var ticketRequest = JiraTicketRequest(
        "",
        "",
        false,
        43,
        2307,
        16209966,
        291,
        true,
        emptyList(),
        DEF_BACKLOG,
        "",
        "",
        "",
        ""
    )

    /**
     * Whatever the name suggests, this stores the text as the ticket detail, which observeSubmit
     * later extends with error messages.
     */
    override fun showError(details: String) {
        ticketRequest = ticketRequest.copy(ticketDetail = details)
    }

    /**
     * Stores the severity sent as its own plain-text part.
     */
    override fun showMessage(severity: String) {
        ticketRequest = ticketRequest.copy(severity = severity)
    }

    /**
     * Stores the issue type sent as the type part.
     */
    override fun showTitle(type: String) {
        ticketRequest = ticketRequest.copy(issueType = type)
    }

    /**
     * A null selection or missing gallery path leaves attachments as they are; otherwise any
     * earlier attachment is replaced by a single one named attachment.jpg.
     */
    override fun addImage(ext: SelectedImageExt?) {
        ext?.galleryPath?.let { path ->
            ticketRequest = ticketRequest.copy(
                sourceAttachments = listOf(JiraTicketAttachment("attachment.jpg", path))
            )
        }
    }

    /**
     * joinErrorMessages runs first, and its text is appended to the stored detail inside let. let
     * then returns the joined JSON log, which run receives as this.
     */
    override fun observeSubmit(): Observable<ResponseBody> = contentProviders
        .joinErrorMessages()
        .let { errorMessages ->
            // json fragments of all providers, sorted and joined without leading or trailing separators
            val log = contentProviders
                .asSequence()
                .map { it.toJsonFragment() }
                .sorted()
                .joinToString(", ")
                .trim { it == ',' || it == ' ' }
            ticketRequest = ticketRequest.copy(
                ticketDetail = "${ticketRequest.ticketDetail}\n$errorMessages"
            )
            // Sorting puts empty fragments, such as a logged-out customer's or build info's,
            // first: "" and "deviceId": "d" join to ", "deviceId": "d"", and the trim strips that
            // leading separator.
            log
        }.run {
            // Only the first attachment is sent, read from its path as a part named files with
            // filename attachment.jpg.
            val screenShot = if (ticketRequest.sourceAttachments.isNotEmpty()) {
                val file = File(ticketRequest.sourceAttachments.first().path)
                val reqFile = RequestBody.create(MediaType.get("image/*"), file)
                MultipartBody.Part.createFormData(
                    "files",
                    "attachment.jpg",
                    reqFile
                )
            } else null

            // Without an attachment an empty list is passed rather than null.
            val images = if (screenShot != null) listOf(screenShot) else emptyList()
            val platform = DEVICE_TYPE.toPlainTextBody()
            // `this` is the joined json fragments of the content providers
            val fingerPrint = """{ "logs": "string", $this, "timeMachine": "string"  }""".run {
                LogFrameworkStarter.logRequest("toRequestBodyJson", this)
                RequestBody.create(MediaType.get("application/json"), this)
            }

            val type = ticketRequest.issueType.toPlainTextBody()
            // The stored ticket name gets the prefix [Android].
            val title = "[Android] ${ticketRequest.ticketName}".toPlainTextBody()
            val detail = ticketRequest.ticketDetail.toPlainTextBody()
            val backlog = ticketRequest.backlogName.toPlainTextBody()
            val severity = ticketRequest.severity.toPlainTextBody()
            // Has no media type, and is empty when the store's customerId is null.
            val cId = RequestBody.create(null, customerProvider.customerId.orEmpty())
            requests.createJiraTicket(
                platform,
                fingerPrint,
                type,
                title,
                detail,
                backlog,
                severity,
                cId,
                images
            )
        }

    /**
     * Whatever the name suggests, this sets the backlog name and replaces DEF_BACKLOG.
     */
    override fun setDescription(backlog: String) {
        ticketRequest = ticketRequest.copy(backlogName = backlog)
    }

    /**
     * Asks for the ticket config of the given page type with platform Android.
     */
    override fun uploadAttachment(pageType: String): Observable<ResponseBody> =
        requests.getTicketConfig(pageType, "Android")

    /**
     * Sets the ticket name that observeSubmit turns into the title.
     */
    override fun showSnackbar(name: String) {
        ticketRequest = ticketRequest.copy(ticketName = name)
    }

    companion object {
        private const val DEF_BACKLOG = "APPRELEASE"
        /**
         * Sent as the platform part of every ticket.
         */
        private const val DEVICE_TYPE = "Android"
    }
}
