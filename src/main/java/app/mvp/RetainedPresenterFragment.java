/*
 * Base fragment that keeps its presenter in a saved-state ViewModel, so the presenter outlives
 * recreation of the fragment. After injection in onAttach, onCreate finds or creates the retained
 * state, gives it a presenter from presenterLazy and the inherited build config provider when
 * either is missing, and caches the presenter. onStart attaches this fragment and the router,
 * onStop detaches them, and onResume binds the page lifecycle or opens a page.
 * setPreviousTrackerData copies page-tracking details into the fragment's arguments.
 */
package app.mvp;

import android.content.Context;
import android.os.Bundle;

import app.cart.dialog.BaseFragment;
import app.cart.dialog.EldazaFragmentManager;
import app.cart.dialog.FragmentHost;
import app.di.providers.CollectionUtils;
import app.di.providers.FragmentInjectionKt;
import app.errors.network.NetworkErrorMapper;

import com.google.gson.Gson;
import com.eldaza.errors.AbstractErrorWrapper;

import logging.frontend.LogFrameworkStarter;

import scribe.event.ClickLocationEvent;
import scribe.page.PageDetails;
import scribe.page.TrackablePage;

import dagger.Lazy;

import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

public class RetainedPresenterFragment<P extends ViperPresenter, R extends ViperRouter, VM extends PresenterViewModel<P>> extends BaseFragment implements TransactionBackNavigable {
    /**
     * The runtime subclass name, used as the log tag and as the error source.
     */
    public final String EXTENDING_CLASS_NAME = getClass().getSimpleName();
    public P presenter;
    public Lazy<P> presenterLazy;
    public VM retainedState;
    public Class<VM> retainedStateClass;
    public R router;

    public VM getRetainedState() {
        return this.retainedState;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        FragmentInjectionKt.inject(this);
        super.onAttach(context);
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A presenter already held by this instance skips the lookup.
        if (this.presenter == null) {
            if (this.retainedStateClass != null) {
                // The factory passes a SavedStateHandle to a ViewModel constructor that accepts
                // one, which fills PresenterViewModel's handle.
                SavedStateViewModelFactory factory = new SavedStateViewModelFactory(requireActivity().getApplication(), this, null);
                ViewModelStore viewModelStore = getViewModelStore();
                Class<VM> stateClass = this.retainedStateClass;
                String canonicalName = stateClass.getCanonicalName();
                if (canonicalName != null) {
                    // This is the same key ViewModelProvider.get(Class) uses, so lookups by class
                    // alone share this instance.
                    String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
                    // The provider reuses an entry of this type, and otherwise creates one and
                    // clears a displaced entry of another type, which destroys its presenter if it
                    // is a PresenterViewModel.
                    ViewModel viewModel = new ViewModelProvider(viewModelStore, factory).get(key, stateClass);
                    if (this.retainedStateClass.isInstance(viewModel)) {
                        VM cast = this.retainedStateClass.cast(viewModel);
                        this.retainedState = cast;
                        if (cast != null) {
                            // Retained state keeps its presenter across recreation; only fresh
                            // state takes one from presenterLazy.
                            if (cast.getPresenter() == null) {
                                this.retainedState.setPresenter(this.presenterLazy.get());
                            }
                            // Without a provider, saveState in the retained state skips its debug
                            // size checks.
                            if (this.retainedState.getBuildConfigProvider() == null) {
                                this.retainedState.setBuildConfigProvider(this.buildConfigProvider);
                            }
                            this.presenter = (P) this.retainedState.getPresenter();
                            return;
                        }
                        return;
                    }
                    return;
                }
                // getCanonicalName is null for local and anonymous classes.
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // With no state class, a warning carrying a fresh stack trace is logged and presenter
            // stays null.
            AbstractErrorWrapper wrapper = NetworkErrorMapper.wrapError(this.EXTENDING_CLASS_NAME, "com.example.shop.viper",
                    "Cannot reload presenter since retainedStateClass is null", new Throwable());
            LogFrameworkStarter.INSTANCE.logWarning(this.EXTENDING_CLASS_NAME,
                    "Cannot reload presenter since retainedStateClass is null", wrapper, null);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        P p = this.presenter;
        // A PageViewLifecycle presenter is bound with the arguments and the inherited fragment
        // manager; only otherwise, and never for a FragmentHost, is openPage called.
        if (p instanceof PageViewLifecycle) {
            ((PageViewLifecycle) p).bindView(this, getArguments(), this.eldazaFragmentManager);
            return;
        }
        EldazaFragmentManager eldazaFragmentManager = this.eldazaFragmentManager;
        if (eldazaFragmentManager != null && !(this instanceof FragmentHost)) {
            eldazaFragmentManager.openPage(null, null, false);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
        // Attaching after super.onStart and detaching before super.onStop keeps the view attached
        // only while started; presenter must be set by this point.
        this.presenter.attachView(this, this.router);
    }

    @Override // androidx.fragment.app.Fragment
    public void onStop() {
        this.presenter.detachView();
        super.onStop();
    }

    public void setPreviousTrackerData(PageDetails pageDetails, Gson gson) {
        // Existing arguments are updated in place; a new bundle is used only when none are set.
        Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        if (pageDetails instanceof TrackablePage) {
            TrackablePage trackablePage = (TrackablePage) pageDetails;
            arguments.putString("TXID", trackablePage.getTransactionId());
            arguments.putString("PAGE_TYPE", trackablePage.getPageType());
            arguments.putString("REFERRER", trackablePage.getScribeReferrer());
            arguments.putString("DEEP_LINK", trackablePage.getDeepLink());
        } else {
            // Example: a plain page whose next referrer is "search" ends up with REFERRER and
            // NEXT_REFERRER both set to "search".
            arguments.putString("REFERRER", pageDetails.getNextPageReferrer());
        }
        arguments.putString("NEXT_REFERRER", pageDetails.getNextPageReferrer());
        arguments.putString("DEEP_LINK_SELECTED", pageDetails.getDeepLinkSelected());
        ClickLocationEvent clickToNextPage = pageDetails.getClickToNextPage();
        if (clickToNextPage != null) {
            arguments.putString("NEXT_PAGE_CLICK_LOCATION", clickToNextPage.getLocation());
            // The click data is stored as a JSON string produced by the given Gson.
            arguments.putString("NEXT_PAGE_CLICK_DATA", gson.toJson(clickToNextPage.getData()));
        }
        // setArguments throws if the fragment is added and its state is already saved, so this
        // must run before then.
        setArguments(arguments);
    }
}
