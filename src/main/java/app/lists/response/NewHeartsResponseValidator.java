/*
 * Serves as an RxJava Function that returns the response unchanged when the wrapped
 * SFListsGraphQLResponse has a null or empty error list. Otherwise it joins all errors into one
 * message, wraps that message through NetworkErrorMapper, logs it through LogFrameworkStarter and
 * then throws UnexpectedException carrying the same text.
 */
package app.lists.response;

import com.eldaza.errors.AbstractErrorWrapper;
import com.eldaza.errors.wrapped.UnexpectedException;
import com.eldaza.listservice.network.response.SFListsGraphQLResponse;
import com.eldaza.models.responses.WFResponse;

import app.commerce.models.ErrorInfo;
import app.errors.network.NetworkErrorMapper;
import app.ar.util.HelperUtils;
import logging.frontend.LogFrameworkStarter;

import java.util.Iterator;
import java.util.List;

import io.reactivex.functions.Function;

/**
 * Validates GraphQL response and throws error if there is an issue with the response.
 */
public final class NewHeartsResponseValidator implements Function<WFResponse<SFListsGraphQLResponse>, WFResponse<SFListsGraphQLResponse>> {
    /**
     * The class holds no fields, so this single instance can be shared by every caller.
     */
    public static final NewHeartsResponseValidator INSTANCE = new NewHeartsResponseValidator();

    @Override
    public final WFResponse<SFListsGraphQLResponse> apply(WFResponse<SFListsGraphQLResponse> response) throws UnexpectedException {
        String errorText;
        WFResponse wfResponse = (WFResponse) response;
        // If the inner response is null, this dereference throws NullPointerException before any
        // error check runs.
        List<ErrorInfo> errors = ((SFListsGraphQLResponse) wfResponse.response).getErrors();
        if (errors != null) {
            // An empty list is treated like null, so a response with an empty errors array passes
            // through.
            if (errors.isEmpty()) {
                errors = null;
            }
            if (errors != null) {
                StringBuilder errorMessage = new StringBuilder("New Hearts query request failure: ");
                Iterator<ErrorInfo> iterator = errors.iterator();
                while (iterator.hasNext()) {
                    // Every ErrorInfo is appended, in list order, to the same builder that already
                    // holds the fixed prefix.
                    HelperUtils.appendParts(iterator.next(), errorMessage, " = Path: ");
                }
                errorText = errorMessage.toString();
                AbstractErrorWrapper wrapper = NetworkErrorMapper.wrapError("New Hearts Query", "com.eldaza.listservice.ext", errorText,
                        new Throwable(errorMessage.toString()));
                // Logging happens before the throw, so the error is recorded even if a caller
                // swallows the exception; the wrapper is used only for this log call.
                LogFrameworkStarter.INSTANCE.logError("New Hearts Query", errorText, wrapper, null);
                throw new UnexpectedException("New Hearts Query", errorMessage.toString(), new Throwable(errorMessage.toString()));
            }
        }
        return wfResponse;
    }
}
