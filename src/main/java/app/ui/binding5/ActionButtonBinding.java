/*
 * Binds a layout made of a LinearLayout root and one button to an ActionsModel, whose only effect
 * on the view is the button's click listener. setVariable stores the model and sets flag 0x1,
 * invalidateAll sets flag 0x2, and executeBindings later takes both flags under the lock and
 * installs or clears the listener. The flag word mDirtyFlags is shared by these methods and
 * guarded by synchronizing on the binding.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.main.BR;
import app.contactus.quickservice.ui.ActionsModel;
import com.eldaza.jossandmain.R;

public class ActionButtonBinding extends app.ui.binding5.ButtonBaseBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActionButtonBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the two tagged views of the layout; index 0 is the root container
        // and index 1 the button, and the private constructor relies on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActionButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots this binding can register, matching the single
        // slot 0 used for the view model.
        super(bindingComponent, root, 1
            , (com.eldaza.eldaza.common.views.WFButton) bindings[1]
            );
        // Once the views are mapped, their layout tags are no longer needed and are cleared.
        this.button.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets the root view be mapped back
        // to this binding.
        root.setTag(R.id.dataBinding, this);
        // This runs after the field initializer, so the all-ones start value of mDirtyFlags is
        // replaced by the single 0x2 flag and a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag with no variable behind it; it makes executeBindings pass the
                // 0x3 mask even before a model is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        int viewModelId = BR.viewModel;
        boolean variableSet = true;
            // Any other id is rejected with false.
            if (viewModelId == variableId) {
                    ActionsModel viewModel = (ActionsModel) variable;
                    // Slot 0 watches the model, so its changes reach onFieldChange as localFieldId
                    // 0; registering a new object detaches the old one.
                    updateRegistration(0, viewModel);
                    this.mViewModel = viewModel;
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    notifyPropertyChanged(viewModelId);
                    requestRebind();
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ActionsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ActionsModel ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the model dirty; single-property changes are
        // ignored because nothing bound here reads them.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = null;
        ActionsModel viewModel = mViewModel;
        // Either flag selects the listener step: after invalidateAll dirtyFlags is 0x2, and 0x2 &
        // 0x3 is non-zero, so the listener is set again.
        long viewModelFlags = dirtyFlags & 0x3L;
        // the listener is bound to the view model set at binding time
        if (viewModelFlags != 0 && viewModel != null) {
            listener = clickedView -> viewModel.onClick(clickedView);
        }
        // With a null model the listener stays null, so this clears any click handler left from an
        // earlier model.
        if (viewModelFlags != 0) {
                this.button.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
