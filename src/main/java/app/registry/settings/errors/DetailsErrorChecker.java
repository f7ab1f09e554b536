/*
 * Passes a registry-details response through unchanged when it carries no GraphQL errors, and
 * otherwise fails it by throwing, so it can sit between a network call and a mapping step in an
 * RxJava chain. A non-empty error list is flattened into one message, wrapped through
 * NetworkErrorMapper under the GRAPHQL tag, logged, and then thrown. The inner response is read
 * without a null check, so it must be present.
 */
package app.registry.settings.errors;

import com.eldaza.errors.AbstractErrorWrapper;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.registry.settings.network.RegistrySettingsDetailsGraphQLResponse;

import app.commerce.models.ErrorInfo;
import app.ar.util.HelperUtils;
import app.errors.network.NetworkErrorMapper;
import app.lists.rename.RepositoryRxKt;
import logging.frontend.LogFrameworkStarter;

import java.util.List;

import io.reactivex.functions.Function;

public final class DetailsErrorChecker implements Function<WFResponse<RegistrySettingsDetailsGraphQLResponse>, WFResponse<RegistrySettingsDetailsGraphQLResponse>> {
    public static final DetailsErrorChecker INSTANCE = new DetailsErrorChecker();

    @Override // io.reactivex.functions.Function
    public final WFResponse<RegistrySettingsDetailsGraphQLResponse> apply(WFResponse<RegistrySettingsDetailsGraphQLResponse> response) {
        List<ErrorInfo> errors = response.response.getErrors();
        if (errors != null) {
            // An empty list is handled the same as a missing one, so only a response with at least
            // one error is rejected.
            if (!(!errors.isEmpty())) {
                errors = null;
            }
            if (errors != null) {
                StringBuilder sb = new StringBuilder();
                // Each error is appended to the same builder in list order, so the final text
                // holds all of them.
                for (ErrorInfo errorInfo : errors) {
                    HelperUtils.appendParts(errorInfo, sb, " = Path: ");
                }
                Package errorPackage = RegistryEmptyInput.class.getPackage();
                // getPackage may return null, and then null is passed on as the package name.
                String packageName = errorPackage != null ? errorPackage.getName() : null;
                String errorText = sb.toString();
                AbstractErrorWrapper wrapper = NetworkErrorMapper.wrapError("GRAPHQL", packageName, errorText, new Throwable(sb.toString()));
                RepositoryRxKt.error$default(LogFrameworkStarter.INSTANCE, "GRAPHQL", errorText, wrapper, null, 8, null);
                // sneakyThrow never returns. Writing throw marks the branch as ending here, and T
                // is inferred as an unchecked type, so apply needs no throws clause.
                throw sneakyThrow(wrapper);
            }
        }
        return response;
    }

    // Rethrows the throwable without declaring it on apply.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
