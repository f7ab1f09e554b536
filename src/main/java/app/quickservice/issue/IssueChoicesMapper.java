/*
 * Unwraps the list of issue choices from the API response envelope. It is an RxJava Function used
 * in a map step of the load chain, with a single shared instance because it holds no state.
 */
package app.quickservice.issue;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.myaccount.contactus.quickservice.selectissue.network.response.WFPortusIssueChoiceSchema;

import java.util.List;

import io.reactivex.functions.Function;

/**
 * Maps the api response to the list of issue choices
 */
public final class IssueChoicesMapper implements Function<WFResponse<List<WFPortusIssueChoiceSchema>>, List<WFPortusIssueChoiceSchema>> {
    public static final IssueChoicesMapper MAPPER = new IssueChoicesMapper();

    @Override
    public final List<WFPortusIssueChoiceSchema> apply(
            final WFResponse<List<WFPortusIssueChoiceSchema>> response) {
        // Returns the envelope's list field directly, so later sorting and relabeling work on this
        // same list.
        return response.response;
    }
}
