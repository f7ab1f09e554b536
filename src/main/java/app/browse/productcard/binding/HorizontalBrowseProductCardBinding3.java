/*
 * Binds a BrickFactory.ViewModelBrick to a FrameLayout that holds a
 * HorizontalBrowseProductCardComponent. setVariable stores the brick, and onFieldChange turns
 * notifications from the brick, its component view model and that same object as a
 * ProductCardViewModel into dirty bits. executeBindings applies those bits. The bits are 0x1 for
 * the brick, 0x2 for the component, 0x4 for the product card view model and 0x8 for a full
 * invalidation. The container gets height, width, background color and padding, and the card gets
 * the view model.
 */
package app.browse.productcard.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.main.BR;
import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.adapters.ComponentViewModel;
import app.ui.common.attrs.Padding;
import app.ui.common.attrs.UIComponentCommonAttrs;
import app.ui.ids3.BrickFactory;
import app.design.token.ColorValue;
import app.design.token.TextColor;
import com.eldaza.browseuicomponents.productcard.horizontal.HorizontalBrowseProductCardComponent;
import com.eldaza.jossandmain.R;

public class HorizontalBrowseProductCardBinding3 extends ViewModelBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces the flags with 0x8.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout mboundView0;
    private final HorizontalBrowseProductCardComponent mboundView1;
    

    public HorizontalBrowseProductCardBinding3(DataBindingComponent component, View root) {
        // Two views are mapped: the root FrameLayout at index 0 and the card at index 1.
        this(component, root, mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }

    // Views are mapped before the base constructor runs
    private HorizontalBrowseProductCardBinding3(DataBindingComponent component, View root, Object[] bindings) {
        // Three observable slots, one for each case in onFieldChange.
        super(component, root, 3);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (HorizontalBrowseProductCardComponent) bindings[1];
        this.mboundView1.setTag(null);
        // Links this binding to the root view so that it can be found from that view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Every mask in executeBindings includes 0x8, so a full invalidation refreshes both
            // the container and the card.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object objectValue, int fieldId) {
        // Only BR._all notifications count here; a change to a single field of any observed object
        // returns false and marks nothing dirty.
        switch (index) {
            case 0 :
                BrickFactory.ViewModelBrick value = (BrickFactory.ViewModelBrick) objectValue;
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                break;

            case 1 :
                ComponentViewModel value1 = (ComponentViewModel) objectValue;
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                break;

            case 2 :
                HorizontalBrowseProductCardComponent.ProductCardViewModel value2 = (HorizontalBrowseProductCardComponent.ProductCardViewModel) objectValue;
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                break;

        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock keeps changes flagged during the view
            // updates for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final BrickFactory.ViewModelBrick viewModel = this.mViewModel;

        Padding viewModelCommonPadding = null;
        UIComponentCommonAttrs viewModelCommon;
        ComponentViewModel viewModelComponent;
        ColorValue viewModelHorizontalMoreDetailsLinkBackgroundColor = null;
        TextColor viewModelHorizontalMoreDetailsLink;
        HorizontalBrowseProductCardComponent.ProductCardViewModel viewModelViewModel = null;
        int viewModelCommonHeight = 0;
        int viewModelCommonWidth = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                viewModelComponent = viewModel.getComponentViewModel();
            }
            else {
                viewModelComponent = null;
            }
            // Registering slot 1 on every pass moves the listener to whichever component the brick
            // returns now, including null.
            updateRegistration(1 , viewModelComponent);

            // Example: with only 0x4 set, this branch is skipped and the else nulls color and
            // padding; those nulls are never applied, because the container block below checks the
            // same 0xb mask.
            if (((dirtyFlags & 0xbL) != 0)) {
                if (viewModelComponent != null) {
                    viewModelCommon = viewModelComponent.getCommonAttrs();
                }
                else {
                    viewModelCommon = null;
                }
                if (viewModelCommon != null) {
                    viewModelCommonWidth = viewModelCommon.getWidth();
                    viewModelCommonPadding = viewModelCommon.getPadding();
                    // The background arrives as a TextColor and only its ColorValue is applied; a
                    // null TextColor or null attributes give a null color.
                    viewModelHorizontalMoreDetailsLink = viewModelCommon.getBackgroundColor();
                    viewModelCommonHeight = viewModelCommon.getHeight();
                }
                else {
                    viewModelCommonPadding = null;
                    viewModelHorizontalMoreDetailsLink = null;
                }
                if (viewModelHorizontalMoreDetailsLink != null) {
                    viewModelHorizontalMoreDetailsLinkBackgroundColor = viewModelHorizontalMoreDetailsLink.getColorValue();
                }
                else {
                    viewModelHorizontalMoreDetailsLinkBackgroundColor = null;
                }
            }
            else {
                viewModelHorizontalMoreDetailsLinkBackgroundColor = null;
                viewModelCommonPadding = null;
            }
            if (viewModelComponent != null) {
                // The cast throws ClassCastException if the component is not a
                // ProductCardViewModel; a null component leaves the view model null, and slot 2
                // then stops observing.
                viewModelViewModel = (HorizontalBrowseProductCardComponent.ProductCardViewModel) viewModelComponent;
            }
            updateRegistration(2 , viewModelViewModel);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // With null attributes, height and width reach the container as 0, and color and
            // padding reach it as null.
            BindingAdaptersComponents.setHeight(this.mboundView0, viewModelCommonHeight);
            BindingAdaptersComponents.setWidth(this.mboundView0, viewModelCommonWidth);
            BindingAdaptersComponents.setBackgroundColor(this.mboundView0, viewModelHorizontalMoreDetailsLinkBackgroundColor);
            BindingAdaptersComponents.setPaddings(this.mboundView0, viewModelCommonPadding);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // This runs for any dirty bit, so a 0x4 change alone still binds the card again.
            BindingAdaptersComponents.bindComponentViewModel(this.mboundView1, viewModelViewModel);
            BindingAdaptersComponents.bindComponentViewModel(this.mboundView1, viewModelViewModel);
            BindingAdaptersComponents.bindComponentViewModel(this.mboundView1, viewModelViewModel);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The new brick is registered in slot 0 so that its later notifications reach
            // onFieldChange; ids other than BR.viewModel return false.
            updateRegistration(0, (BrickFactory.ViewModelBrick) variable);
            this.mViewModel = (BrickFactory.ViewModelBrick) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.viewModel);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
}
