/*
 * Groups the page metadata, log entries and links of one list response.
 */
package app.logs.response

data class ListLogsResponse(val meta: LogMetadata, val data: List<LogData>, val links: Links)
