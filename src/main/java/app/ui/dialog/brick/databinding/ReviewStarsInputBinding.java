/*
 * Binds a ViewModelBrick to a layout whose root frame hosts an included review stars input layout.
 * It passes the component's view model down to the included binding and applies background colour
 * and padding to the frame. setVariable stores and observes the view model; executeBindings then
 * reads its component view model and common attributes and observes those. Later change
 * notifications reach onFieldChange, set dirty bits and schedule another pass. Bits 0x1, 0x2 and
 * 0x4 belong to the three observed slots, and 0x8 belongs to invalidateAll.
 */
package app.ui.dialog.brick.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.adapters.ComponentViewModel;
import app.ui.common.attrs.Padding;
import app.ui.common.attrs.UIComponentCommonAttrs;
import app.ui.drawable.LayoutIds;
import app.ui.databinding3.ViewModelBaseBinding2;
import app.ui.ids3.ViewIds;
import app.ui.ids3.BrickFactory.ViewModelBrick;
import app.design.token.TextColor;

import com.eldaza.component.foundational.reviewstarsinput.ReviewStarsInputComponent;
import com.eldaza.jossandmain.R;

public class ReviewStarsInputBinding extends ViewModelBaseBinding2  {

    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.FrameLayout mboundView01;
    /**
     * This is the binding of the included layout. It is given the review stars view model and is
     * flushed at the end of every pass.
     */
    private final app.ui.binding7.ReviewStarsInputBinding mboundView0;
    
    /**
     * Every bit starts set, so the first executeBindings pass runs both the 0xf and the 0xb blocks.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The root frame, view 0, holds one include, whose binding is placed at index 1 of the
        // array that mapBindings returns.
        sIncludes.setIncludes(0, new String[] {"components_foundational_review_stars_input"}, new int[] {1}, new int[] {LayoutIds.components_foundational_review_stars_input});
        sViewsWithIds = null;
    }

    
    public ReviewStarsInputBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 sets the number of observable slots, matching the local field ids 0 to 2.
        super(bindingComponent, root, 3);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (app.ui.binding7.ReviewStarsInputBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public void executeBindings() {
            long dirtyFlags = 0;
        synchronized(this) {
                // Copying and zeroing the flags under the lock means that changes arriving during
                // this pass set fresh bits for a later pass instead of being lost.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
        // With no view model set, every value below stays null, and both the included binding and
        // the frame adapters receive null.
        ViewModelBrick viewModelBrick = mViewModel;
        Padding viewModelCommonAttrsPadding = null;
        TextColor viewModelCommonAttrsBackgroundColor = null;
        ReviewStarsInputComponent.ReviewStarsInputViewModel componentViewModel = null;
        UIComponentCommonAttrs viewModelCommonAttrs = null;
        ComponentViewModel viewModelComponentViewModel = null;

        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModelBrick != null) {
                    // read viewModel.componentViewModel
                    viewModelComponentViewModel = viewModelBrick.getComponentViewModel();
                }
            updateRegistration(1, viewModelComponentViewModel);


            // The 0xb mask covers 0x1, 0x2 and 0x8 but not 0x4. With dirtyFlags 0x4 alone, 0x4 &
            // 0xb is 0, so padding and background are left as they are, while 0x4 & 0xf is
            // non-zero and the view model is still pushed below.
            if ((dirtyFlags & 0xbL) != 0) {
                    if (viewModelComponentViewModel != null) {
                        // read viewModel.componentViewModel.commonAttrs
                        viewModelCommonAttrs = viewModelComponentViewModel.getCommonAttrs();
                    }


                    if (viewModelCommonAttrs != null) {
                        // read viewModel.componentViewModel.commonAttrs.padding
                        viewModelCommonAttrsPadding = viewModelCommonAttrs.getPadding();
                        // read viewModel.componentViewModel.commonAttrs.backgroundColor
                        viewModelCommonAttrsBackgroundColor = viewModelCommonAttrs.getBackgroundColor();
                    }
            }

                    if (viewModelComponentViewModel != null) {
                        // This is the same object, cast to the type the included binding takes. A
                        // component view model of any other type makes the cast throw
                        // ClassCastException.
                        componentViewModel = (ReviewStarsInputComponent.ReviewStarsInputViewModel) viewModelComponentViewModel;
                    }
                // The same object is registered again under slot 2, so its notifications can reach
                // onFieldChange through both slot 1 and slot 2.
                updateRegistration(2, componentViewModel);
        }

        if ((dirtyFlags & 0xfL) != 0) {
            this.mboundView0.setViewModel(componentViewModel);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            BindingAdaptersComponents.setBackgroundAttr(this.mboundView01, viewModelCommonAttrsBackgroundColor);
            BindingAdaptersComponents.setPaddings(this.mboundView01, viewModelCommonAttrsPadding);
        }
        // This runs on every pass, even when no bit matched, so changes pending inside the
        // included binding are flushed as well.
        this.mboundView0.executePendingBindings();
    }

    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags rather than ORing into them. 8 alone falls in both
                // masks in executeBindings, so everything is recomputed.
                mDirtyFlags = 8L;
        }
        // The included binding is invalidated as well, since the flags above cover only this
        // binding.
        mboundView0.invalidateAll();
    requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 match the updateRegistration calls in executeBindings and setVariable. Any other id reports no change.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModel((ViewModelBrick) object, fieldId);
        case 1 :
            return onChangeViewModelComponentViewModel((ComponentViewModel) object, fieldId);
        case 2 :
            return onChangeViewModelComponentViewModelComponentViewModel((ReviewStarsInputComponent.ReviewStarsInputViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ViewModelBrick ViewModel, int fieldId) {
        // Only a notification for ViewIds._all marks the slot dirty; a notification for one named
        // property returns false and sets nothing. The two handlers below follow the same rule.
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComponentViewModel(ComponentViewModel ViewModelComponentViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComponentViewModelComponentViewModel(ReviewStarsInputComponent.ReviewStarsInputViewModel ViewModelComponentViewModelComponentViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (ViewIds.viewModel == variableId) {
            // Registering in slot 0 makes notifications from the new view model set bit 0x1, and
            // any view model set earlier is no longer observed.
            updateRegistration(0, (ViewModelBrick) variable);
            this.mViewModel = (ViewModelBrick) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(ViewIds.viewModel);
            requestRebind();
        }
        else {
            // Any other variable id is reported back as not set, since this layout declares only
            // viewModel.
            variableSet = false;
        }
            return variableSet;
    }

}
