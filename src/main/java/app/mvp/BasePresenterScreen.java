/*
 * Dialog-fragment base that keeps its presenter in a saved-state ViewModel, so the presenter
 * outlives recreation of the fragment while the ViewModel store lives. After injection in
 * onAttach, onActivityCreated finds or creates the retained state, gives it a presenter from
 * presenterLazy if it has none, and caches that presenter. onStart attaches this screen and the
 * router, and onStop detaches them. transactionId is carried through the instance-state bundle.
 */
package app.mvp;

import android.content.Context;
import android.os.Bundle;

import app.cart.dialog.FragmentHost;
import app.cart.dialog.EldazaFragmentManager;
import app.di.providers.FragmentInjectionKt;
import app.tracking.WfTrackingManager;

import dagger.Lazy;

import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

public abstract class BasePresenterScreen<P extends ViperPresenter, R extends ViperRouter, VM extends PresenterViewModel<P>> extends androidx.fragment.app.DialogFragment implements TransactionBackNavigable {
    private static final String STATE_TRANSACTION_ID = "transaction_id";
    /**
     * Set in onActivityCreated and dereferenced in onStart and onStop, so it must be set before
     * onStart.
     */
    public P presenter;
    public Lazy<P> presenterLazy;
    public VM retainedState;
    public Class<VM> retainedStateClass;
    public R router;
    public String transactionId;
    public EldazaFragmentManager eldazaFragmentManager;
    public WfTrackingManager wfTrackingManager;

    @Override // androidx.fragment.app.Fragment
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Only a fragment with no presenter yet looks up retained state; otherwise the cached
        // presenter is kept.
        if (this.presenter == null) {
            // The factory passes a SavedStateHandle to a ViewModel constructor that accepts one.
            SavedStateViewModelFactory factory = new SavedStateViewModelFactory(requireActivity().getApplication(), this, null);
            ViewModelStore viewModelStore = getViewModelStore();
            Class<VM> stateClass = this.retainedStateClass;
            String canonicalName = stateClass.getCanonicalName();
            if (canonicalName != null) {
                // This is the same key ViewModelProvider.get(Class) uses, so lookups by class
                // alone find this instance.
                String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
                // The provider reuses an entry of this type, and otherwise creates one; an entry of
                // another type under this key is replaced and cleared, which destroys its presenter
                // if it is a PresenterViewModel.
                ViewModel viewModel = new ViewModelProvider(viewModelStore, factory).get(key, stateClass);
                if (this.retainedStateClass.isInstance(viewModel)) {
                    VM cast = this.retainedStateClass.cast(viewModel);
                    this.retainedState = cast;
                    if (cast != null) {
                        // Retained state keeps its presenter across recreation; only a fresh state
                        // object gets one from presenterLazy.
                        if (cast.getPresenter() == null) {
                            this.retainedState.setPresenter(this.presenterLazy.get());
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
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        // Runs before super.onAttach, and so ahead of onCreate and onActivityCreated.
        FragmentInjectionKt.inject(this);
        super.onAttach(context);
        // If the host context does not implement it, the field stays null and onResume skips
        // openPage.
        if (context instanceof EldazaFragmentManager) {
            this.eldazaFragmentManager = (EldazaFragmentManager) context;
        }
    }

    @Override // app.mvp.TransactionBackNavigable
    public String getArgTransactionId() {
        // Reads the tracking manager's current id, not the transactionId field.
        return this.wfTrackingManager.getTransactionId();
    }

    /** Back is not handled here (a screen that handles it overrides this); the host removes the screen itself. */
    @Override // app.mvp.BackNavigable
    public boolean handleBackPress() {
        return false;
    }

    @Override // app.mvp.BackNavigable
    public boolean isNavigatingBack() {
        return false;
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (bundle != null) {
            // Restores the id saved by onSaveInstanceState; on first creation it stays null.
            this.transactionId = bundle.getString(STATE_TRANSACTION_ID);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        P p = this.presenter;
        // A PageViewLifecycle presenter binds the screen with its arguments; only otherwise is
        // openPage called, and never for a FragmentHost.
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
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putString(STATE_TRANSACTION_ID, this.transactionId);
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
        // Attaching after super.onStart and detaching before super.onStop keeps the view attached
        // only while the screen is started.
        this.presenter.attachView(this, this.router);
    }

    @Override // androidx.fragment.app.Fragment
    public void onStop() {
        this.presenter.detachView();
        super.onStop();
    }
}
