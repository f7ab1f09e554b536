/*
 * Gathers stand-alone helpers for RxJava data loading, error reporting and logging. The two fetch
 * helpers load from a DataSource and map each response through an extractor. On failure they hand
 * the throwable to an onErrorResumeNext handler object instead of the subscriber. sendError is the
 * shared reporting path: it wraps a throwable, optionally attaches query and connectivity details,
 * and logs it with a UI handling mode. In the methods ending in $default, bits of the mask mark
 * arguments to replace with default values before delegating. The rest are small checks on GraphQL
 * responses, customer action lists and 3D items.
 */
package app.lists.rename;

import app.connectivity.ConnectivityStateModel;
import app.graphql.response.BaseGraphQLErrorChecker;
import app.graphql.response.GraphQLResponseErrorChecker;
import app.room3d.RP3DItem;
import app.data.loader.DataSource;
import app.network.retry.RetryWhenFunction;
import app.errors.infuse.data.ErrorInfuserData;
import app.errors.infuse.infuser.InfuserBuilder;
import app.errors.infuse.infuser.ReportingErrorInfuser;
import app.errors.network.NetworkErrorMapper;
import app.errors.policy.ErrorHandlingMode;
import app.graphql.input.GraphQlRequest;
import app.log.api.LogBuilder;
import app.logging.config.AbstractLogger;
import app.logging.context.ContextualInfo;
import d.a.e3.h.types.ActionType;
import app.product.match.MatchChecker;
import app.repository.ConnectionErrorHandler;
import app.repository.ConnectionMonitorConsumer;
import app.repository.ConnectionMonitorParams;
import app.repository.EnableUiErrorHandler;
import app.repository.ErrorHandlingSwitchFunction;
import app.repository.RepositoryErrorHandler;
import app.repository.RepositoryErrorSuppression;
import app.repository.ResponseDataExtractor;
import app.repository.ResponseValueExtractor;

import com.eldaza.errors.AbstractErrorWrapper;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.BaseGraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.myaccount.common.network.response.CustomerAction;

import java.io.Closeable;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * The class has no fields, so its methods share no state between calls.
 */
public final class RepositoryRxKt {

