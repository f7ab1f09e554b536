package debug.databinding;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.databinding.DataBindingComponent;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.divider.DividerComponent;

import debug.tracking.logging.TrackingLogSection;

/**
 * Binds debug_tracking_logging_content: the section's clear-all action (binding_1), divider
 * (binding_2) and adapter (binding_3). Dirty bits: 0x1 a new viewModel, 0x2 invalidate all.
 */
public class DebugTrackingLoggingContentBindingImpl extends DebugTrackingLoggingContentBinding {
    private long mDirtyFlags = -1L;

    public DebugTrackingLoggingContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private DebugTrackingLoggingContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ActionTextComponent) bindings[1], (DividerComponent) bindings[2],
                (ExpandableListView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        clearAll.setTag(null);
        divider.setTag(null);
        logList.setTag(null);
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
            setViewModel((TrackingLogSection) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(TrackingLogSection viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        TrackingLogSection viewModel = mViewModel;
        clearAll.setComponentViewModel(viewModel == null ? null : viewModel.getClearAll());
        divider.setComponentViewModel(viewModel == null ? null : viewModel.getDivider());
        logList.setAdapter(viewModel == null ? null : viewModel.getAdapter());
    }
}
