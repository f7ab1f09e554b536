/*
 * Binds a badge view model to a layout with a text label and a frame that hosts a nested component
 * view. The setter and the change callbacks only set bits in a dirty mask and request a rebind.
 * executeBindings later takes and clears that mask under the lock, reads the label and the pinned
 * view model from the view model state, and updates only the parts whose bits are set. Two
 * observables are watched: slot 1 is the badge view model, and slot 0 is the pinned view model
 * nested in it, which is registered again on every pass that recomputes it.
 */
package app.ui.binding7;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.badge.BadgeComponent.BadgeViewModel;
import app.image.binding.ContentViewBinder;
import app.productcard.adapters.ComponentViewModel;
import app.ui.drawable.JalvoRia;
import com.eldaza.jossandmain.R;

public class EmbeddedLabelBindingImpl extends EmbeddedLabelBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 marks the pinned view model as changed, bit 2 the badge view model, bit 4 its label,
     * and bit 8 a full invalidation. The mask starts with every bit set, then the constructor
     * narrows it to 8.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    public EmbeddedLabelBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    // Views mapped from the layout, indexed by their position in the binding
    private EmbeddedLabelBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The embedded container is entry 1 and the label is entry 2. The count 2 sizes the two
        // observed slots.
        super(bindingComponent, view, 2, (FrameLayout) bindings[1], (TextView) bindings[2]);
        this.embeddedViewContainer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textLabel.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String labelText;
        ComponentViewModel embeddedViewModel;
        // Taking the snapshot and clearing it in one locked step means a change that arrives
        // during binding sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BadgeViewModel badgeViewModel = this.mViewModel;
        if ((dirtyFlags & 15) != 0) {
            // Mask 14 is bits 2, 4 and 8, so the label is read again when the view model, its
            // label or everything is invalid. For example, flags 4 after a label change give 4 &
            // 14 = 4, which rereads the label.
            if ((dirtyFlags & 14) == 0 || badgeViewModel == null) {
                labelText = null;
            } else {
                labelText = badgeViewModel.getViewModelState().getLabel();
            }
            if ((dirtyFlags & 11) != 0) {
                if (badgeViewModel != null) {
                    embeddedViewModel = badgeViewModel.getViewModelState().getPinnedViewModel();
                } else {
                    embeddedViewModel = null;
                }
                // Moves the slot 0 listener to the new pinned view model, so its changes arrive in
                // onFieldChange as local field 0.
                updateRegistration(0, embeddedViewModel);
            } else {
                embeddedViewModel = null;
            }
        } else {
            embeddedViewModel = null;
            labelText = null;
        }
        if ((dirtyFlags & 11) != 0) {
            ContentViewBinder.setContentView(this.embeddedViewContainer, embeddedViewModel);
        }
        if ((dirtyFlags & 14) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLabel, labelText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeViewModel((BadgeViewModel) object, fieldId);
        }
        return onChangeViewModelEmbeddedViewModel((ComponentViewModel) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (JalvoRia.viewModel != variableId) {
            return false;
        }
        setViewModel((BadgeViewModel) variable);
        return true;
    }

    private boolean onChangeViewModelEmbeddedViewModel(ComponentViewModel componentViewModel, int fieldId) {
        boolean handled = true;
        if (fieldId == JalvoRia._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
        } else {
            handled = false;
        }
        return handled;
    }

    private boolean onChangeViewModel(BadgeViewModel badgeViewModel, int fieldId) {
        if (fieldId == JalvoRia._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
        } else if (fieldId == JalvoRia.pinnedViewModel) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
        } else if (fieldId != JalvoRia.label) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
        }
        return true;
    }

    private void setViewModel(BadgeViewModel badgeViewModel) {
        updateRegistration(1, badgeViewModel);
        this.mViewModel = badgeViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(JalvoRia.viewModel);
        requestRebind();
    }
}
