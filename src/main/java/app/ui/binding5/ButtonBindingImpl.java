/*
 * Binds an IconButtonModel to the button layout. Setting the variable or a whole-model change
 * notice sets dirty bits, and executeBindings later copies the model's text onto the label and
 * routes clicks on the row container to the model's onClick. The static id map places the call-us
 * button in binding slot 2, and the root container and label fill slots 0 and 1. The dirty flags
 * are the one piece of shared state; every read or write of them happens inside a synchronized
 * block.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import ui.attributes.AttributeIds;
import app.productcard.ViewIds;
import app.contactus.quickservice.ui.IconButtonModel;

public class ButtonBindingImpl extends ButtonBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 1 means the view model or its fields changed, 2 means a full rebind was
     * requested; mask 3 in executeBindings covers both.
     */
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.call_us_button, 2);
    }

    public ButtonBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The 3 passed to mapBindings is the number of view slots filled in the bindings array.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ButtonBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 1 passed up is the number of observed slots, matching the single registration in
        // slot 0 for the view model.
        super(dataBindingComponent, view, 1, (LinearLayout) bindings[0], (WFTextView) bindings[1], (AppCompatImageButton) bindings[2]);
        this.mDirtyFlags = -1;
        // Clearing the tags removes the binding markers from these views once they are bound.
        this.buttonLayout.setTag(null);
        this.buttonText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        String str;
        View.OnClickListener onClickListener;
        // Reading and zeroing the flags under one lock means a change that arrives while the views
        // are updated sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        IconButtonModel iconButtonModel = this.mViewModel;
        // With no model, the text and listener stay null and are still written, so setting the
        // variable to null blanks the label and removes the click handler.
        if ((dirtyFlags & 3) == 0 || iconButtonModel == null) {
            str = null;
            onClickListener = null;
        } else {
            str = iconButtonModel.getText();
            // The lambda captures the model read above, so clicks reach a newer model only after
            // another rebind.
            onClickListener = view -> iconButtonModel.onClick(view);
        }
        if ((dirtyFlags & 3) != 0) {
            this.buttonLayout.setOnClickListener(onClickListener);
            this.buttonText.setText(str);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        // Only slot 0, the view model registered in setVariable, is observed; any other slot
        // returns false.
        if (i != 0) {
            return false;
        }
        IconButtonModel iconButtonModel = (IconButtonModel) obj;
        // Only whole-object change notices count; a notice for one named field returns false and
        // marks nothing dirty.
        if (fieldId != AttributeIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Any variable other than viewModel returns false, telling the caller this layout does not
        // use it.
        if (AttributeIds.viewModel != i) {
            return false;
        }
        IconButtonModel iconButtonModel = (IconButtonModel) obj;
        // Moves the change listener to the new model in slot 0, so later notices from it reach
        // onFieldChange.
        updateRegistration(0, iconButtonModel);
        this.mViewModel = iconButtonModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(AttributeIds.viewModel);
        requestRebind();
        return true;
    }
}
