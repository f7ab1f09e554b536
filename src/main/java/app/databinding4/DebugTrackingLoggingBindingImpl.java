/*
 * Binds a TrackingLogSection to a layout holding a clear-all action, a divider and an expandable
 * list of tracking log entries. Setting the view model, invalidating everything, or a change on
 * the divider or clear-all sub models each sets a dirty bit and requests a rebind. executeBindings
 * then consumes the bits and updates only the views whose masks match. The divider and clear-all
 * sub models are observed through registration slots 0 and 1, and onFieldChange routes their
 * notifications back to the matching bit.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.resources.ids3.BindingVariables;
import debug.tracking.logging.TrackingLogDialog;
import debug.tracking.logging.TrackingLogSection;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.divider.DividerComponent;
import com.eldaza.jossandmain.R;

import androidx.databinding.DataBindingComponent;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public class DebugTrackingLoggingBindingImpl extends app.databinding4.DebugTrackingLoggingBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // Bits: 1 divider, 2 clear all button, 4 view model, 8 invalidate all
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final DividerComponent mboundView2;

    public DebugTrackingLoggingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for four views: index 0 is the root layout, 1 the clear-all button, 2 the divider
        // and 3 the list, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DebugTrackingLoggingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields match the two registration slots used in executeBindings.
        super(
                bindingComponent,
                root,
                2,
                (ActionTextComponent)bindings[1],
                (ExpandableListView)bindings[3]);
        this.debugTrackingLoggingClearAllButton.setTag(null);
        this.debugTrackingLoggingList.setTag(null);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (DividerComponent)bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding so the framework can later find the binding from its
        // root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    private boolean onChangeViewModelDivider(DividerComponent.DividerViewModel ViewModelDivider, int fieldId) {
        // Only a whole-object change notification (the _all id) marks the divider dirty;
        // notifications for single properties return false and change nothing.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelClearAllButton(ActionTextComponent.ActionTextViewModel ViewModelClearAllButton, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ExpandableListAdapter viewModelAdapter = null;
        DividerComponent.DividerViewModel viewModelDivider = null;
        TrackingLogSection viewModel = this.mViewModel;
        ActionTextComponent.ActionTextViewModel viewModelClearAllButton = null;
        // Each mask combines a view's own bit with the view model (4) and invalidate-all (8) bits:
        // 12 for the adapter, 13 for the divider and 14 for clear-all. For example, a divider
        // change sets bit 1 only, so 1 & 13 is nonzero while 1 & 12 and 1 & 14 are zero, and only
        // the divider is rebound.
        if ((dirtyFlags & 15L) != 0L) {
            if (((dirtyFlags & 12L) != 0L) && viewModel != null) {
                viewModelAdapter = viewModel.getAdapter();
            }

            if ((dirtyFlags & 13L) != 0L) {
                viewModelDivider = viewModel != null ? viewModel.getDivider() : null;
                // Moves registration slot 0 to the current divider model so its changes reach
                // onChangeViewModelDivider; a null model leaves the slot unregistered.
                updateRegistration(0, viewModelDivider);
            }

            if ((dirtyFlags & 14L) != 0L) {
                viewModelClearAllButton = viewModel != null ? viewModel.getClearAll() : null;
                updateRegistration(1, viewModelClearAllButton);
            }
        }


        if ((dirtyFlags & 14L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.debugTrackingLoggingClearAllButton, viewModelClearAllButton);
        }

        if ((dirtyFlags & 12L) != 0L) {
            ExpandableListView view = this.debugTrackingLoggingList;
            // Inlined companion binding adapter: sets the adapter on the list
            Objects.requireNonNull(TrackingLogDialog.Companion);
            Intrinsics.checkNotNullParameter(view, "listView");
            Intrinsics.checkNotNullParameter(viewModelAdapter, "adapter");
            view.setAdapter(viewModelAdapter);
        }

        if ((dirtyFlags & 13L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.mboundView2, viewModelDivider);
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingVariables.viewModel == variableId) {
            this.setViewModel((TrackingLogSection)variable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setViewModel(TrackingLogSection viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        // Notifies listeners observing this binding that its viewModel variable changed, then
        // schedules the rebind.
        notifyPropertyChanged(BindingVariables.viewModel);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is the divider and 1 is clear-all.
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelDivider((DividerComponent.DividerViewModel)object, fieldId);
            case 1:
                return this.onChangeViewModelClearAllButton((ActionTextComponent.ActionTextViewModel)object, fieldId);
            default:
                return false;
        }
    }
}
