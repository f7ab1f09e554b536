/*
 * Binds a LinearLayout with one TextComponent to the provided-by child view model of a
 * WarrantyDetailsViewModel. Two objects are observed: the parent in slot 0 with dirty bit 0x1, and
 * the child it returns in slot 1 with bit 0x2; 0x4 marks invalidateAll. Any of the three bits
 * makes executeBindings re-read the child, move slot 1 onto it and pass it to
 * BindingAdaptersComponents.bindComponentViewModel.
 */
package app.warranties.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.ui.binding4.DataJalvoRia;
import app.basket.ui.WarrantyDetailsViewModel;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class TextBinding extends TextBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout mboundView0;
    private final com.eldaza.component.foundational.text.TextComponent mboundView1;
    /**
     * All bits are set at first; the constructor's invalidateAll resets this to 0x4.
     */
    private long mDirtyFlags = -1L;

    public TextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two local field slots are reserved, for the parent view model and its provided-by child.
        super(
            bindingComponent,
            root,
            2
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
            // Only the parent is registered here; the child's slot is filled during the next
            // executeBindings.
            updateRegistration(0, (WarrantyDetailsViewModel) variable);
            this.mViewModel = (WarrantyDetailsViewModel) variable;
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
        // The slot id, not the object's type, chooses which handler and bit apply.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((WarrantyDetailsViewModel) variable, fieldId);
            case 1:
                return onChangeViewModelProvidedByViewModel((TextComponent.TextViewModel) variable, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelProvidedByViewModel(
        TextComponent.TextViewModel flag,
        int fieldId
    ) {
        // Ignored unless the child reports DataJalvoRia._all; then bit 0x2 schedules a re-read.
        if (fieldId == DataJalvoRia._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(WarrantyDetailsViewModel flag, int fieldId) {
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
        TextComponent.TextViewModel viewModelProvidedByViewModel = null;
        WarrantyDetailsViewModel viewModel = mViewModel;


        // Example: the child alone reports a change, giving 0x2. 0x2 & 0x7 is nonzero, so the
        // child is read again from the parent and rebound even though the parent did not change.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.providedByViewModel
                    viewModelProvidedByViewModel = viewModel.getProvidedByViewModel();
            }
                // Runs on every pass, even with a null parent, so slot 1 always tracks the current
                // child or is cleared.
                updateRegistration(1, viewModelProvidedByViewModel);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // With no parent the component is bound with null.
            BindingAdaptersComponents.bindComponentViewModel(this.mboundView1, viewModelProvidedByViewModel);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
