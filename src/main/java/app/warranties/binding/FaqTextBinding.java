/*
 * Binds a LinearLayout whose one TextComponent shows a FAQ header string. setVariable and
 * whole-object changes of the view model set bit 0x1 of mDirtyFlags, and invalidateAll sets 0x2.
 * requestRebind then leads to executeBindings, which takes and clears the bits under the lock and
 * writes the text if either bit is set. The string is ProtectionPlanStrings.warranties_faq
 * whenever a view model is present.
 */
package app.warranties.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding4.DataJalvoRia;
import app.ui.binding4.ProtectionPlanStrings;
import d.a.b6.warranty.faq.WarrantyFaqBrickBinder;

import com.eldaza.jossandmain.R;

public class FaqTextBinding extends FaqTextBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout mboundView0;
    private final com.eldaza.component.foundational.text.TextComponent mboundView1;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces that with 0x2 before the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    public FaqTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(
            bindingComponent,
            root,
            1
        );
        final Object[] bindings = ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            2,
            sIncludes,
            sViewsWithIds
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.eldaza.component.foundational.text.TextComponent) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (DataJalvoRia.viewModel == variableId) {
            // Moves the listener for local field 0 to the new view model so its changes reach
            // onFieldChange.
            updateRegistration(0, (WarrantyFaqBrickBinder) variable);
            this.mViewModel = (WarrantyFaqBrickBinder) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(DataJalvoRia.viewModel);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((WarrantyFaqBrickBinder) variable, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(WarrantyFaqBrickBinder flag, int fieldId) {
        // Only a change reported under DataJalvoRia._all marks the text dirty; any other field id
        // returns false and changes nothing.
        if (fieldId == DataJalvoRia._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a change that lands during this
            // pass sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelGetFaqHeaderText = 0;
        WarrantyFaqBrickBinder viewModel = mViewModel;


        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model the resource id stays 0, and that 0 is passed to setText.
                if (viewModel != null) {
                    // read ProtectionPlanStrings.warranties_faq
                    viewModelGetFaqHeaderText = ProtectionPlanStrings.warranties_faq;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setText(viewModelGetFaqHeaderText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
