/*
 * Base for fragments that show a RecyclerView fed by a BrickDataManager and take part in page-load
 * timing, screen tracking and transaction-id logging. onAttach keeps the host's
 * EldazaFragmentManager and, when a performance manager and a screen name are present, creates a
 * PageTimer that observes the lifecycle. onCreate restores or generates the transaction id and
 * passes it to the logger, and onCreateView hands the list to the data manager and timer. The
 * public collaborator fields read in onAttach and onCreate only matter if they are set before
 * those calls. topmostViewLoaded sends the page-load event at most once for each PageTimer.
 */
package app.cart.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.eldaza.brickkit.BrickDataManager;
import com.eldaza.eldaza.wftracking.influx.PageTimer;

import d.a.buildinfo.BuildConfigProvider;
import d.a.buildinfo.TestRunChecker;
import app.featuretoggles.FeatureTogglesHelper;
import app.logging.consumers.PrivacySafeInfoHandler;
import app.perf.metric.PerformanceManager;
import app.perf.metric.PerformanceScreen;
import app.resources.R;
import d.a.tracking.IdGenerator;
import d.a.tracking.UuidIdGenerator;
import app.tracking.scribe.PageLoadTrackingManager;
import io.reactivex.disposables.CompositeDisposable;

public abstract class EldazaBaseFragment extends Fragment {
    /**
     * Bundle keys written in onSaveInstanceState and read back in onCreate.
     */
    private static final String STATE_TITLE = "title";
    private static final String STATE_TRANSACTION_ID = "transaction_id";

    public PageTimer pageTimer;
    public EldazaFragmentManager eldazaFragmentManager;
    /**
     * One manager lives for the whole fragment. It receives each new RecyclerView in onCreateView
     * and is released in onDestroyView, so it spans view re-creation.
     */
    public BrickDataManager dataManager = new BrickDataManager();
    public String transactionId;

    public FeatureTogglesHelper featureTogglesHelper;
    public IdGenerator transactionIdGenerator;
    public TestRunChecker testDetector;
    public PerformanceManager performanceManager;
    public PageLoadTrackingManager pageLoadTrackingManager;
    public PrivacySafeInfoHandler loggerFacade;
    public BuildConfigProvider buildConfigProvider;
    public FirebaseAnalytics googleAnalytics;
    private CharSequence title;

    /**
     * Only onResume sets this to true and only onSaveInstanceState sets it to false, so it stays
     * true through a pause that saves no state.
     */
    private boolean active;

    // Used to prevent the page load event from being sent multiple times.
    private boolean isTopmostViewLoaded;
    /**
     * CompositeDisposable for this Eldaza fragment.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // restore the title and transaction_id for this fragment
        if (savedInstanceState != null) {
            // A restored bundle replaces any id set earlier through setArgTransactionId.
            title = savedInstanceState.getCharSequence(STATE_TITLE);
            // Recover the transactionId when the instance has been restored.
            transactionId = savedInstanceState.getString(STATE_TRANSACTION_ID);
        }

        // A new id is made only when none was set or restored and the subclass asks for one; a
        // re-created fragment keeps its saved id, so logging before and after re-creation uses the
        // same id. UuidIdGenerator is the fallback when no generator was injected.
        if (transactionId == null && requiresGenerateNewTransactionId()) {
            if (transactionIdGenerator == null) {
                transactionIdGenerator = new UuidIdGenerator();
            }
            transactionId = transactionIdGenerator.generateId();
        }

        // Runs before super.onCreate and also when transactionId is null, in which case the logger
        // receives null.
        setTransactionIdForLogging();

        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.lce_vertical_fragment_brick, container, false);
        final RecyclerView recyclerView = root.findViewById(R.id.recycler_view);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        dataManager.setRecyclerView(recyclerView);

        if (pageTimer != null) {
            // pageTimer exists only if onAttach created it, so fragments without a screen name or
            // performance manager are never timed.
            pageTimer.watchRootViewLayout(recyclerView);
        }

        return root;
    }

    @Override
    public void onDestroy() {
        // Nulling these makes the null checks in the other methods skip their work after destroy.
        pageTimer = null;
        eldazaFragmentManager = null;
        compositeDisposable.clear();
        compositeDisposable.dispose();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Pairs with setRecyclerView in onCreateView; the same manager receives the new list if
        // the view is created again.
        dataManager.release();
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Title and transactionId are written even when null, and onCreate then reads null back.
        outState.putCharSequence(STATE_TITLE, title);
        // Save the transaction id to reuse it when fragment re-created.
        outState.putString(STATE_TRANSACTION_ID, transactionId);
        active = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (eldazaFragmentManager != null) {
            // Tells the host this fragment is showing on every resume, not only the first.
            eldazaFragmentManager.showFragment(this);
        }

        // getScreenName returns null in this class, so unless a subclass overrides it, the screen
        // is reported with a null name.
        String eventName = getScreenName() == null
            ? null
            : getScreenName().getLoggingName();
        FragmentActivity activity = getActivity();
        if (activity != null && googleAnalytics != null) {
            googleAnalytics.setCurrentScreen(activity, eventName, null);
        }
        active = true;
    }

    /**
     * Keeps the {@link EldazaFragmentManager} when the context implements it and sets up the page timer.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // save the EldazaFragmentManager if the context implements it
        if (context instanceof EldazaFragmentManager) {
            eldazaFragmentManager = (EldazaFragmentManager) context;
        }

        // With the default getScreenName no timer is made. Resetting isTopmostViewLoaded lets the
        // new timer send its own page-load event.
        if (performanceManager != null && getScreenName() != null) {
            isTopmostViewLoaded = false;
            pageTimer = new PageTimer(performanceManager, getScreenName(),
                context.getApplicationContext(), pageLoadTrackingManager, buildConfigProvider, testDetector);

            // The timer must be a lifecycle observer to be added here, so it receives this
            // fragment's lifecycle events.
            getLifecycle().addObserver(pageTimer);
        }
    }

    /*==================================== public protected methods ===================================*/

