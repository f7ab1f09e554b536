/*
 * Binds a ViewModelBrick to a frame that holds a text component. setVariable and the listeners on
 * the brick and its component view model set dirty bits, and executeBindings reads and clears
 * them. Any set bit rereads the component view model, styles the frame with its background and
 * padding, and hands the untyped model to the text component. Only two registrations are used, so
 * the invalidate-all flag is bit 2 here.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.adapters.ComponentViewModel;
import app.ui.common.attrs.Padding;
import app.ui.common.attrs.UIComponentCommonAttrs;
import app.design.token.TextColor;
import app.ui.ids3.ViewIds;
import app.ui.ids3.BrickFactory.ViewModelBrick;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class TextBinding extends TextBaseBinding  {

    /**
     * Null because the layout includes no other layouts and needs no extra view ids.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout frameLayout;
    private final TextComponent text;

    // bit 0: viewModel, bit 1: its component view model, bit 2: invalidate all
    private long mDirtyFlags = -1L;

    public TextBinding(DataBindingComponent bindingComponent, View root) {
        // 2 matches registration ids 0 and 1, the only ones this binding uses.
        super(bindingComponent, root, 2);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // Index 0 is the frame and index 1 is the text view, in mapBindings order; their tags are
        // cleared once they are held.
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.text = (TextComponent) bindings[1];
        this.text.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the invalidate-all bit in this binding, and the 0x7 mask in executeBindings
            // includes it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        // Only the viewModel variable is known; other ids return false with no change.
        if (ViewIds.viewModel == variableId) {
            setVariableValue((ViewModelBrick) variable);
        } else {
            result = false;
        }
        return result;
    }

    private void setVariableValue(ViewModelBrick ViewModel) {
        // Moves the id-0 listener to the new brick before the field is replaced.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Set before requestRebind, so the scheduled pass sees bit 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ViewIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only ids 0 and 1 are registered; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeVariableValue((ViewModelBrick) object, fieldId);
            case 1:
                return onChangeVariableComponentViewModel((ComponentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVariableValue(ViewModelBrick object, int fieldId) {
        // Only a whole-object notice (ViewIds._all) sets a bit and returns true to request a
        // rebind; single-property notices are ignored.
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVariableComponentViewModel(ComponentViewModel object, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the bits under the lock, so changes noted mid-pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewModelBrick ViewModel = mViewModel;
        Padding viewModelTempCommonAttrsPadding = null;
        ComponentViewModel variableComponentViewModel = null;
        TextColor viewModelTempCommonAttrsBackgroundColor = null;

        // 0x7 covers every bit, so there is no partial pass: any change rereads the model and its
        // attrs.
        if ((dirtyFlags & 0x7L) != 0) {



            if (ViewModel != null) {
                // read ViewModel.componentViewModel
                variableComponentViewModel = ViewModel.getComponentViewModel();
            }

            // Registered each pass, so the id-1 listener tracks the current component view model.
            updateRegistration(1, variableComponentViewModel);

            // read ViewModel.componentViewModel.commonAttrs
            final UIComponentCommonAttrs viewModelTempCommonAttrs = (variableComponentViewModel != null) ? variableComponentViewModel.getCommonAttrs() : null;

            // When the model or its attrs is null, padding and background stay null and are still
            // applied to the frame.
            if ((viewModelTempCommonAttrs != null)) {
                // read ViewModel.componentViewModel.commonAttrs.padding
                viewModelTempCommonAttrsPadding = viewModelTempCommonAttrs.getPadding();
                // read ViewModel.componentViewModel.commonAttrs.backgroundColor
                viewModelTempCommonAttrsBackgroundColor = viewModelTempCommonAttrs.getBackgroundColor();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {


            BindingAdaptersComponents.setBackgroundAttr(this.frameLayout, viewModelTempCommonAttrsBackgroundColor);
            BindingAdaptersComponents.setPaddings(this.frameLayout, viewModelTempCommonAttrsPadding);
            // Passes the untyped component view model, so no cast is involved and any
            // ComponentViewModel, or null, reaches the text component.
            this.text.setComponentViewModel(variableComponentViewModel);
        }
    }
}
