/*
 * Static helpers for an offer flow: turning errors into display text, choosing a check-mark
 * resource for input fields, enriching error wrappers, and logging errors. Both check-mark helpers
 * return a boxed resource id or null, and the digit check relies on stripNonDigits. The logError
 * overloads all end in the four-argument form, which builds a wrapper through NetworkErrorMapper
 * and hands it to the logging framework. The int-flags variants mirror Kotlin default-argument
 * calls.
 */
package app.creditcard.rtps.offer;

import android.content.res.Resources;

import com.eldaza.errors.AbstractErrorWrapper;
import com.eldaza.errors.wrapped.UnexpectedException;

import app.auth.DeepLinkCallback;
import app.auth.StringResources;
import app.network.response.ErrorResponse;
import app.network.response.SmsEnrollmentResponse;
import app.lorroria.ui.DebugInfoItem;
import app.core.bughunter.ui.BugHunterItemMapper;
import app.lists.rename.ErrorWrapperLoggingKt;
import app.errorhandler.ErrorHandler;
import app.errors.infuse.ErrorCause;
import app.errors.infuse.facade.ErrorInfuserFacade;
import app.errors.infuse.infuser.ReportingErrorInfuser;
import app.errors.infuse.switchmap.ErrorCauseSwitchMap;
import app.errors.network.NetworkErrorMapper;
import app.errors.policy.ErrorHandlingMode;
import app.core.flexiti.FlexitiIds;
import app.logging.context.ContextualInfo;
import app.logging.error.ErrorLogData;
import logging.frontend.LogFrameworkStarter;
import network.error.ErrorResponseParser;
import app.ar.util.HelperUtils;

import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.NoWhenBranchMatchedException;


