/*
 * Describes a ticket request whose fields Gson serializes under the names in each SerializedName
 * rather than the Kotlin property names; for example, backlogName is written as backlog.
 */
package lorroria.jira.model

import android.annotation.SuppressLint
import com.google.gson.annotations.SerializedName

/**
 * The lint suppression covers the long constructor, and no field has a default, so every call
 * supplies all fourteen values. Gson reads fields directly, so each attachment's private name is
 * written too.
 */
@SuppressLint("LongParameterList")
data class JiraTicketRequest(
    @SerializedName("ticket_name")
    val ticketName: String,
    @SerializedName("ticket_detail")
    val ticketDetail: String,
    @SerializedName("is_critical")
    val isCritical: Boolean,
    @SerializedName("type_id")
    val typeId: Int,
    @SerializedName("source_workgroup_id")
    val sourceWorkgroupId: Int,
    @SerializedName("project_ticket_id")
    val projectTicketId: Int,
    @SerializedName("status_id")
    val statusId: Int,
    @SerializedName("create_overview")
    val createOverview: Boolean,
    @SerializedName("source_attachments")
    val sourceAttachments: List<JiraTicketAttachment>,
    @SerializedName("backlog")
    val backlogName: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("issueType")
    val issueType: String,
    @SerializedName("severity")
    val severity: String
)
