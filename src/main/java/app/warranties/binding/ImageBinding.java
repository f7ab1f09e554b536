/*
 * Binds a LinearLayout holding one ImageComponent to the image URL of a WarrantyImageBrick. Bit
 * 0x1 of mDirtyFlags marks a new or changed view model and bit 0x2 a full invalidation.
 * executeBindings calls getWarrantyImageUrl only when one of them is set and hands the URL to
 * WFSimpleDraweeViewBindings.setUrl.
 */
package app.warranties.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import bindingadapters.WFSimpleDraweeViewBindings;
import app.ui.binding4.DataJalvoRia;
import d.a.b6.warranty.faq.WarrantyImageBrick;

import com.eldaza.jossandmain.R;

public class ImageBinding extends ImageBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout mboundView0;
    private final com.eldaza.component.foundational.image.ImageComponent mboundView1;
    private long mDirtyFlags = -1L;

    public ImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(
            bindingComponent,
            root,
            1
        );
        // Two views carry bindings: the root layout at index 0 and the image at index 1.
        final Object[] bindings = ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            2,
            sIncludes,
            sViewsWithIds
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.eldaza.component.foundational.image.ImageComponent) bindings[1];
        this.mboundView1.setTag(null);
        // Lets the binding be found again from its root view through the R.id.dataBinding tag.
        root.setTag(R.id.dataBinding, this);
        // Forces the first pass, so the image is set even if no view model ever arrives.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (DataJalvoRia.viewModel == variableId) {
            // Re-points the observer in slot 0 from any previous brick to this one.
            updateRegistration(0, (WarrantyImageBrick) variable);
            this.mViewModel = (WarrantyImageBrick) variable;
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
                return onChangeViewModel((WarrantyImageBrick) variable, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(WarrantyImageBrick flag, int fieldId) {
        // Other field ids are ignored, so the image refreshes only when the brick reports a
        // whole-object change.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelWarrantyImageUrl = null;
        WarrantyImageBrick viewModel = mViewModel;


        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 is nonzero, so the first pass always
        // loads the URL.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.warrantyImageUrl
                    viewModelWarrantyImageUrl = viewModel.getWarrantyImageUrl();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model sends a null URL to the adapter.
            WFSimpleDraweeViewBindings.setUrl(this.mboundView1, viewModelWarrantyImageUrl);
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
