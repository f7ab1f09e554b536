package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.resources.ids3.BindingVariables;
import app.debugoverlay.actiontext.DebugOverlayActions;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.jossandmain.R;

import androidx.databinding.DataBindingComponent;

public class DebugOverlayBindingImpl extends app.databinding4.DebugOverlayBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // Bits: 1 tracking text, 2 view model, 4 bug hunter text, 8 bug hunter visibility, 16 invalidate all
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public DebugOverlayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped: index 0 is the root LinearLayout, 1 the bug hunter item and 2
        // the tracking item.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DebugOverlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                3,
                (ActionTextComponent)bindings[1],
                (ActionTextComponent)bindings[2]);
        this.debugOverlayLorroRia.setTag(null);
        this.debugOverlayTracking.setTag(null);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root with this binding lets the binding be looked up again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 16L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    private boolean onChangeViewModelTrackingLogActionText(ActionTextComponent.ActionTextViewModel ViewModelTrackingLogActionText, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModel(DebugOverlayActions ViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else if (fieldId == BindingVariables.lorroRiaVisibility) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelLorroRiaActionText(ActionTextComponent.ActionTextViewModel ViewModelLorroRiaActionText, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // Flags are read and cleared under one lock, so a change that arrives mid-bind sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ActionTextComponent.ActionTextViewModel viewModelTrackingLogActionText = null;
        ActionTextComponent.ActionTextViewModel viewModelLorroRiaActionText = null;
        int lorroRiaLorroRiaVisibility = 0;
        int viewModelTrackingVisibility = 0;
        DebugOverlayActions viewModel = this.mViewModel;
        // Each mask is a union of bits: 19 = 16|2|1 tracking text, 26 = 16|8|2 bug hunter
        // visibility, 18 = 16|2 tracking visibility, 22 = 16|4|2 bug hunter text.
        if ((dirtyFlags & 31L) != 0L) {
            if ((dirtyFlags & 19L) != 0L) {
                viewModelTrackingLogActionText = viewModel != null ? viewModel.getTrackingLogActionText() : null;
                // Moves the slot 0 listener onto the current text model, so a later change to it
                // sets bit 1.
                updateRegistration(0, viewModelTrackingLogActionText);
            }

            if (((dirtyFlags & 26L) != 0L) && viewModel != null) {
                // 0 and 8 are View.VISIBLE and View.GONE. With a null view model the value stays
                // 0, so the item is shown.
                lorroRiaLorroRiaVisibility = viewModel.getDebugSettings().isLorroRiaEnabled() ? 0 : 8;
            }

            // Tracking visibility has no bit of its own. It is re-read only when the view model is
            // set or everything is invalidated.
            if (((dirtyFlags & 18L) != 0L) && viewModel != null) {
                viewModelTrackingVisibility = viewModel.getDebugSettings().isTrackingEnabled() ? 0 : 8;
            }

            if ((dirtyFlags & 22L) != 0L) {
                viewModelLorroRiaActionText = viewModel != null ? viewModel.getLorroRiaActionText() : null;
                updateRegistration(2, viewModelLorroRiaActionText);
            }
        }


        if ((dirtyFlags & 26L) != 0L) {
            this.debugOverlayLorroRia.setVisibility(lorroRiaLorroRiaVisibility);
        }

        if ((dirtyFlags & 22L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.debugOverlayLorroRia, viewModelLorroRiaActionText);
        }

        if ((dirtyFlags & 18L) != 0L) {
            this.debugOverlayTracking.setVisibility(viewModelTrackingVisibility);
        }

        if ((dirtyFlags & 19L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.debugOverlayTracking, viewModelTrackingLogActionText);
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingVariables.viewModel == variableId) {
            this.setViewModel((DebugOverlayActions)variable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setViewModel(DebugOverlayActions viewModel) {
        // Observing the view model in slot 1 is what lets a lorroRiaVisibility change set bit 8.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(BindingVariables.viewModel);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration.
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelTrackingLogActionText((ActionTextComponent.ActionTextViewModel)object, fieldId);
            case 1:
                return this.onChangeViewModel((DebugOverlayActions)object, fieldId);
            case 2:
                return this.onChangeViewModelLorroRiaActionText((ActionTextComponent.ActionTextViewModel)object, fieldId);
            default:
                return false;
        }
    }
}
