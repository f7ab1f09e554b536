/*
 * Passes a GraphQLResponse through an RxJava mapping step when it carries no errors. When it does,
 * the error messages and paths are concatenated, logged under the GRAPHQL tag and thrown as
 * UnexpectedException, so the stream terminates with that error. INSTANCE is shared and keeps no
 * state.
 */
package app.graphql.response;

import com.eldaza.errors.wrapped.UnexpectedException;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

import app.commerce.models.ErrorInfo;
import app.lists.rename.LoggerExtensionsKt;
import logging.frontend.LogFrameworkStarter;

import java.util.List;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class GraphQLResponseErrorChecker implements Function {
    public static final GraphQLResponseErrorChecker INSTANCE = new GraphQLResponseErrorChecker();

    public GraphQLResponseErrorChecker() {
    }

    // Logs and throws when the response carries GraphQL errors; otherwise passes it through.
    @Override
    public final Object apply(Object o) throws UnexpectedException {
        WFResponse wFResponse = (WFResponse) o;
        Intrinsics.checkNotNullParameter(wFResponse, "response");
        // Casts the payload to GraphQLResponse, so any other response type throws
        // ClassCastException.
        List<ErrorInfo> errors = ((GraphQLResponse) wFResponse.response).getErrors();
        if (errors != null) {
            // An empty list counts as no errors.
            if (!(!errors.isEmpty())) {
                errors = null;
            }
            if (errors != null) {
                StringBuilder sb = new StringBuilder();
                // Entries are appended with no separator: messages m1 and m2 with paths p1 and p2
                // give "m1 = Path: p1m2 = Path: p2".
                for (ErrorInfo errorInfo : errors) {
                    sb.append(errorInfo.getMessage()).append(" = Path: ").append(errorInfo.getPath());
                }
                String errorText = sb.toString();
                Intrinsics.checkNotNullExpressionValue(errorText, "errorText.toString()");
                LoggerExtensionsKt.logError(LogFrameworkStarter.INSTANCE, "GRAPHQL", errorText, null, null);
                // The same text is both the exception message and its cause's message.
                throw new UnexpectedException("GRAPHQL", errorText, new Throwable(sb.toString()));
            }
        }
        return wFResponse;
    }
}
