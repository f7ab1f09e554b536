/*
 * Fetches the select-flow data in two chained network calls and delivers each result to the bound
 * interactor. loadServiceFlows fetches the flow list, and the interactor reacts by calling
 * loadCallingHours. Both calls subscribe on one scheduler, deliver on another, and collect their
 * subscriptions in one shared CompositeDisposable. Failures are wrapped and logged only, and the
 * interactor is not called. bindView must run before a response arrives, because both success
 * handlers call the interactor.
 */
package app.quickservice.flow;

import androidx.annotation.NonNull;

import com.eldaza.errors.AbstractErrorWrapper;
import com.eldaza.myaccount.contactus.quickservice.selectflow.SelectFlowRequests;
import com.eldaza.myaccount.contactus.quickservice.selectflow.network.response.CallingHour;
import com.eldaza.myaccount.contactus.quickservice.selectflow.network.response.ContactUsResponse;

import app.mvp.ViperView;
import app.tracking.TransactionToken;
import app.di.ServiceLocator;
import app.errors.network.NetworkErrorMapper;
import app.graphql.input.PersistedQueryRequest;
import logging.frontend.LogFrameworkStarter;
import app.order.query.CallingHoursQuery;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * Repository for fetching calling hours and portus flows data.
 */
public class SelectFlowRepositoryImpl implements SelectFlowRepository {

    private static final String TAG = SelectFlowRepositoryImpl.class.getSimpleName();
    public static final int DEFAULT_ID = 0;
    /**
     * Passed to the error wrapper together with the tag to identify where a failure came from.
     */
    private static final String PACKAGE_NAME = SelectFlowRepositoryImpl.class.getPackage().getName();

    @NonNull
    private final SelectFlowRequests requests;

    @NonNull
    private final Scheduler subscribeOn;

    @NonNull
    private final Scheduler observeOn;

    @NonNull
    private final TransactionToken trackingInfo;

    @NonNull
    private SelectFlowInteractor interactor;

    /**
     * Holds the subscriptions of both loads, so clearing it in loadServiceFlows stops both kinds
     * of pending request.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Constructor for SelectFlowRepositoryImpl
     *
     * @param services   - ServiceLocator
     * @param subscribeOn - Subscriber Scheduler
     * @param observeOn   - Observable Scheduler
     */
    public SelectFlowRepositoryImpl(@NonNull ServiceLocator services,
                                    @NonNull Scheduler subscribeOn,
                                    @NonNull Scheduler observeOn,
                                    @NonNull TransactionToken trackingInfo) {
        // The request service is looked up once here and reused for every load.
        this.requests = services.getService(SelectFlowRequests.class);
        this.subscribeOn = subscribeOn;
        this.observeOn = observeOn;
        this.trackingInfo = trackingInfo;
    }

    /**
     * Second step of a load: it sends a persisted query with a fixed query id and the current
     * transaction id. The mapper turns the response into a calling-hours list, which reaches
     * interactor.showCallingHours on the observeOn scheduler.
     */
    @Override
    public void loadCallingHours() {
        CallingHoursQuery query = new CallingHoursQuery();

        disposable.add(requests
                .fetchCallingHours(new PersistedQueryRequest<>(query),
                        "0add74775d68e6285249f5baba557a61",
                        trackingInfo.getTransactionId())
                .map(CallingHoursMapper.INSTANCE)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribe(
                        callingHours -> interactor.showCallingHours((List<CallingHour>) callingHours),
                        error -> {
                            // On failure the interactor receives no call, so it keeps whatever it
                            // last showed.
                            AbstractErrorWrapper wrappedError = NetworkErrorMapper.wrapError(TAG,
                                    PACKAGE_NAME, "getQuickServiceHours failed", (Throwable) error);
                            LogFrameworkStarter.INSTANCE.logWarning(TAG, "getQuickServiceHours failed", wrappedError, null);
                        }));
    }

    @Override
    public void loadServiceFlows() {
        // Clearing disposes every earlier subscription, including a calling-hours load still
        // pending from an earlier round, before a new round starts. The composite stays usable
        // afterwards, which is why later add calls still work.
        disposable.clear();
        disposable.add(requests.getQuickServiceFlows(13, trackingInfo.getTransactionId())
                .map(ContactUsResponseMapper.INSTANCE)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribe(
                        response -> interactor.onContactUsLoaded((ContactUsResponse) response),
                        error -> {
                            AbstractErrorWrapper wrappedError = NetworkErrorMapper.wrapError(TAG,
                                    PACKAGE_NAME, "getQuickServiceFlows failed", (Throwable) error);
                            LogFrameworkStarter.INSTANCE.logWarning(TAG, "getQuickServiceFlows failed", wrappedError, null);
                        }
                        )
        );
    }

    @Override
    public void bindView(@NonNull SelectFlowInteractor interactor) {
        // Called from the interactor's constructor, so responses reach that interactor.
        this.interactor = (SelectFlowInteractor) interactor;
    }
}
