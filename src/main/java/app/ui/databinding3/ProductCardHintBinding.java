/*
 * Binds a ViewModelBrick to a frame that holds a horizontal product-card hint component.
 * setVariable and the listeners attached by updateRegistration set dirty bits, and executeBindings
 * reads and clears them to decide what to refresh. The frame's height, width, background and
 * padding come from the common attrs of the brick's component view model. That same model, cast to
 * the hint's model type, then gets click and long-click handlers and is bound to the hint view.
 * The dirty bits are only touched while synchronized on the binding.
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

import com.eldaza.component.common.productcard.horizontal.hint.ProductCardHintComponent;
import com.eldaza.jossandmain.R;

public class ProductCardHintBinding extends ProductCardHintBaseBinding  {

    /**
     * Null because the layout includes no other layouts and needs no extra view ids.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout frameLayout;
    private final ProductCardHintComponent productCardHint;

    // bit 0: viewModel, bit 1: its component view model, bit 2: the card's view model, bit 3: invalidate all
    private long mDirtyFlags = -1L;

    public ProductCardHintBinding(DataBindingComponent bindingComponent, View root) {
        // 3 matches registration ids 0 to 2; the base needs no view, so super runs before
        // mapBindings.
        super(bindingComponent, root, 3);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // mapBindings returns the frame at index 0 and the hint view at index 1; their tags are
        // cleared once they are held in fields.
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.productCardHint = (ProductCardHintComponent) bindings[1];
        this.productCardHint.setTag(null);
        // Stores this binding on the root under the dataBinding id, so it can be fetched from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 alone satisfies both masks (0x8 & 0xb and 0x8 & 0xf), so the next pass binds
            // everything.
            mDirtyFlags = 0x8L;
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
        // Moves the id-0 listener to the new brick before the field is replaced, so the old
        // brick's notices stop arriving.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Set before requestRebind, so the scheduled executeBindings sees bit 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ViewIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls: 0 is the brick, 1 its component view model, and
        // 2 the same object typed as the hint model.
        switch (localFieldId) {
            case 0:
                return onChangeVariableValue((ViewModelBrick) object, fieldId);
            case 1:
                return onChangeVariableComponentViewModel((ComponentViewModel) object, fieldId);
            case 2:
                return onChangeViewModelImpl((ProductCardHintComponent.ProductCardHintViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVariableValue(ViewModelBrick object, int fieldId) {
        // Only a whole-object notice (ViewIds._all) sets a bit and returns true, which schedules a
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
    private boolean onChangeViewModelImpl(ProductCardHintComponent.ProductCardHintViewModel object, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the bits under the lock, so changes noted during the pass leave
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewModelBrick ViewModel = mViewModel;
        ComponentViewModel variableComponentViewModel = null;
        int viewModelTempCommonAttrsContainerWidth = 0;
        Padding viewModelTempCommonAttrsPadding = null;
        // Height and width stay 0 and the references stay null when the brick, its component view
        // model or its common attrs is null; these values are still applied.
        int viewModelTempCommonAttrsContainerHeight = 0;
        ProductCardHintComponent.ProductCardHintViewModel viewModel = null;
        TextColor viewModelTempCommonAttrsBackgroundColor = null;

        if ((dirtyFlags & 0xfL) != 0) {

            if (ViewModel != null) {
                // read ViewModel.componentViewModel
                variableComponentViewModel = ViewModel.getComponentViewModel();
            }

            // Registered on every pass, so the id-1 listener tracks the brick's current component
            // view model.
            updateRegistration(1, variableComponentViewModel);

            // 0xb leaves out bit 2. For example, dirty 0x4 gives 0x4 & 0xb = 0, so a change seen
            // only through the id-2 registration skips reading the attrs and styling the frame.
            if ((dirtyFlags & 0xbL) != 0) {
                // read ViewModel.componentViewModel.commonAttrs
                final UIComponentCommonAttrs viewModelTempCommonAttrs = (variableComponentViewModel != null) ? variableComponentViewModel.getCommonAttrs() : null;

                if ((viewModelTempCommonAttrs != null)) {
                    // read ViewModel.componentViewModel.commonAttrs.containerWidth
                    viewModelTempCommonAttrsContainerWidth = viewModelTempCommonAttrs.getContainerWidth();
                    // read ViewModel.componentViewModel.commonAttrs.padding
                    viewModelTempCommonAttrsPadding = viewModelTempCommonAttrs.getPadding();
                    // read ViewModel.componentViewModel.commonAttrs.backgroundColor
                    viewModelTempCommonAttrsBackgroundColor = viewModelTempCommonAttrs.getBackgroundColor();
                    // read ViewModel.componentViewModel.commonAttrs.containerHeight
                    viewModelTempCommonAttrsContainerHeight = viewModelTempCommonAttrs.getContainerHeight();
                }
            }
            // Registers the same object again under id 2 as the hint model. A non-null component
            // view model of another type makes the cast throw ClassCastException.
            updateRegistration(2, (ProductCardHintComponent.ProductCardHintViewModel) ((variableComponentViewModel != null) ? variableComponentViewModel : null));


            viewModel = (ProductCardHintComponent.ProductCardHintViewModel) ((variableComponentViewModel != null) ? variableComponentViewModel : null);
        }
        // Frame styling is applied before the hint view is rebound; on a bit-2-only pass this
        // block is skipped.
        if ((dirtyFlags & 0xbL) != 0) {

            BindingAdaptersComponents.setHeight(this.frameLayout, viewModelTempCommonAttrsContainerHeight);
            BindingAdaptersComponents.setWidth(this.frameLayout, viewModelTempCommonAttrsContainerWidth);
            BindingAdaptersComponents.setBackgroundAttr(this.frameLayout, viewModelTempCommonAttrsBackgroundColor);
            BindingAdaptersComponents.setPaddings(this.frameLayout, viewModelTempCommonAttrsPadding);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs for any bit; with no component view model, both handlers and the bind call
            // receive null.
            BindingAdaptersComponents.setLongClickHandler(this.productCardHint, viewModel);
            BindingAdaptersComponents.setClickHandler(this.productCardHint, viewModel);
            // Binds the cast model, not the untyped one, so a bit-2-only change still rebinds the
            // hint's content.
            BindingAdaptersComponents.bindComponentViewModel(this.productCardHint, viewModel);
        }
    }
}
