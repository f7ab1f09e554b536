/*
 * Binds a layout with a root LinearLayout, a submit button and a RecyclerView to a
 * SubmitButtonComponent, pushing that component's primary button view model into the button.
 * setViewModel or setVariable stores the component, marks it dirty and asks for a rebind, and
 * executeBindings later applies the change. The button view model is observed in slot 0 and the
 * component in slot 1, so onFieldChange can mark either one dirty when it reports a whole-object
 * change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.productcard.adapters.BindingAdaptersComponents;
import app.core.main.BR;
import app.productcard.ViewIds;
import app.creditcard.securityquestions.SubmitButtonComponent;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.jossandmain.R;
import androidx.databinding.DataBindingComponent;

public class ButtonRecyclerBinding extends ListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the recycler_view id to index 2 of the bindings array, so mapBindings puts the
     * RecyclerView where the base constructor reads it.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.recycler_view, 2);
    }

    private final LinearLayout rootLayout;
    private final ButtonComponent submitButton;
    /**
     * Bit 1 marks the button view model changed, bit 2 the component, and bit 4 a full invalidate;
     * executeBindings treats all three the same through mask 7.
     */
    private long mDirtyFlags;

    public ButtonRecyclerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    // The bound views are mapped once and shared by the base class and this class.
    private ButtonRecyclerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 2, (RecyclerView) bindings[2]);
        // invalidateAll at the end of this constructor overwrites this, so the first bind runs
        // with only bit 4 set.
        mDirtyFlags = -1L;
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        submitButton = (ButtonComponent) bindings[1];
        submitButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        ButtonComponent.ButtonViewModel.PrimaryButtonViewModel primaryButtonViewModel;
        // The flags are taken and cleared in one locked step, so a change that lands during this
        // bind sets fresh bits and gets another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubmitButtonComponent submitButtonComponent = mViewModel;
        long viewModelFlags = dirtyFlags & 7;
        primaryButtonViewModel = null;
        if (viewModelFlags != 0) {
            if (!(submitButtonComponent == null)) {
                primaryButtonViewModel = submitButtonComponent.getSubmitButton();
            }
            // Re-registering points the slot-0 listener at the current button view model, so its
            // later whole-object changes set bit 1 through onFieldChange.
            updateRegistration(0, primaryButtonViewModel);
        }
        if (viewModelFlags != 0) {
            BindingAdaptersComponents.bindComponentViewModel(submitButton, primaryButtonViewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 falls inside the mask 7 used by executeBindings, which forces the first full bind.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Only a whole-object change (BR._all) marks anything dirty; a change reported for a single
     * property id returns false and leaves the flags alone.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            } else if (fieldId == BR._all) {
                synchronized (this) {
                    mDirtyFlags |= 2;
                }
                return true;
            } else {
                return false;
            }
        } else if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((SubmitButtonComponent) value);
        return true;
    }

    @Override
    public void setViewModel(SubmitButtonComponent submitButtonComponent) {
        // Slot 1 now observes the new component, and bit 2 makes the next bind fetch its button
        // model again.
        updateRegistration(1, submitButtonComponent);
        mViewModel = submitButtonComponent;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }
}
