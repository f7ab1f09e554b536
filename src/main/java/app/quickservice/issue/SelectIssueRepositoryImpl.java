/*
 * Loads issue choices for the issue-selection screen through a request service taken from the
 * service locator. The call runs on the given schedulers, and the unwrapped list goes to the bound
 * interactor. A failed load is wrapped and logged, and the interactor is not notified. bindView
 * must have been called before a result arrives, because the success callback reads the interactor
 * field.
 */
package app.quickservice.issue;

import com.eldaza.errors.AbstractErrorWrapper;
import com.eldaza.myaccount.contactus.quickservice.selectissue.SelectIssueRequests;

import app.tracking.TransactionToken;
import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;
import app.di.ServiceLocator;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Backbone repository layer for initiating quick service api requests.
 */
public class SelectIssueRepositoryImpl implements SelectIssueRepository {

    private static final String TAG = SelectIssueRepositoryImpl.class.getSimpleName();
    public static final int DEFAULT_INDEX = 0;
    /**
     * Passed with TAG to the error wrapper so that logged failures carry their source.
     */
    private static final String PACKAGE_NAME = SelectIssueRepositoryImpl.class.getPackage().getName();

    private SelectIssueInteractor interactor;
    private final SelectIssueRequests requests;
    private final Scheduler subscribeOn;
    private final Scheduler observeOn;
    private final TransactionToken trackingInfo;

    /**
     * Holds at most one subscription, because each load clears it first.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    public SelectIssueRepositoryImpl(final ServiceLocator serviceLocator,
                                     final Scheduler subscribeOn,
                                     final Scheduler observeOn,
                                     final TransactionToken trackingInfo) {
        this.requests = serviceLocator.getService(SelectIssueRequests.class);
        this.subscribeOn = subscribeOn;
        this.observeOn = observeOn;
        this.trackingInfo = trackingInfo;
    }

    @Override
    public void loadIssueChoices(String flow, int profileId) {

        // clear disposes any request still in flight, so a retry replaces the earlier load and an
        // older response never reaches the interactor.
        disposable.clear();
        disposable.add(
                requests.getIssueChoices(flow, profileId, false, trackingInfo.getTransactionId())
                        .subscribeOn(subscribeOn)
                        .observeOn(observeOn)
                        .map(IssueChoicesMapper.MAPPER)
                        .subscribe(
                                issueChoices -> interactor.showIssueChoices(issueChoices),
                                (e) -> {
                                    // The error is wrapped and logged only; the screen gets no
                                    // callback.
                                    AbstractErrorWrapper errorWrapper = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "getQuickServiceFlows failed", e);
                                    LogFrameworkStarter.INSTANCE.logError(TAG, "getQuickServiceFlows failed", errorWrapper, null);
                                })
        );
    }

    @Override
    public void bindView(final SelectIssueInteractor interactor) {
        this.interactor = interactor;
    }

}
