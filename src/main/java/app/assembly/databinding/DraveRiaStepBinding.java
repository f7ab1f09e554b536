/*
 * Keeps the two text components of a step row in line with an AssemblyStepItem and the two text
 * view models it exposes. setViewModel and the change callbacks only OR bits into mDirtyFlags.
 * executeBindings later takes and clears those bits under the same lock, re-reads only the text
 * models whose bits are set, observes them in slots 0 and 1, and pushes them into the components.
 */
package app.assembly.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.assembly.ComponentIds;
import app.ui.res.ResourceIds;
import app.assembly.services.AssemblyStepItem;

/**
 * Binds a step row with two text components. The step text goes to draveRiaStep and the
 * feature text goes to mboundView2. Dirty bits: 1 = feature text model, 2 = step text model, 4 =
 * view model, 8 = full rebind.
 */
public class DraveRiaStepBinding extends AssemblyServiceValuePropBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the bullet image's view id to index 3 of the bound-views array, which the constructor
     * hands to the superclass as its ImageView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout mboundView0;
    private final TextComponent mboundView2;
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(ResourceIds.assembly_services_value_prop_bullet, 3);
    }

    public DraveRiaStepBinding(DataBindingComponent bindingComponent, View view) {
        // Four views are collected: 0 is the root layout, 1 and 2 are the text components, and 3
        // is the bullet image.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private DraveRiaStepBinding(DataBindingComponent bindingComponent, View view, Object[] boundViews) {
        // The 3 is the number of observable slots that updateRegistration uses, numbered 0 to 2.
        super(bindingComponent, view, 3, (TextComponent) boundViews[1], (ImageView) boundViews[3]);
        this.mDirtyFlags = -1;
        this.draveRiaStep.setTag(null);
        this.mboundView0 = (ConstraintLayout) boundViews[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextComponent) boundViews[2];
        this.mboundView2.setTag(null);
        // Stores the binding on the root view so it can be looked up from that view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        TextComponent.TextViewModel textViewModel;
        TextComponent.TextViewModel textViewModel2;
        // Flags are read and reset under the lock, so bits set by another thread during this pass
        // stay for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AssemblyStepItem assemblyStepItem = this.mViewModel;
        // 13 is bits 1, 4 and 8, and 14 is bits 2, 4 and 8, so a new item or a full rebind
        // refreshes both texts. For example, dirty 1 gives 1 & 13 = 1 and 1 & 14 = 0, so only the
        // feature text is re-read.
        long relevantFlags = dirtyFlags & 15;
        if (relevantFlags != 0) {
            if ((dirtyFlags & 13) != 0) {
                // A null item yields a null text model, which is passed on to updateRegistration
                // and to the component as is.
                if (assemblyStepItem != null) {
                    textViewModel = assemblyStepItem.getFeatureTextViewModel();
                } else {
                    textViewModel = null;
                }
                updateRegistration(0, textViewModel);
            } else {
                textViewModel = null;
            }
            if ((dirtyFlags & 14) != 0) {
                if (assemblyStepItem != null) {
                    textViewModel2 = assemblyStepItem.getStepTextViewModel();
                } else {
                    textViewModel2 = null;
                }
                updateRegistration(1, textViewModel2);
            } else {
                textViewModel2 = null;
            }
        } else {
            textViewModel2 = null;
            textViewModel = null;
        }
        if ((dirtyFlags & 14) != 0) {
            this.draveRiaStep.setComponentViewModel(textViewModel2);
        }
        if ((dirtyFlags & 13) != 0) {
            this.mboundView2.setComponentViewModel(textViewModel);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only ComponentIds._all notifications mark anything dirty; other field ids return false,
        // so no rebind follows. Slot 0 sets bit 1, slot 1 sets bit 2, and slot 2 defers to
        // onChangeViewModel.
        if (localFieldId == 0) {
            TextComponent.TextViewModel textViewModel = (TextComponent.TextViewModel) object;
            if (fieldId != ComponentIds._all) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (localFieldId != 1) {
            return localFieldId == 2 && onChangeViewModel((AssemblyStepItem) object, fieldId);
        } else {
            TextComponent.TextViewModel textViewModel2 = (TextComponent.TextViewModel) object;
            if (fieldId != ComponentIds._all) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false, telling the caller that this layout has no such
        // variable.
        if (ComponentIds.viewModel != variableId) {
            return false;
        }
        setViewModel((AssemblyStepItem) variable);
        return true;
    }

    @Override // app.assembly.databinding.AssemblyServiceValuePropBinding
    public void setViewModel(AssemblyStepItem assemblyStepItem) {
        // Registering the item in slot 2 before storing it makes its later changes reach
        // onChangeViewModel.
        updateRegistration(2, assemblyStepItem);
        this.mViewModel = assemblyStepItem;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(ComponentIds.viewModel);
        requestRebind();
    }

    private boolean onChangeViewModel(AssemblyStepItem assemblyStepItem, int fieldId) {
        if (fieldId != ComponentIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }
}
