/*
 * Binds a DalroVanToggleItem to the guest-contribution row: the check box's checked state, enabled
 * and clickable state and click listener, plus the learn-more click listener. Changes set bits in
 * mDirtyFlags: 1 for a new item, 2 checked, 4 clickable, 8 toggle listener, 16 learn-more listener
 * and 32 full invalidation. executeBindings snapshots and clears these bits, then updates only the
 * properties whose masks overlap them.
 */
package app.gifting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.core.gifting.ResourceIds;
import app.ids2.ViewIds;
import dalrovan.learnmore.ui.DalroVanToggleItem;

public class GuestCollabBindingImpl extends GuestCollabBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public GuestCollabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Six slots: the root, the check box and the learn-more text are found by tag; the icon
        // and the two other texts are found by the ids in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private GuestCollabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots: 0 root, 1 check box, 2 learn-more text, 3 icon, 4 enable text, 5
        // guests-contribute text.
        super(bindingComponent, view, 1, (CheckBox) bindings[1], (ImageView) bindings[3], (WFTextView) bindings[4], (WFTextView) bindings[5], (WFTextView) bindings[2]);
        // Only the three views located by tag have binding tags to clear.
        this.checkBox.setTag(null);
        this.learnMore.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        View.OnClickListener toggleClickListener = null;
        View.OnClickListener learnMoreClickListener = null;
        boolean checked = false;
        boolean clickable = false;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DalroVanToggleItem dalroVanToggleItem = this.mViewModel;
        if ((dirtyFlags & 63) != 0) {
            // Each mask is bit 32, bit 1 and the property's own bits: 35 = 32 + 2 + 1 for checked,
            // 37 = 32 + 4 + 1 for enabled, 45 = 32 + 8 + 4 + 1 for the listener and clickable, and
            // 49 = 32 + 16 + 1 for learn more. A null item leaves checked and clickable false and
            // both listeners null.
            checked = ((dirtyFlags & 35) == 0 || dalroVanToggleItem == null) ? false : dalroVanToggleItem.getDataModel().isGroupGift();
            if ((dirtyFlags & 45) != 0 && dalroVanToggleItem != null) {
                // Enabled and clickable both follow getHasNoContributions, so once the gift has
                // contributions the box can no longer be toggled. Mask 45 contains bit 4, so a
                // clickable change alone (flags 4) recomputes this value before both the 37 and
                // the 45 writes use it.
                clickable = dalroVanToggleItem.getDataModel().getHasNoContributions();
                toggleClickListener = view -> dalroVanToggleItem.onToggleClick(view);
            }
            if ((dirtyFlags & 49) != 0 && dalroVanToggleItem != null) {
                // A click on the learn-more text is forwarded to onCloseClick on the item.
                learnMoreClickListener = view -> dalroVanToggleItem.onCloseClick(view);
            }
        }
        if ((dirtyFlags & 35) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
        }
        if ((dirtyFlags & 37) != 0) {
            this.checkBox.setEnabled(clickable);
        }
        if ((dirtyFlags & 45) != 0) {
            this.checkBox.setOnClickListener(toggleClickListener);
            this.checkBox.setClickable(clickable);
        }
        if ((dirtyFlags & 49) != 0) {
            this.learnMore.setOnClickListener(learnMoreClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is in every mask, so the next pass rewrites all check box and learn-more
            // properties.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        if (ViewIds.viewModel != variableId) {
            return false;
        }
        DalroVanToggleItem dalroVanToggleItem = (DalroVanToggleItem) obj;
        // Observes the item as local field 0; onFieldChange ignores every other local field.
        updateRegistration(0, dalroVanToggleItem);
        this.mViewModel = dalroVanToggleItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(ViewIds.viewModel);
        requestRebind();
        return true;
    }

    private boolean onChangeViewModel(DalroVanToggleItem dalroVanToggleItem, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == ViewIds.checked) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == ViewIds.clickable) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == ViewIds.onClickListener) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId != ViewIds.learnMoreClickListener) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((DalroVanToggleItem) obj, fieldId);
    }

    static {
        // mapBindings locates these three views by resource id and places them in slots 3, 4 and
        // 5.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ResourceIds.collab_icon, 3);
        sViewsWithIds.put(ResourceIds.enable, 4);
        sViewsWithIds.put(ResourceIds.guests_contribute, 5);
    }
}
