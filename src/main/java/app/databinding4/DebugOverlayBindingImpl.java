/*
 * Keeps the two overlay action views in step with a DebugOverlayActions view model and with that
 * view model's data model. setViewModel moves a single change listener from the old data model to
 * the new one, and both that listener and setViewModel mark the binding dirty and request a
 * rebind. executeBindings then reads the view model afresh and sets all three view properties at
 * once, whatever bits are set.
 */
package app.databinding4;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.databinding26.model.BaseDataModel;
import app.debugoverlay.actiontext.DebugOverlayActions;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;

/**
 * Binds debug_overlay: the view model's bug hunter action (binding_1), shown as its
 * lorroRiaVisibility says, and its tracking log action (binding_2). A change of the data model (the
 * customer's employee flag) rebinds. Dirty bits: 0x1 a new viewModel or a changed data model, 0x2
 * invalidate all.
 */
public class DebugOverlayBindingImpl extends DebugOverlayBinding {
    /**
     * Held as one fixed instance so the reference passed to removeModelChangeListener is the same
     * one that was added earlier.
     */
    private final BaseDataModel.ModelChangeListener modelChangeListener = this::onModelChanged;
    private BaseDataModel mDataModel;
    private long mDirtyFlags = -1L;

    public DebugOverlayBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private DebugOverlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ActionTextComponent) bindings[1], (ActionTextComponent) bindings[2]);
        ((View) bindings[0]).setTag(null);
        debugOverlayLorroRia.setTag(null);
        debugOverlayTracking.setTag(null);
        // Replaces the initial all-ones flags with the invalidate-all bit so the first pass binds
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == ui.components.ids.ViewIds.viewModel) {
            setViewModel((DebugOverlayActions) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(DebugOverlayActions viewModel) {
        // Detaching first stops the previous data model from triggering rebinds for a view model
        // that is no longer shown.
        if (mDataModel != null) {
            mDataModel.removeModelChangeListener(modelChangeListener);
        }
        mViewModel = viewModel;
        mDataModel = viewModel == null ? null : viewModel.getDataModel();
        if (mDataModel != null) {
            mDataModel.addModelChangeListener(modelChangeListener);
        }
        // Called even when the data model is null, so replacing or clearing the view model still
        // schedules a rebind.
        onModelChanged();
    }

    private void onModelChanged() {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    /**
     * No fields are registered with the framework (local field count 0), so this always returns
     * false; changes arrive through the model change listener instead.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        DebugOverlayActions viewModel = mViewModel;
        debugOverlayLorroRia.setComponentViewModel(viewModel == null ? null : viewModel.getLorroRiaActionText());
        // With no view model the lorroRia action is hidden; otherwise the view model decides, so
        // it must return a valid View visibility constant.
        debugOverlayLorroRia.setVisibility(viewModel == null ? View.GONE : viewModel.getLorroRiaVisibility());
        debugOverlayTracking.setComponentViewModel(viewModel == null ? null : viewModel.getTrackingLogActionText());
    }
}
