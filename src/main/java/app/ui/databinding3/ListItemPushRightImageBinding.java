/*
 * Drives a frame and the ListItemPushComponentRightImage inside it from the ViewModelBrick held in
 * mViewModel. setVariable and the listeners in slots 0 and 1 record changes as bits in
 * mDirtyFlags, each followed by a rebind request. executeBindings then takes and clears those bits
 * and walks from the brick to its component view model and common attrs. It applies the frame
 * size, background and padding, the component background and the component view model. Every step
 * sits behind mask 7, so any change repeats the full update.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.adapters.ComponentViewModel;
import app.ui.common.attrs.Padding;
import app.ui.common.attrs.UIComponentCommonAttrs;
import app.core.main.BR;
import app.ui.ids3.BrickFactory.ViewModelBrick;
import app.design.token.TextColor;

import com.eldaza.component.common.listitem.push.ListItemPushComponentRightImage;
import com.eldaza.jossandmain.R;
import androidx.databinding.DataBindingComponent;

/**
 * Binds a brick view model to a frame holding a ListItemPushComponentRightImage. Dirty bits: 1 is
 * the view model, 2 its component view model, and 4 is set by invalidateAll.
 */
public class ListItemPushRightImageBinding extends ListItemPushRightImageBaseBinding  {

    /**
     * Both null: there are no includes and no id table, and only the two bound views are mapped.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final FrameLayout mboundView0;
    private final com.eldaza.component.common.listitem.push.ListItemPushComponentRightImage mboundView1;

    // dirty flag
    private  long mDirtyFlags = -1;

    public ListItemPushRightImageBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 matches the local field ids 0 and 1 that onFieldChange handles.
        super(bindingComponent, root, 2);
        // Two bound views come back: the root FrameLayout at index 0 and the right-image component
        // at index 1.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        FrameLayout f2 = (FrameLayout) bindings[0];
        this.mboundView0 = f2;
        // Drops the tag that mapBindings relied on to locate this view.
        f2.setTag((Object) null);
        com.eldaza.component.common.listitem.push.ListItemPushComponentRightImage listItemPushComponentRightImage = (com.eldaza.component.common.listitem.push.ListItemPushComponentRightImage) bindings[1];
        this.mboundView1 = listItemPushComponentRightImage;
        listItemPushComponentRightImage.setTag((Object) null);
        // Attaches this binding to its root so it can be found from the view.
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with bit 4, which lies inside mask 7, so the first executeBindings applies
        // every value.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for every id except BR.viewModel, leaving the binding unchanged.
        if (BR.viewModel == variableId) {
            ViewModelBrick viewModelBrick = (ViewModelBrick) variable;
            // Moves the slot 0 listener onto the new brick before storing it.
            updateRegistration(0, viewModelBrick);
            this.mViewModel = viewModelBrick;
            // The lock matches executeBindings, which reads and zeroes the flags under it.
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(BR.viewModel);
            // Schedules the pass rather than running it, so back-to-back changes share one update.
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Slot 0 is the brick and slot 1 its component view model; anything else returns false. A true
     * result asks the base class for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeViewModel((ViewModelBrick) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeViewModelComponentViewModel((ComponentViewModel) object, fieldId);
    }

    private boolean onChangeViewModel(ViewModelBrick ViewModel, int fieldId) {
        // A notification for one property of the brick is ignored; only BR._all sets bit 1.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelComponentViewModel(ComponentViewModel ViewModelComponentViewModel, int fieldId) {
        // Bit 2 marks a whole-object change in the component view model.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        Padding viewModelComponentViewModelCommonAttrsPadding;
        TextColor viewModelComponentViewModelCommonAttrsBackgroundColor;
        int viewModelComponentViewModelCommonAttrsContainerWidth;
        int viewModelComponentViewModelCommonAttrsContainerHeight;
        ComponentViewModel viewModelComponentViewModel;
        UIComponentCommonAttrs viewModelComponentViewModelCommonAttrs;
        synchronized (this) {
            // The read and the reset happen in one locked step, so bits set during this pass
            // survive for the next.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ViewModelBrick viewModel = this.mViewModel;
        // Mask 7 covers bits 1, 2 and 4; with flags of 0, the views are left untouched.
        if ((dirtyFlags & 7) != 0) {
            TextColor viewModelComponentViewModelCommonAttrsBackgroundColor2 = null;
            Padding viewModelComponentViewModelCommonAttrsPadding2 = null;
            if (viewModel != null) {
                viewModelComponentViewModel = viewModel.getComponentViewModel();
            } else {
                viewModelComponentViewModel = null;
            }
            // Keeps slot 1 observing whichever component view model the brick returns now.
            updateRegistration(1, viewModelComponentViewModel);
            if (viewModelComponentViewModel != null) {
                viewModelComponentViewModelCommonAttrs = viewModelComponentViewModel.getCommonAttrs();
            } else {
                viewModelComponentViewModelCommonAttrs = null;
            }
            // Missing attrs give width and height 0 and a null background and padding, which are
            // then applied as they are.
            if (viewModelComponentViewModelCommonAttrs != null) {
                viewModelComponentViewModelCommonAttrsContainerWidth = viewModelComponentViewModelCommonAttrs.getContainerWidth();
                viewModelComponentViewModelCommonAttrsPadding2 = viewModelComponentViewModelCommonAttrs.getPadding();
                viewModelComponentViewModelCommonAttrsBackgroundColor2 = viewModelComponentViewModelCommonAttrs.getBackgroundColor();
                viewModelComponentViewModelCommonAttrsContainerHeight = viewModelComponentViewModelCommonAttrs.getContainerHeight();
            } else {
                viewModelComponentViewModelCommonAttrsContainerHeight = 0;
                viewModelComponentViewModelCommonAttrsContainerWidth = 0;
            }
            viewModelComponentViewModelCommonAttrsPadding = viewModelComponentViewModelCommonAttrsPadding2;
            viewModelComponentViewModelCommonAttrsBackgroundColor = viewModelComponentViewModelCommonAttrsBackgroundColor2;
        } else {
            viewModelComponentViewModel = null;
            viewModelComponentViewModelCommonAttrsContainerHeight = 0;
            viewModelComponentViewModelCommonAttrsContainerWidth = 0;
            viewModelComponentViewModelCommonAttrsBackgroundColor = null;
            viewModelComponentViewModelCommonAttrsPadding = null;
        }
        // Mask 7 again, so the computed values and the view updates always run together.
        if ((dirtyFlags & 7) != 0) {
            BindingAdaptersComponents.setHeight(this.mboundView0, viewModelComponentViewModelCommonAttrsContainerHeight);
            BindingAdaptersComponents.setWidth(this.mboundView0, viewModelComponentViewModelCommonAttrsContainerWidth);
            BindingAdaptersComponents.setBackgroundAttr(this.mboundView0, viewModelComponentViewModelCommonAttrsBackgroundColor);
            BindingAdaptersComponents.setPaddings(this.mboundView0, viewModelComponentViewModelCommonAttrsPadding);
            // The background colour goes to both the frame and the component.
            BindingAdaptersComponents.setBackgroundAttr(this.mboundView1, viewModelComponentViewModelCommonAttrsBackgroundColor);
            BindingAdaptersComponents.bindComponentViewModel(this.mboundView1, viewModelComponentViewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, so this is true from construction until the first
            // pass.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Replaces all pending bits with 4, which mask 7 still matches.
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }
}