import retrofit2.HttpException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class ErrorFormattingKt {
    /**
     * Only an HTTP failure has a body to read: it is parsed as SmsEnrollmentResponse and its
     * message returned, which is null when parsing yields nothing. Any other throwable gets the
     * generic localized unexpected-error text.
     */
    public static final String getErrorMessage(ErrorResponseParser parser, Throwable error, Resources resources) {
        Intrinsics.checkNotNullParameter(parser, "<this>");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(resources, "resources");
        String message;
        if (error instanceof HttpException) {
            ErrorResponse errorResponse = (SmsEnrollmentResponse) parser.parseErrorBody(error, SmsEnrollmentResponse.class);
            message = errorResponse == null ? null : errorResponse.getErrorMessage();
        } else {
            message = resources.getString(StringResources.customer_unexpected_error_occurred);
        }
        return message;
    }

    /**
     * Only digits are counted, so formatting is ignored: "(555) 123-4567" strips to "5551234567",
     * which is 10 long, so numDigits 10 yields the check-mark id. Nine or eleven digits yield
     * null, because the length must match exactly.
     */
    public static final Integer checkMarkIfDigitsMatch(String text, int numDigits) {
        Intrinsics.checkNotNullParameter(text, "text");
        String strippedString = stripNonDigits(text);
        return strippedString.length() == numDigits ? Integer.valueOf(FlexitiIds.cyletra_application_check_mark) : null;
    }

    /**
     * The check mark appears only when addCheckmark is false and text has at least one character;
     * a true flag yields null whatever the text, as does an empty string.
     */
    public static final Integer checkMarkIfNotEmpty(boolean addCheckmark, String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        Integer checkMark;
        if (!addCheckmark) {
            int length = text.length();
            if (length > 0) {
                checkMark = Integer.valueOf(FlexitiIds.cyletra_application_check_mark);
            } else {
                checkMark = null;
            }
        } else {
            checkMark = null;
        }
        return checkMark;
    }

    public static final <E extends AbstractErrorWrapper> E applyErrorWrapperMapping(E wrapper,
            ErrorInfuserFacade errorInfuser, ErrorCause with) {
        Intrinsics.checkNotNullParameter(wrapper, "<this>");
        Intrinsics.checkNotNullParameter(with, "with");
        // The ordinal is looked up in ErrorCauseSwitchMap, and only a cause mapped to 1 is
        // handled; every other cause throws NoWhenBranchMatchedException.
        switch (ErrorCauseSwitchMap.$EnumSwitchMapping$0[with.ordinal()]) {
            case 1:
                if (errorInfuser != null) {
                    AbstractErrorWrapper infusedWrapper = errorInfuser.infuse(wrapper, with);
                    // A null facade or a null infusion result leaves the original wrapper in
                    // place, so a handled cause always returns a wrapper.
                    if (infusedWrapper != null) {
                        wrapper = (E) infusedWrapper;
                    }
                }
                return wrapper;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final <E extends AbstractErrorWrapper> E applyErrorMap(E wrapper, Map<String, String> map) {
        Intrinsics.checkNotNullParameter(wrapper, "<this>");
        Intrinsics.checkNotNullParameter(map, "map");
        // The query map is attached through a ReportingErrorInfuser builder, and build() produces
        // the returned wrapper, cast back to E.
        ReportingErrorInfuser infuser = (ReportingErrorInfuser) ReportingErrorInfuser.Companion.wrap(wrapper);
        infuser.setQueryMap(map);
        return (E) infuser.build();
    }

    public static final String joinErrorMessages(Set<? extends DebugInfoItem> items) {
        Intrinsics.checkNotNullParameter(items, "<this>");
        Sequence<String> sequence = SequencesKt.mapNotNull(CollectionsKt.asSequence(items), BugHunterItemMapper.INSTANCE);
        Intrinsics.checkNotNullParameter(sequence, "$this$sorted");
        // Items the mapper turns into null are dropped, and sorting gives a fixed order whatever
        // the set's iteration order. A limit of -1 means no truncation, so "..." never appears.
        // Messages "b" and "a" join as "a", the separator, then "b"; an empty set gives "".
        return SequencesKt.joinToString(SequencesKt.sorted(sequence), "\n\n~~~~~~~~\n", "", "", -1, "...", null);
    }

    /**
     * Flag bits other than 1 and 4 change nothing, and errorLogData is always passed as given.
     */
    public static void logError(ErrorHandler errorHandler, ContextualInfo contextualInfo, ErrorLogData errorLogData,
            ErrorHandlingMode errorHandlingMode, int flags, Object source) {
        // Bit 1 of flags sends null instead of contextualInfo. Bit 4 sends
        // ErrorHandlingMode.DEFAULT, and without it the supplied mode is sent.
        errorHandler.logError((flags & 1) != 0 ? null : contextualInfo, errorLogData,
                (flags & 4) != 0 ? ErrorHandlingMode.DEFAULT : errorHandlingMode);
    }

    // Default-argument bridge; the error is always passed on as null.
    public static void logError(String tag, String packageName, String msg, Throwable error, int flags) {
        int errorMask = flags & 8;
        logError(tag, packageName, msg, null);
    }

    // The Kotlin callers' three-argument form: no error.
    public static final void logError(String tag, String packageName, String msg) {
        logError(tag, packageName, msg, null);
    }

    public static final void logError(String tag, String packageName, String msg, Throwable error) {
        HelperUtils.checkThreeParams(tag, "tag", packageName, "packageName", msg, "msg");
        // A null error is replaced by an UnexpectedException carrying tag and msg, so
        // NetworkErrorMapper always receives a throwable. The resulting wrapper is logged under
        // tag with msg through the LogFrameworkStarter instance.
        ErrorWrapperLoggingKt.logErrorWrapper(LogFrameworkStarter.INSTANCE, tag, msg,
                NetworkErrorMapper.wrapError(tag, packageName, msg,
                        error == null ? new UnexpectedException(tag, msg, null) : error));
    }

    // Default-argument bridge; the result is always passed on as null.
    public static void onRecognized(DeepLinkCallback authListener, String authenticationResult, int flags, Object source) {
        int resultMask = flags & 1;
        authListener.onRecognized(null);
    }

    /**
     * Every character outside ASCII 0-9 is removed, including spaces, signs and non-ASCII digits:
     * "12-34 a" becomes "1234", and text with no digits becomes "". The pattern is compiled on
     * each call.
     */
    public static final String stripNonDigits(String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        Intrinsics.checkNotNullParameter("[^0-9]", "pattern");
        Pattern pattern = Pattern.compile("[^0-9]");
        Intrinsics.checkNotNullExpressionValue(pattern, "Pattern.compile(pattern)");
        Intrinsics.checkNotNullParameter(pattern, "nativePattern");
        Intrinsics.checkNotNullParameter(text, "input");
        Intrinsics.checkNotNullParameter("", "replacement");
        String strippedString = pattern.matcher(text).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(strippedString, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
        return strippedString;
    }
}
