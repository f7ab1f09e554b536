/*
 * Binds a container holding one button to an ActionsModel, routing button clicks to the model's
 * onClick. Setting the model, or an all-properties notification from it, sets a dirty bit and
 * requests a rebind. executeBindings then replaces the button's click listener. The dirty bits are
 * read and written only under the binding's monitor.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.attributes.AttributeIds;
import app.contactus.quickservice.ui.ActionsModel;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.WFButton;

public class ButtonItemBinding extends ButtonBaseBinding {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout container;

    public ButtonItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two views are mapped by binding tag: index 0 is the container and index 1 the button
        // passed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ButtonItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is declared, used for the view model.
        super(bindingComponent, root, 1
            , (WFButton) bindings[1]
            );
        this.button.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; it falls inside the 0x3 mask checked in
                // executeBindings, so the first pass assigns the listener.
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
        boolean variableSet = true;
        if (AttributeIds.viewModel == variableId) {
            ActionsModel viewModel = (ActionsModel) variable;
            // Observing the model in slot 0 lets its all-properties notifications reach
            // onFieldChange, and drops the listener on any earlier model.
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(AttributeIds.viewModel);
            super.requestRebind();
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
                ActionsModel viewModel = (ActionsModel) object;
                // Only a notification for all properties marks the model dirty; single-property
                // notifications return false and leave the listener alone.
                if (fieldId == AttributeIds._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener viewModelOnClickAndroidViewView = null;
        ActionsModel viewModel = mViewModel;
        // Either bit runs this block; with a null model the listener stays null and the button's
        // click listener is cleared.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel::onClick
                    viewModelOnClickAndroidViewView = (((viewModel) != (null)) ? (new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            viewModel.onClick(arg0);
                        }
                    }) : (null));
                }

            this.button.setOnClickListener(viewModelOnClickAndroidViewView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
