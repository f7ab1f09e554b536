/*
 * Lets a deactivate-registry response through unchanged when its GraphQL error list is missing or
 * empty, and throws otherwise, making it a guard step in an RxJava chain. The errors are joined
 * into one message, wrapped by NetworkErrorMapper under the GRAPHQL tag, logged with the same
 * text, and thrown. The inner response is dereferenced directly, so it must be non-null.
 */
package app.registry.settings.extract.errors;

import com.eldaza.errors.AbstractErrorWrapper;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.registry.settings.privacy.response.DeactivateRegistryGraphQLResponse;

import app.commerce.models.ErrorInfo;
import app.ar.util.HelperUtils;
import app.errors.network.NetworkErrorMapper;
import app.lists.rename.RepositoryRxKt;
import logging.frontend.LogFrameworkStarter;

import java.util.List;

import io.reactivex.functions.Function;

public final class DeactivateErrorChecker implements Function<WFResponse<DeactivateRegistryGraphQLResponse>, WFResponse<DeactivateRegistryGraphQLResponse>> {
    public static final DeactivateErrorChecker INSTANCE = new DeactivateErrorChecker();

    @Override // io.reactivex.functions.Function
    public final WFResponse<DeactivateRegistryGraphQLResponse> apply(WFResponse<DeactivateRegistryGraphQLResponse> response) {
        List<ErrorInfo> errors = response.response.getErrors();
        if (errors != null) {
            // An empty list counts as no errors, so only a response carrying at least one error is
            // turned into a failure.
            if (!(!errors.isEmpty())) {
                errors = null;
            }
            if (errors != null) {
                StringBuilder sb = new StringBuilder();
                // All errors go into the one builder in list order, so the logged and thrown
                // message covers every one of them.
                for (ErrorInfo errorInfo : errors) {
                    HelperUtils.appendParts(errorInfo, sb, " = Path: ");
                }
                Package errorPackage = EmptyHolder.class.getPackage();
                // getPackage can return null, and in that case null is passed as the package name.
                String packageName = errorPackage != null ? errorPackage.getName() : null;
                String errorText = sb.toString();
                AbstractErrorWrapper wrapper = NetworkErrorMapper.wrapError("GRAPHQL", packageName, errorText, new Throwable(sb.toString()));
                RepositoryRxKt.error$default(LogFrameworkStarter.INSTANCE, "GRAPHQL", errorText, wrapper, null, 8, null);
                // Because sneakyThrow always throws, the throw here only marks the branch as
                // ending. Inferring T as unchecked spares apply a throws clause.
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
