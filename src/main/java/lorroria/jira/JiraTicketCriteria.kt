/*
 * Filters contextual info for logging. getCriteria lists two keys, GetScaledBitmap and
 * CreateJiraTicket, and accepts passes info only when it equals some criterion's key and is not
 * CreateJiraTicket.
 */
package lorroria.jira

import app.logging.criteria.LoggingCriteria
import library.data.dispatch.core.criteria.filter.ContextualInfoFilter
import app.logging.context.ContextualInfo
import com.eldaza.debugoptions.lorroria.logging.LorroRiaContextualInfoData

class JiraTicketCriteria : ContextualInfoFilter() {
    override fun getCriteria(): Set<LoggingCriteria<Any>> {
        return setOf<LoggingCriteria<Any>>(
            LoggingCriteria(LorroRiaContextualInfoData.GetScaledBitmap),
            LoggingCriteria(LorroRiaContextualInfoData.CreateJiraTicket)
        )
    }

    override fun <ContextualInfoType> accepts(
        contextualInfo: ContextualInfo<ContextualInfoType>,
        allCriteria: Set<LoggingCriteria<Any>>,
    ): Boolean {
        // An empty criteria set rejects everything. When given getCriteria's set, only
        // GetScaledBitmap can pass, because CreateJiraTicket is excluded even though it is listed.
        return if (allCriteria.isEmpty()) {
            false
        } else {
            // Ticket creation itself never matches
            allCriteria.any {
                contextualInfo.info != LorroRiaContextualInfoData.CreateJiraTicket && contextualInfo.info == it.getKey()
            }
        }

    }
}