    /**
     * Closes the given closeable, ignoring any failure while closing.
     */
    public static final void closeQuietly(Closeable closeable) {
        // A null closeable is a no-op, and only IOException from close() is swallowed, so runtime
        // exceptions still reach the caller.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {}
        }
    }

    /**
     * Subscribes to the connection monitor and switches to the given observable,
     * sending any error through the error handling mechanism.
     */
    public static final <DTO> Disposable subscribeWithConnectionMonitor(ConnectionMonitorParams<DTO> connectionMonitorParams,
            Observable<DTO> observableWithErrorHandling, ContextualInfo<?> contextualInfo,
            ErrorInfuserData errorInfuserData) {
        // These two must be non-null or Intrinsics throws at once; contextualInfo and
        // errorInfuserData may be null and go straight to the error handler.
        Intrinsics.checkNotNullParameter(connectionMonitorParams, "connectionMonitorParams");
        Intrinsics.checkNotNullParameter(observableWithErrorHandling, "observableWithErrorHandling");
        // ErrorHandlingSwitchFunction, built around the given observable, turns each item from the
        // connection monitor into an inner stream, and flatMap merges all of those inner streams.
        // Subscription and delivery use the two schedulers carried in the params. Items go to
        // ConnectionMonitorConsumer, and any error that reaches the end of the chain goes to
        // ConnectionErrorHandler.
        Disposable disposable = connectionMonitorParams.getConnectionMonitor()
                .flatMap(new ErrorHandlingSwitchFunction(observableWithErrorHandling))
                .subscribeOn(connectionMonitorParams.getSubscribeOn()).observeOn(connectionMonitorParams.getObserveOn())
                .subscribe(new ConnectionMonitorConsumer(connectionMonitorParams),
                        new ConnectionErrorHandler(connectionMonitorParams, contextualInfo, errorInfuserData));
        // The long text only labels a failure if the subscription were null. The caller owns the
        // returned Disposable, and disposing it stops listening to the monitor.
        Intrinsics.checkNotNullExpressionValue(disposable,
                "connectionMonitorParams.connectionMonitor\n        .flatMap { observableWithErrorHandling }\n        .subscribeOn(connectionMonitorParams.subscribeOn)\n        .observeOn(connectionMonitorParams.observeOn)\n        .subscribe(\n            { dto: DTO -> connectionMonitorParams.successCallback(dto) },\n            { throwable: Throwable ->\n                sendError(throwable, connectionMonitorParams.outerErrorHandler, contextualInfo, errorInfuserData = errorInfuserData)\n            }\n        )");
        return disposable;
    }

    // The mask selects which optional arguments fall back to their defaults.
    public static Disposable subscribeWithConnectionMonitor$default(ConnectionMonitorParams connectionMonitorParams,
            Observable observableWithErrorHandling, ContextualInfo contextualInfo, ErrorInfuserData errorInfuserData,
            int mask) {
        // Bit 4 drops contextualInfo and bit 8 drops errorInfuserData, both defaulting to null;
        // mask 12 passes null for both.
        int infuserFlag = mask & 8;
        return subscribeWithConnectionMonitor(connectionMonitorParams, observableWithErrorHandling,
                (mask & 4) != 0 ? null : contextualInfo, infuserFlag != 0 ? null : errorInfuserData);
    }

    public static LogBuilder verbose$default(LogBuilder logBuilder, String tag, String message, Throwable throwable,
            Map map, int mask, Object obj) {
        int mapFlag = mask & 8;
        // Bit 4 replaces the throwable with null, while tag and message are passed through
        // unchanged.
        return logBuilder.verbose(tag, message, (mask & 4) != 0 ? null : throwable, null);
    }

    public static LogBuilder errorWithContext$default(LogBuilder logBuilder, ContextualInfo contextualInfo, String tag,
            String message, Throwable throwable, Map map, int mask, Object obj) {
        // The contextualInfo argument shifts the positions, so bit 8 controls the throwable and
        // bit 0x10 the map; mask 0x18 passes neither.
        return logBuilder.errorWithContext(contextualInfo, tag, message, (mask & 8) != 0 ? null : throwable,
                (mask & 0x10) != 0 ? null : map);
    }

    public static LogBuilder warning$default(LogBuilder logBuilder, String tag, String message, Throwable throwable,
            Map map, int mask, Object obj) {
        // The cast means a LogBuilder that is not an AbstractLogger fails with ClassCastException,
        // and the same logger object is what gets returned.
        Throwable actualThrowable = (mask & 4) != 0 ? null : throwable;
        int mapFlag = mask & 8;
        AbstractLogger logger = (AbstractLogger) logBuilder;
        logger.warning(tag, message, actualThrowable, null);
        return logger;
    }

    /**
     * Throws when the GraphQL response contains errors, otherwise passes the response on.
     */
    public static final Observable<WFResponse<GraphQLResponse>> throwOnGraphQLErrors(
            Observable<WFResponse<GraphQLResponse>> observable) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        // The checker runs on every item. If it throws, map turns that into onError, so the stream
        // ends and no later responses are delivered.
        Observable mapped = observable.map(GraphQLResponseErrorChecker.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(mapped,
                "this.map { response ->\n    response.response.errors?.takeIf { it.isNotEmpty() }?.let { errors ->\n        val errorText = StringBuilder()\n        errors.forEach {\n            errorText.append(it.message)\n            errorText.append(\" = Path: \")\n            errorText.append(it.path)\n        }\n        val tag = \"GRAPHQL\"\n        val msg = errorText.toString()\n        Logger.warning(tag, msg)\n        throw UnexpectedException(tag, msg, Throwable(errorText.toString()))\n    } ?: response\n}");
        return mapped;
    }

    /**
     * Throws when the GraphQL response contains errors, otherwise passes the response on.
     */
    public static final <T extends BaseGraphQLResponse> Single<WFResponse<T>> throwOnGraphQLErrorsSingle(
            Single<WFResponse<T>> single) {
        Intrinsics.checkNotNullParameter(single, "<this>");
        // This is the same check as throwOnGraphQLErrors, but for a Single over any
        // BaseGraphQLResponse subtype. A throw from BaseGraphQLErrorChecker becomes the Single's
        // error in place of its success value.
        Single mapped = single.map(BaseGraphQLErrorChecker.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(mapped,
                "this.map { response ->\n    response.response.errors?.takeIf { it.isNotEmpty() }?.let { errors ->\n        val errorText = StringBuilder()\n        errors.forEach {\n            errorText.append(it.message)\n            errorText.append(\" = Path: \")\n            errorText.append(it.path)\n        }\n        val tag = \"GRAPHQL\"\n        val msg = errorText.toString()\n        Logger.warning(tag, msg)\n        throw UnexpectedException(tag, msg, Throwable(errorText.toString()))\n    } ?: response\n}");
        return mapped;
    }

    /**
     * Returns the first action whose type matches the given action type, or null.
     */
    public static final CustomerAction findCustomerAction(Iterable<? extends CustomerAction> iterable,
            ActionType customerAction) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        Intrinsics.checkNotNullParameter(customerAction, "customerAction");
        // A linear scan that stops at the first match; an empty iterable returns null without any
        // comparison.
        Iterator<? extends CustomerAction> iterator = iterable.iterator();
        String actionType;
        CustomerAction action;
        do {
            boolean hasNext = iterator.hasNext();
            // Resetting actionType on each pass keeps a null element from inheriting the previous
            // action's type name.
            actionType = null;
            if (!hasNext) {
                return null;
            }
            action = iterator.next();
            // Null elements leave actionType null, and areEqual is null-safe, so they match only
            // when the wanted type's getStr() is itself null.
            if (action != null) {
                actionType = action.getGraphqlTypeName();
            }
        } while (!Intrinsics.areEqual(actionType, customerAction.getStr()));
        return action;
    }

    public static LogBuilder infoWithContext$default(LogBuilder logBuilder, ContextualInfo contextualInfo, String tag,
            String message, Throwable throwable, Map map, int mask, Object obj) {
        int throwableFlag = mask & 8;
        // Bit 8 drops the throwable and bit 0x10 the map. The cast to AbstractLogger throws
        // ClassCastException for any other LogBuilder.
        return ((AbstractLogger) logBuilder).logInfoWithContext(contextualInfo, tag, message, throwableFlag != 0 ? null : throwable, (mask & 0x10) != 0 ? null : map);
    }

    public static LogBuilder info$default(LogBuilder logBuilder, String tag, String message, Throwable throwable,
            Map map, int mask, Object obj) {
        int mapFlag = mask & 8;
        // Bit 4 nulls the throwable; a mask of 0 passes it unchanged.
        return logBuilder.information(tag, message, (mask & 4) != 0 ? null : throwable, null);
    }

    public static boolean matches$default(MatchChecker matchChecker, String value, List candidates, List extras,
            int mask, Object obj) {
        // Bit 2 swaps candidates for an empty list rather than null, so isProductMatch gets a list
        // in that position either way; extras are forwarded as given.
        return matchChecker.isProductMatch(value, (mask & 2) != 0 ? CollectionsKt.emptyList() : candidates, extras);
    }

    public static final boolean hasModel(RP3DItem item) {
        Intrinsics.checkNotNullParameter(item, "<this>");
        // The && makes the second getThreeDInfo() call only after the first returned non-null; an
        // item with 3D info but no model yields false.
        return item.getThreeDInfo() != null && item.getThreeDInfo().getModel() != null;
    }

    public static final boolean hasMaterial(RP3DItem item) {
        Intrinsics.checkNotNullParameter(item, "<this>");
        // As in hasModel, getMaterial() is reached only when a parent surface exists; an item
        // without one yields false.
        return item.getParentSurface() != null && item.getParentSurface().getMaterial() != null;
    }

    /**
     * Fetches from the data source and sends a wrapped error through
     * the error handling mechanism if necessary
     *
     * @param repositoryArgs         arguments to pass through to the repository's `getData` function
     * @param repository             the data source
     * @param repositoryErrorHandler error handling mechanism configuration
     * @param contextualInfo         information describing this part of the app
     * @param mainThreadScheduler scheduler the results are observed on
     * @param errorCallback optional callback to execute when a error occurred loading data
     *
     */
    public static final <REPOSITORY_ARGS, API_RESPONSE> Observable<API_RESPONSE> fetchWithErrorHandling(
            REPOSITORY_ARGS repositoryArgs,
            DataSource<REPOSITORY_ARGS, API_RESPONSE> repository,
            RepositoryErrorHandler repositoryErrorHandler,
            ContextualInfo<?> contextualInfo,
            Scheduler mainThreadScheduler,
        	Function0<Unit> errorCallback,
            ErrorInfuserData errorInfuserData
    ) {
        // These four are required, while repositoryArgs, errorCallback and errorInfuserData may be
        // null.
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(repositoryErrorHandler, "repositoryErrorHandler");
        Intrinsics.checkNotNullParameter(contextualInfo, "contextualInfo");
        Intrinsics.checkNotNullParameter(mainThreadScheduler, "mainThreadScheduler");

        // The mutable holder starts at DEFAULT and is handed to EnableUiErrorHandler, which can
        // read and replace the handling mode when an error arrives.
        Ref.ObjectRef<ErrorHandlingMode> enableUI = new Ref.ObjectRef<>();
        enableUI.element = ErrorHandlingMode.DEFAULT;
        // observeOn comes before onErrorResumeNext, so results and the error handler both run on
        // mainThreadScheduler. The handler's returned source replaces the failed stream, so
        // subscribers see whatever it emits instead of the error.
        Observable<API_RESPONSE> observable = repository.load(repositoryArgs)
                .map(ResponseDataExtractor.INSTANCE)
                .toObservable()
                .observeOn(mainThreadScheduler)
                .onErrorResumeNext(new EnableUiErrorHandler(errorCallback, repositoryErrorHandler, contextualInfo, enableUI, errorInfuserData));

        Intrinsics.checkNotNullExpressionValue(
                observable,
                "repository.getData(args)\n" +
                        "        .map { it.dataOrError() }\n" +
                        "        .toObservable()\n" +
                        "        .observeOn(mainThreadScheduler)\n" +
                        "        .onErrorResumeNext { throwable: Throwable ->\n" +
                        "            errorCallback?.let {\n" +
                        "                it()\n" +
                        "                enableUI = ErrorHandlingMode.SUPPRESS\n" +
                        "            }\n" +
                        "            sendError(throwable, repositoryErrorHandler, contextualInfo, enableUI = enableUI, errorInfuserData = errorInfuserData)\n" +
                        "            Observable.empty()\n" +
                        "        }"
        );

        return observable;
    }

    public static Observable fetchWithErrorHandling$default(Object repositoryArgs, DataSource repository,
            RepositoryErrorHandler repositoryErrorHandler, ContextualInfo contextualInfo, Scheduler mainThreadScheduler,
            Function0 errorCallback, ErrorInfuserData errorInfuserData, int mask) {
        int infuserFlag = mask & 0x40;
        // Bit 0x20 nulls errorCallback and bit 0x40 nulls errorInfuserData, matching parameter
        // positions five and six counting from zero; mask 0x60 turns off both.
        return fetchWithErrorHandling(repositoryArgs, repository, repositoryErrorHandler, contextualInfo,
                mainThreadScheduler, (mask & 0x20) != 0 ? null : errorCallback, infuserFlag != 0 ? null : errorInfuserData);
    }

    /**
     * Fetches from the data source, retrying on IO errors, and sends a wrapped error through
     * the error handling mechanism if necessary
     *
     * @param repositoryArgs         arguments to pass through to the repository's `getData` function
     * @param repository             the data source
     * @param repositoryErrorHandler error handling mechanism configuration
     * @param contextualInfo         information describing this part of the app
     */
    public static Observable fetchWithRetry$default(
            Object repositoryArgs,
            DataSource repository,
            RepositoryErrorHandler repositoryErrorHandler,
            ContextualInfo contextualInfo,
            Function customRetryPolicy,
            ErrorInfuserData errorInfuserData,
            int mask
    ) {
        // Bit 8 clears contextualInfo, so unlike fetchWithErrorHandling this path may hand a null
        // contextualInfo to the error handler.
        if ((mask & 8) != 0) {
            contextualInfo = null;
        }
        Function retryPolicy;
        // Bit 0x10 selects the default policy: a RetryWhenFunction whose only error type is
        // IOException, with the fixed values shown. Otherwise the caller's function is used, and
        // the check below rejects it if null.
        if ((mask & 0x10) != 0) {
            Class[] errorTypes = {IOException.class};
            Intrinsics.checkNotNullParameter(errorTypes, "errorTypesToRetryFor");
            retryPolicy = new RetryWhenFunction(3, errorTypes, 5L, 2.0);
        } else {
            retryPolicy = customRetryPolicy;
        }
        // Bit 0x20 drops errorInfuserData. The null checks below run after defaults are applied,
        // so a default retry policy always passes its check.
        ErrorInfuserData infuserData = (mask & 0x20) != 0 ? null : errorInfuserData;
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(repositoryErrorHandler, "repositoryErrorHandler");
        Intrinsics.checkNotNullParameter(retryPolicy, "retryPolicy");

        // retryWhen sits before onErrorResumeNext, so only a failure left after the retry policy
        // gives up reaches RepositoryErrorSuppression. This method sets no scheduler of its own.
        Observable observable = repository.load(repositoryArgs)
            .map(ResponseValueExtractor.INSTANCE)
            .toObservable()
            .retryWhen(retryPolicy)
            .onErrorResumeNext(new RepositoryErrorSuppression(repositoryErrorHandler, contextualInfo, infuserData));

        Intrinsics.checkNotNullExpressionValue(
                observable,
                "repository.getData(args)\n" +
                        "        .map { it.dataOrError() }\n" +
                        "        .toObservable()\n" +
                        "        .retryWhen(retryPolicy)\n" +
                        "        .onErrorResumeNext { throwable: Throwable ->\n" +
                        "            sendError(throwable, repositoryErrorHandler, contextualInfo, errorInfuserData = errorInfuserData)\n" +
                        "            Observable.empty()\n" +
                        "        }"
        );

        return observable;
    }

    /**
     * Converts a throwable into a [AbstractErrorWrapper] and
     * sends through error handling
     *
     * @param throwable              (describes the failure/exception).
     * @param repositoryErrorHandler error handling mechanism configuration
     * @param contextualInfo         information describing this part of the app
     * @param enableUI how the error is presented in the UI
     */
    public static final void sendError(Throwable throwable, RepositoryErrorHandler repositoryErrorHandler, ContextualInfo<?> contextualInfo, ErrorHandlingMode enableUI, ErrorInfuserData errorInfuserData) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        Intrinsics.checkNotNullParameter(repositoryErrorHandler, "repositoryErrorHandler");
        Intrinsics.checkNotNullParameter(enableUI, "enableUI");
        // The wrapper combines the handler's log tag, package name and message with the throwable,
        // and it is logged below whether or not infuser data is given.
        AbstractErrorWrapper errorWrapper = NetworkErrorMapper.wrapError(repositoryErrorHandler.getErrorLogTag(), repositoryErrorHandler.getPackageName(), repositoryErrorHandler.getErrorMessage(), throwable);
        // Without infuser data the reporting step is skipped and the error goes straight to
        // logError.
        if (errorInfuserData != null) {
            Intrinsics.checkNotNullParameter(errorWrapper, "<this>");
            Intrinsics.checkNotNullParameter(errorInfuserData, "errorInfuserData");
            // Each field is set only when non-null, so missing query or connectivity details never
            // reach the builder. The casts assume wrap returns a ReportingErrorInfuser and throw
            // ClassCastException otherwise.
            InfuserBuilder builder = ReportingErrorInfuser.Companion.wrap(errorWrapper);
            if (errorInfuserData.getGraphQLQuery() != null) {
                GraphQlRequest graphQLQuery = errorInfuserData.getGraphQLQuery();
                ((ReportingErrorInfuser)builder).setGraphQLQuery(graphQLQuery);
            }
            if (errorInfuserData.getQueryIdentifier() != null) {
                String queryIdentifier = errorInfuserData.getQueryIdentifier();
                ((ReportingErrorInfuser)builder).setQueryIdentifier(queryIdentifier);
            }
            if (errorInfuserData.getQueryPath() != null) {
                String queryPath = errorInfuserData.getQueryPath();
                ((ReportingErrorInfuser)builder).setQueryPath(queryPath);
            }
            if (errorInfuserData.getQueryMap() != null) {
                Map<String, String> queryMap = errorInfuserData.getQueryMap();
                ((ReportingErrorInfuser)builder).setQueryMap(queryMap);
            }
            if (errorInfuserData.getConnectivityStateModel() != null) {
                ConnectivityStateModel connectivityStateModel = errorInfuserData.getConnectivityStateModel();
                ((ReportingErrorInfuser)builder).setConnectivityState(connectivityStateModel);
            }
            ((ReportingErrorInfuser)builder).build();
        }

        // Logging runs last, after any infuser build, and contextualInfo may still be null at this
        // point.
        repositoryErrorHandler.getErrorHandler().logError(contextualInfo, errorWrapper, enableUI);
    }

    public static /* synthetic */ void sendError$default(
            Throwable th,
            RepositoryErrorHandler repositoryErrorHandler,
            ContextualInfo contextualInfo,
            ErrorHandlingMode errorHandlingMode,
            ErrorInfuserData errorInfuserData,
            int i,
            Object obj) {
        // Bits 4, 8 and 16 cover contextualInfo, the handling mode and errorInfuserData. Mask 24,
        // for example, logs with DEFAULT mode and no infuser data but keeps the given
        // contextualInfo.
        if ((i & 4) != 0) {
            contextualInfo = null;
        }
        if ((i & 8) != 0) {
            errorHandlingMode = ErrorHandlingMode.DEFAULT;
        }
        if ((i & 16) != 0) {
            errorInfuserData = null;
        }
        sendError(th, repositoryErrorHandler, contextualInfo, errorHandlingMode, errorInfuserData);
    }

    public static LogBuilder debug$default(LogBuilder logBuilder, String tag, String message, Throwable throwable,
            Map map, int mask, Object obj) {
        int mapFlag = mask & 8;
        // Bit 4 nulls the throwable, so with mask 4 debug receives just tag and message.
        return logBuilder.debug(tag, message, (mask & 4) != 0 ? null : throwable, null);
    }

    public static LogBuilder warningWithContext$default(LogBuilder logBuilder, ContextualInfo contextualInfo,
            String tag, String message, Throwable throwable, Map map, int mask, Object obj) {
        // Bits 8 and 0x10 null the throwable and the map, and the same object is returned after
        // the cast to AbstractLogger.
        Throwable actualThrowable = (mask & 8) != 0 ? null : throwable;
        Map actualMap = (mask & 0x10) != 0 ? null : map;
        AbstractLogger logger = (AbstractLogger) logBuilder;
        logger.warningWithContext(contextualInfo, tag, message, actualThrowable, actualMap);
        return logger;
    }

    public static LogBuilder error$default(LogBuilder logBuilder, String tag, String message, Throwable throwable,
            Map map, int mask, Object obj) {
        int mapFlag = mask & 8;
        // Bit 4 nulls the throwable before logError; the cast throws ClassCastException for a
        // LogBuilder that is not an AbstractLogger.
        return ((AbstractLogger) logBuilder).logError(tag, message, (mask & 4) != 0 ? null : throwable, null);
    }
}
