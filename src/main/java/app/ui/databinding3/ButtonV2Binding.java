package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.ids3.ViewIds;
import app.ui.ids3.BrickFactory.ViewModelBrick;
import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.adapters.ComponentViewModel;
import app.ui.common.attrs.Padding;
import app.ui.common.attrs.UIComponentCommonAttrs;
import com.eldaza.component.foundational.button.ButtonV2Component;
import com.eldaza.jossandmain.R;

/**
 * Binds a ViewModelBrick's component view model to a ButtonV2Component and applies its padding to
 * the wrapping FrameLayout. With two observed slots, the dirty bits are 0x1 for viewModel, 0x2 for
 * the component view model, and 0x4 for a rebind requested by invalidateAll.
 */
public class ButtonV2Binding
        extends ButtonV2BaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * -1L sets every bit, so the first executeBindings pass applies everything.
     */
    private long mDirtyFlags = -1L;


    private final FrameLayout frameLayout;

    private final ButtonV2Component buttonV2;


    public ButtonV2Binding(DataBindingComponent bindingComponent, View root) {
        // Two slots, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);

        this.buttonV2 = (ButtonV2Component) bindings[1];
        this.buttonV2.setTag(null);

        // Associate this binding with the root view
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets the view model variable of this binding.
     *
     * @param variableId The id of the variable to set
     * @param viewModel  The viewModel, may be null
     * @return Whether the variable belongs to this binding
     */
    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        if (ViewIds.viewModel == variableId) {
            ViewModelBrick vm = (ViewModelBrick) viewModel;
            // Slot 0 here matches case 0 in onFieldChange.
            updateRegistration(0, vm);
            this.mViewModel = vm;

            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(ViewIds.viewModel);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // @formatter:off
        long dirtyFlags;
        ViewModelBrick viewModel;
        ComponentViewModel buttonV2ViewModel = null;
        Padding padding = null;
        // Snapshot and clear under the lock, so bits set concurrently after this point are kept
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        viewModel = mViewModel;

        // 0x7 covers all three bits, so any change re-reads the padding and rebinds the button.
        if ((dirtyFlags & 0x7L) != 0L) {
            // obtain the component view model
            ComponentViewModel cvm = null;
            if (viewModel != null) {
                cvm = viewModel.getComponentViewModel();
            }

            updateRegistration(1, cvm);
            // A null component view model or null attributes leave padding null, and null is still
            // passed to setPadding below.
            if (cvm != null) {
                UIComponentCommonAttrs cca = cvm.getCommonAttrs();
                if (cca != null) {
                    padding = cca.getPadding();
                }
            }
            // No cast here, so any ComponentViewModel type is accepted.
            buttonV2ViewModel = cvm;
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            BindingAdaptersComponents.setPaddings(this.frameLayout, padding);
            buttonV2.setComponentViewModel(buttonV2ViewModel);
        }
        // @formatter:on
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return viewModel((ViewModelBrick) object, fieldId);
            case 1:
                return viewModelUserEvent((ComponentViewModel) object, fieldId);
        }
        return false;
    }

    private boolean viewModel(ViewModelBrick object, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 1, which executeBindings fills with the component view model.
     */
    private boolean viewModelUserEvent(ComponentViewModel object, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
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
            // 0x4 is the highest bit here. 0x8 would fall outside the 0x7 mask and never trigger a
            // rebind.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
