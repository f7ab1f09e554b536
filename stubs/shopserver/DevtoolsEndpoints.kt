// Part of the shop server's stand-in (see ShopServer): the debug menu's calls — the store's toggle table as the
// feature toggles screen lists it and sets one toggle of it, the time machine's preview date (read, set, cleared), and
// the bug ticket service: its issue types with their backlogs, and the tickets filed (kept in the state).
package shopserver

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

internal object DevtoolsEndpoints : Endpoints {

    override fun register(routes: Routes) {
        routes.get("/v/feature_toggles/list") {
            ShopResponse.wf(mapOf("feature_toggles" to ShopServer.state.toggles.toSortedMap()))
        }
        // FeatureStateLogEntry: the toggle's name and its new state, "on" or "off".
        routes.post("/v/feature_toggles/set") { request ->
            val feature = request.param("feature")
            if (feature.isNullOrEmpty()) {
                ShopResponse.error(400, "no feature named")
            } else {
                ShopServer.state.toggles[feature] = request.param("state") == "on"
                ShopResponse.empty()
            }
        }
        routes.post("/v/universal_preview/get_date") {
            val date = ShopServer.state.previewDate
            ShopResponse.wf(mapOf("is_preview_active" to (date != null), "preview_date" to date))
        }
        // UniversalPreviewSetDate: the date as yyyy-MM-dd'T'HH:mm:ssZ; one that does not parse is not set.
        routes.post("/v/universal_preview/set_date") { request ->
            val date = request.param("preview_date") ?: request.param("previewDate")
            val valid = date != null && try {
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).apply { isLenient = false }.parse(date)
                true
            } catch (e: ParseException) {
                false
            }
            if (valid) ShopServer.state.previewDate = date
            ShopResponse.wf(mapOf("preview_date_set" to valid))
        }
        routes.post("/v/universal_preview/clear_date") {
            ShopServer.state.previewDate = null
            ShopResponse.wf(mapOf("session_cleared" to true))
        }
        routes.get("/a/mobile_ticket/config") { request ->
            if (request.query["deviceType"].isNullOrEmpty()) ShopResponse.error(400, "no device type")
            else ShopResponse.wf(mapOf("issueTypeToBacklog" to ShopServer.state.ticketIssueTypes))
        }
        // LorroRiaRequests.createJiraTicket: a multipart form of text parts and the screenshot files. A ticket needs a
        // title and a description; one not sent to a known backlog is routed by its issue type (an unknown type as
        // "Other" is), and it is numbered in its backlog.
        routes.post("/a/mobile_ticket/create") { request ->
            val parts = multipartFields(request)
            val types = ShopServer.state.ticketIssueTypes
            val missing = listOf("title", "description").filter { parts[it].isNullOrBlank() }
            if (missing.isNotEmpty()) return@post ShopResponse.error(400, "missing $missing")
            val backlog = parts["backlog"]?.takeIf { it in types.values } ?: types[parts["issueType"]] ?: types.getValue("Other")
            val tickets = ShopServer.state.tickets
            val ticketId = "$backlog-${tickets.count { it["backlog"] == backlog } + 1}"
            tickets += parts + mapOf("backlog" to backlog, "ticketId" to ticketId)
            ShopResponse.wf(mapOf("ticketId" to ticketId))
        }
    }

    /** A multipart form's text parts by name; a file part counts as its name with the file's name. */
    private fun multipartFields(request: ShopRequest): Map<String, String> {
        val boundary = request.headers["content-type"]?.substringAfter("boundary=", "")?.trim('"') ?: return emptyMap()
        if (boundary.isEmpty()) return emptyMap()
        return request.body.split("--$boundary").mapNotNull { part ->
            val head = part.substringBefore("\r\n\r\n", "")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
            val file = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            name to (file ?: part.substringAfter("\r\n\r\n").removeSuffix("\r\n"))
        }.toMap()
    }
}
