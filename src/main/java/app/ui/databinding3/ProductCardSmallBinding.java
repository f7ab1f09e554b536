/*
 * Binds a ViewModelBrick to a frame that holds a small product-card component. Dirty bits set by
 * setVariable and onFieldChange decide what executeBindings refreshes. Frame height, width,
 * background and padding come from the component view model's common attrs, and the same model,
 * cast to the card's model type, gets a click handler and is bound to the card. A fixed corner
 * style is applied only on a full invalidation. All dirty-bit access is synchronized on the
 * binding, so a pass never loses bits set while it runs.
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

import com.eldaza.component.common.productcard.small.ProductCardSmallComponent;
import com.eldaza.jossandmain.R;

public class ProductCardSmallBinding extends ViewModelShopLookBaseBinding  {

    /**
     * Null because the layout includes no other layouts and needs no extra view ids.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout frameLayout;
    private final ProductCardSmallComponent productCardSmall;

    // bit 0: viewModel, bit 1: its component view model, bit 2: the card's view model, bit 3: invalidate all
    private long mDirtyFlags = -1L;

    public ProductCardSmallBinding(DataBindingComponent bindingComponent, View root) {
        // 3 matches registration ids 0 to 2; super runs first because no bound view is passed up.
        super(bindingComponent, root, 3);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // Index 0 is the frame and index 1 is the card, in mapBindings order; the tags are cleared
        // once the views are held.
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.productCardSmall = (ProductCardSmallComponent) bindings[1];
        this.productCardSmall.setTag(null);
        // Stores this binding on the root under the dataBinding id, so it can be fetched from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 is the only bit that reaches the corner-style step, so invalidating is what
            // reapplies that style.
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
        // Moves the id-0 listener from the old brick to the new one before the field changes.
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
        // Ids match the updateRegistration calls: 0 is the brick, 1 its component view model, and
        // 2 the same object typed as the card model.
        switch (localFieldId) {
            case 0:
                return onChangeVariableValue((ViewModelBrick) object, fieldId);
            case 1:
                return onChangeVariableComponentViewModel((ComponentViewModel) object, fieldId);
            case 2:
                return onChangeViewModelImpl((ProductCardSmallComponent.ProductCardSmallViewModel) object, fieldId);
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
    private boolean onChangeViewModelImpl(ProductCardSmallComponent.ProductCardSmallViewModel object, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps bits that are set during this pass for the next pass.
            mDirtyFlags = 0;
        }
        ViewModelBrick ViewModel = mViewModel;
        ComponentViewModel variableComponentViewModel = null;
        int viewModelTempCommonAttrsContainerWidth = 0;
        Padding viewModelTempCommonAttrsPadding = null;
        // Height and width stay 0 and the references stay null when any link from the brick to its
        // common attrs is null; these values are still applied to the frame.
        int viewModelTempCommonAttrsContainerHeight = 0;
        ProductCardSmallComponent.ProductCardSmallViewModel viewModel = null;
        TextColor viewModelTempCommonAttrsBackgroundColor = null;

        if ((dirtyFlags & 0xfL) != 0) {

            if (ViewModel != null) {
                // read ViewModel.componentViewModel
                variableComponentViewModel = ViewModel.getComponentViewModel();
            }

            // Registered on every pass, so the id-1 listener tracks the current component view
            // model.
            updateRegistration(1, variableComponentViewModel);

            // For example, dirty 0x4 & 0xb = 0, so a change seen only through id 2 leaves the
            // frame untouched but still rebinds the card below.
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
            // The same object is registered again under id 2 as the card model. A non-null
            // component view model of another type makes the cast throw ClassCastException.
            updateRegistration(2, (ProductCardSmallComponent.ProductCardSmallViewModel) ((variableComponentViewModel != null) ? variableComponentViewModel : null));


            viewModel = (ProductCardSmallComponent.ProductCardSmallViewModel) ((variableComponentViewModel != null) ? variableComponentViewModel : null);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            BindingAdaptersComponents.setHeight(this.frameLayout, viewModelTempCommonAttrsContainerHeight);
            BindingAdaptersComponents.setWidth(this.frameLayout, viewModelTempCommonAttrsContainerWidth);
            BindingAdaptersComponents.setBackgroundAttr(this.frameLayout, viewModelTempCommonAttrsBackgroundColor);
            BindingAdaptersComponents.setPaddings(this.frameLayout, viewModelTempCommonAttrsPadding);
        }
        // Runs for any bit; the card receives the cast model, or null when there is none.
        if ((dirtyFlags & 0xfL) != 0) {

            BindingAdaptersComponents.setClickHandler(this.productCardSmall, viewModel);
            BindingAdaptersComponents.bindComponentViewModel(this.productCardSmall, viewModel);
        }
        // Only bit 3 passes this mask. For example, dirty 0x1 & 0x8 = 0 skips it, so the constant
        // TRUE is applied on the first pass and after invalidateAll, never on ordinary model
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdaptersComponents.applyCornerStyleIfTrue(this.productCardSmall, Boolean.TRUE);
        }
    }
}
