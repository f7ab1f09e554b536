/*
 * Orders issue choices by ascending numeric id. A single shared instance is offered because the
 * comparator holds no state.
 */
package app.quickservice.issue;

import com.eldaza.myaccount.contactus.quickservice.selectissue.network.response.WFPortusIssueChoiceSchema;

import java.util.Comparator;

/**
 * Compares two {@link WFPortusIssueChoiceSchema} based on id
 */
public final class IssueChoiceIdComparator implements Comparator<WFPortusIssueChoiceSchema> {
    public static final IssueChoiceIdComparator ID_COMPARATOR = new IssueChoiceIdComparator();

    @Override
    public final int compare(final WFPortusIssueChoiceSchema schemaA, final WFPortusIssueChoiceSchema schemaB) {
        // Ids 3 and 5 give -2, so id 3 sorts first. Equal ids give 0.
        return schemaA.id - schemaB.id;
    }
}
