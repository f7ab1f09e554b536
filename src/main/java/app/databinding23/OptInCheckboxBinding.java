/*
 * Binds one GdprToggleItem to a checkbox and a text view. The checked state and status text come
 * from the item, and checkbox toggles are sent back to it. setVariable registers the item under
 * field id 0 and sets bit 1, and onFieldChange sets the same bit on _all notifications. Because a
 * single mask covers every input, executeBindings rewrites all views whenever any bit is set.
 */
package app.databinding23;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;
import app.settings.items.GdprToggleItem;
import androidx.databinding.adapters.TextViewBindingAdapter;
import bindingadapters.TextViewBindings;
import androidx.databinding.DataBindingComponent;
import ui.components.ids.ViewIds;

/**
 * Binds a GdprToggleItem to a checkbox and a text view. Dirty bit 1 marks the view model and bit 2
 * marks the full rebind requested by invalidateAll. Mask 3 covers both bits.
 */
public class OptInCheckboxBinding extends OptInBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root ConstraintLayout at bindings[0]; only its tag is cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public OptInCheckboxBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Maps 3 tagged views: the root at 0, the checkbox at 1 and the text at 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    // bindings holds the layout's views, mapped once by their tag index
    private OptInCheckboxBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        // One observable field id is used, for the toggle item. The casts must match the tags from
        // mapBindings.
        super(bindingComponent, view, 1
                , (AppCompatCheckBox) bindings[1]
                , (WFTextView) bindings[2]
        );
        this.checkbox.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // invalidateAll replaces the all-ones start value with bit 2, so the first pass writes every view.
        this.invalidateAll();
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public void executeBindings() {
        long oldDirtyFlags;
        // The flags are copied and cleared together under the lock, so a change that arrives
        // during the pass is kept for the next one.
        synchronized(this) {
            oldDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // With a null item these defaults apply: the box is unchecked, its listener is removed,
        // the text is set to null and a null movement method is passed on.
        boolean isEnabled = false;
        // Inputs
        GdprToggleItem optInViewModel = this.mOptInViewModel;
        SpannableStringBuilder statusText = null;
        CompoundButton.OnCheckedChangeListener checkboxOnCheckedChangeListener = null;
        MovementMethod textMovementMethod = null;
        if ((oldDirtyFlags & 3L) != 0) {
            if (optInViewModel != null) {
                statusText = optInViewModel.getStatusText();
                isEnabled = optInViewModel.isEnabled();
                // A new lambda is built on each pass and captures this pass's item, so toggles
                // reach the item bound in the latest pass.
                checkboxOnCheckedChangeListener = (buttonView, newCheckedState) -> optInViewModel.onToggleChanged(buttonView, newCheckedState);
                // LinkMovementMethod lets clickable spans in the status text respond to taps. It
                // is set only when an item is present.
                textMovementMethod = LinkMovementMethod.getInstance();
            }
        }
        if ((oldDirtyFlags & 3L) != 0) {
            // The checked state is written before the new listener is attached, so that listener
            // is not called for the state set in this pass.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, isEnabled);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, checkboxOnCheckedChangeListener, null);
            TextViewBindings.setMovementMethodValue(this.text, textMovementMethod);
            TextViewBindingAdapter.setText(this.text, statusText);
        }
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Mask 3 catches bit 2, so the next pass rewrites every view even when no item is set.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object varObject, int dataBindingId) {
        switch(localFieldId){
            case 0 : {
                // Field id 0 is the id that setVariable registers the view model under.
                return this.onChangeOptInViewModel((GdprToggleItem)varObject, dataBindingId);
            }
        }
        return false;
    }

    private boolean onChangeOptInViewModel(GdprToggleItem varObject, int dataBindingId) {
        // Only _all notifications count. Other property ids return false and cause no rebind.
        if (dataBindingId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (ViewIds.optInViewModel == variableId) {
            // Moves observation from the old item to the new one, or drops it when value is null,
            // before the field is written.
            this.updateRegistration(0, (GdprToggleItem) value);
            this.mOptInViewModel = (GdprToggleItem) value;
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(ViewIds.optInViewModel);
            this.requestRebind();
        }
        else {
            // Unknown variable ids return false and change nothing.
            variableSet = false;
        }
        return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
