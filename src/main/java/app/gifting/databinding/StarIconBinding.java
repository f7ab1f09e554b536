/*
 * Binds a ToggleBrick view model to a layout whose root ConstraintLayout holds a CheckBox and an
 * ImageView. The check box mirrors the model's checked state, and taps on the root are passed to
 * the model's onClick. setVariable and onFieldChange only record which parts changed, as bits in
 * mDirtyFlags, and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose bits are set. The constructor maps the views once,
 * and its invalidateAll call makes the first pass fill every view.
 */
package app.gifting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.jossandmain.R;

import app.gifting.Ids;
import app.ids2.ViewIds;
import d.a.s.favorites.ToggleBrick;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class StarIconBinding extends WishlistStarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the star_icon id to slot 2 of the array filled by mapBindings; the root (slot 0) and
     * the check box (slot 1) are found by their layout tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bits: 1 means the view model was replaced or all its properties changed, 2 means
     * onClickListener changed, 4 means checked changed, and 8 means a full invalidate. The value
     * starts as -1 (every bit set) until the constructor's invalidateAll sets it to 8.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(Ids.star_icon, 2);
    }

    public StarIconBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The 3 is the number of views to map, matching slots 0 to 2 read by the private
        // constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    // The bound views are mapped once and handed on through this constructor.
    private StarIconBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 1 is the number of observed objects, matching the single registration slot 0 that
        // setVariable uses.
        super(dataBindingComponent, view, 1, (CheckBox) bindings[1], (ImageView) bindings[2]);
        this.checkBox.setTag(null);
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0 = mboundView0;
        mboundView0.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        // Because the flags are read and cleared together under the lock, a change recorded while
        // the views are being updated sets fresh bits and is applied on the next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean z = false;
        View.OnClickListener onClickListener = null;
        ToggleBrick toggleBrick = this.mViewModel;
        // Mask 13 is 8|4|1 and mask 11 is 8|2|1. A new model or a full invalidate refreshes both
        // views, but bit 4 alone only touches the check box and bit 2 alone only the click
        // handler. For example, j = 4 gives 13&4 = 4 and 11&4 = 0.
        if ((15 & j) != 0) {
            // With no model, z stays false and the listener stays null, so the check box is
            // unchecked and the root's click handler is cleared.
            if ((j & 13) != 0 && toggleBrick != null) {
                z = toggleBrick.getState().isChecked();
            }
            if ((j & 11) != 0 && toggleBrick != null) {
                // A new lambda is built on each pass and captures the current model, so a tap
                // calls that model's onClick with the root view.
                onClickListener = view -> toggleBrick.onClick(view);
            }
        }
        if ((j & 13) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, z);
        }
        if ((j & 11) != 0) {
            this.mboundView0.setOnClickListener(onClickListener);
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
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i3) {
        // Slot 0 is the only slot registered, so changes from any other slot are reported as
        // having no effect.
        if (i != 0) {
            return false;
        }
        return onFieldChangeViewModel((ToggleBrick) obj, i3);
    }

    /**
     * Converts a changed property id into its dirty bit. It returns true when the views need a
     * rebind and false for properties these views do not use.
     */
    private boolean onFieldChangeViewModel(ToggleBrick toggleBrick, int i) {
        if (i == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i == ViewIds.onClickListener) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (i != ViewIds.checked) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only the viewModel variable exists in this layout; other ids return false so the caller
        // knows they were not taken.
        if (ViewIds.viewModel != i) {
            return false;
        }
        ToggleBrick toggleBrick = (ToggleBrick) obj;
        // Re-registering slot 0 routes property changes from the new model to onFieldChange in
        // place of the old model.
        updateRegistration(0, toggleBrick);
        this.mViewModel = toggleBrick;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(ViewIds.viewModel);
        requestRebind();
        return true;
    }
}
