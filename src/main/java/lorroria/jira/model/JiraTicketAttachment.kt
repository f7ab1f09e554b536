/*
 * Holds an attachment's name and path; only path is readable from outside.
 */
package lorroria.jira.model

data class JiraTicketAttachment(
    private val name: String,
    val path: String
)
