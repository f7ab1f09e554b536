/*
 * Binds one ImageViewModel to the layout's image component through the shared binding adapter. The
 * model is set only through setVariable, which also observes it. A change on the model,
 * invalidateAll or a new model sets a dirty bit, and requestRebind schedules executeBindings to
 * push the model to the view.
 */
package app.financing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.jossandmain.R;

public class FinancingLenderImageBindingImpl extends FinancingLenderImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public FinancingLenderImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot: the image component is the root view itself at slot 0, so no ids or
        // includes are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FinancingLenderImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.eldaza.component.foundational.image.ImageComponent) bindings[0]
            );
        this.financingLenderImage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageComponent.ImageViewModel viewModel = mViewModel;
        // 0x3 = viewModel (0x1) | invalidateAll (0x2). The model object is passed as is, so any
        // reported change to it rebinds the whole image.
        if ((dirtyFlags & 0x3L) != 0) {

            app.productcard.adapters.BindingAdaptersComponents.bindComponentViewModel(this.financingLenderImage, viewModel);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(((ImageComponent.ImageViewModel) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ImageComponent.ImageViewModel ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the model dirty and returns true.
        if (fieldId == app.core.main.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with 0x2 alone, which the single mask in executeBindings
            // contains.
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
            if (app.core.main.BR.viewModel == variableId) {
                // The setter's work is done inline, in this order: register under id 0, store,
                // mark bit 0x1, notify, then schedule a rebind.
                ImageComponent.ImageViewModel ViewModel = (ImageComponent.ImageViewModel) variable;
                updateRegistration(0, ViewModel);
                this.mViewModel = ViewModel;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(app.core.main.BR.viewModel);
                requestRebind();
            }
            else {
                // Any other variable id is ignored and reported as not set.
                variableSet = false;
            }
            return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