    /**
     * Override this to handle getActivity().onBackPressed();
     */
    public void onBackPressed() {
        // getActivity can be null if the fragment has been removed
        ComponentActivity activity = getActivity();

        if (activity != null) {
            activity.onBackPressed();
        }
    }

    /**
     * Returns the same field as getTransactionId.
     */
    public String getArgTransactionId() {
        return transactionId;
    }

    public CharSequence getTitle() {
        return title;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public EldazaFragmentManager getEldazaFragmentManager() {
        return eldazaFragmentManager;
    }

    /**
     * Return whether the fragment is active (resumed and its state not saved since).
     *
     * @return boolean
     */
    public boolean isActive() {
        return active;
    }

    public boolean isEmpty() {
        return dataManager.isEmpty();
    }

    /**
     * Requires eldazaFragmentManager to be set. It is null when the host context doesn't
     * implement it, and after onDestroy.
     */
    public boolean isNavigatingBack() {
        return eldazaFragmentManager.isNavigatingBack();
    }

    /**
     * Sets the transaction_id argument for this fragment.
     */
    public void setArgTransactionId(String transactionId) {
        // Only affects id generation if called before onCreate, and a saved bundle overrides it on
        // re-creation. The logger sees the new value only when setTransactionIdForLogging runs
        // again.
        this.transactionId = transactionId;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    /**
     * Passes corresponding transaction_id into logging framework.
     *
     * @see PrivacySafeInfoHandler
     */
    public final void setTransactionIdForLogging() {
        if (loggerFacade != null) {
            loggerFacade.setTransactionId(transactionId);
        }
    }

    public boolean showUpAsX() {
        return false;
    }

    /*==================================== Performance ===================================*/

    public Long getInterstitialViewLoadTimeMillis() {
        // Returns 0 when there is no timer.
        return pageTimer != null
            ? pageTimer.getPageLoadDuration()
            : 0L;
    }

    /**
     * The timer gets the interstitial time before topmostViewLoaded sends the event, so these two
     * steps must stay in this order.
     */
    public void topMostViewLoadedWithInterstitialPage(Long loadTimeMillis) {
        if (pageTimer != null) {
            pageTimer.setSpeedIndexFromInterstitialPage(loadTimeMillis);
        }

        topmostViewLoaded();
    }

    public void topmostViewLoaded() {
        // The old flag is read before it is set, so only the first call after onAttach sends the
        // event. For two calls, the first sees false and sends, and the second sees true and
        // doesn't. If the timer is missing on the first call, the flag is still set.
        boolean finishedLoadingLaterWatchTrigger = isTopmostViewLoaded;

        isTopmostViewLoaded = true;

        if (pageTimer != null && !finishedLoadingLaterWatchTrigger) {
            pageTimer.sendPageLoadEvent();
        }
    }

    /**
     * Subclasses override this to turn on page timing in onAttach and the screen name in onResume.
     */
    public PerformanceScreen getScreenName() {
        return null;
    }

    public boolean handleBackPress() {
        return false;
    }

    /**
     * Subclasses return false to skip generation in onCreate, which leaves transactionId as it was
     * set or restored.
     */
    public boolean requiresGenerateNewTransactionId() {
        return true;
    }

    /**
     * Does nothing without a timer, and doesn't change what getScreenName reports to analytics in
     * onResume.
     */
    public final void updateScreenName(PerformanceScreen screenName) {
        if (pageTimer != null) {
            pageTimer.setScreenName(screenName);
        }
    }
}
