/*
 * Binds a ViewModelBrick to a FrameLayout that wraps a ListCardComponent. The brick's component
 * view model supplies the frame's background color and padding, is bound into the inner component,
 * and, cast to ListCardViewModel, is also given to it as its click handler. setVariable registers
 * the brick in slot 0, and executeBindings registers the component in slot 1 and, as its cast
 * form, in slot 2. Whole-object changes on these set bits 0x1, 0x2 and 0x4, and invalidateAll sets
 * 0x8 to force a full pass.
 */
package app.listcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.adapters.ComponentViewModel;
import app.ui.common.attrs.Padding;
import app.ui.common.attrs.UIComponentCommonAttrs;
import app.ui.ids3.BrickFactory.ViewModelBrick;
import app.design.token.ColorValue;
import app.design.token.TextColor;
import com.eldaza.jossandmain.R;
import com.eldaza.lists.uicomponents.ListCardComponent;

public class ListCardWrapperBindingImpl extends ViewModelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no id-only views: mapBindings with 2 slots covers the root FrameLayout (slot
        // 0) and the ListCardComponent (slot 1).
        sViewsWithIds = null;

    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ListCardComponent mboundView1;
    // pending rebinds, one bit per flag in the mapping below
    private long mDirtyFlags = -1L;

    public ListCardWrapperBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListCardWrapperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 for the brick, 1 for its component, and 2 for the same component
        // cast to ListCardViewModel.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ListCardComponent) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is included in both masks of executeBindings, so the next pass reads and
                // pushes everything.
                mDirtyFlags = 0x8L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ViewModelBrick) object, fieldId);
            case 1 :
                return onChangeViewModelComponent((ComponentViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelComponentViewModel((ListCardComponent.ListCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ViewModelBrick ViewModel, int fieldId) {
        if (fieldId == app.favorites.DataJalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComponent(ComponentViewModel ViewModelComponent, int fieldId) {
        if (fieldId == app.favorites.DataJalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComponentViewModel(ListCardComponent.ListCardViewModel ViewModelComponentViewModel, int fieldId) {
        if (fieldId == app.favorites.DataJalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the bits and clears them under the lock, so bits set during this
        // pass start another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ViewModelBrick viewModel = mViewModel;
        ComponentViewModel viewModelComponent = null;
        Padding viewModelComponentCommonAttrsPaddingCompat = null;
        ListCardComponent.ListCardViewModel viewModelComponentViewModel = null;
        ColorValue viewModelComponentCommonAttrsBackgroundColorColorViewModel = null;

        if ((dirtyFlags & 0xfL) != 0) {


                    // The component is re-read and re-registered in slot 1 on any dirty bit,
                    // including 0x4 alone; a null brick leaves it null, which removes the slot 1
                    // observer.
                    if (viewModel != null) {
                        // read viewModel.component
                        viewModelComponent = viewModel.getComponentViewModel();
                    }
                    updateRegistration(1, viewModelComponent);

            // Mask 0xb is 0x8 | 0x2 | 0x1 and leaves out 0x4, so a change reported only through
            // slot 2 skips these reads. A null brick, component, commonAttrs or backgroundColor
            // along the chain leaves the padding or color null.
            if((dirtyFlags & 0xbL) != 0) {
                        UIComponentCommonAttrs viewModelComponentCommonAttrs = null;
                        TextColor viewModelComponentCommonAttrsBackgroundColorColor = null;

                        if (viewModelComponent != null) {
                            // read viewModel.component.commonAttrs
                            viewModelComponentCommonAttrs = viewModelComponent.getCommonAttrs();
                        }
                        if (viewModelComponentCommonAttrs != null) {
                            // read viewModel.component.commonAttrs.padding
                            viewModelComponentCommonAttrsPaddingCompat = viewModelComponentCommonAttrs.getPadding();
                            // read viewModel.component.commonAttrs.backgroundColor
                            viewModelComponentCommonAttrsBackgroundColorColor = viewModelComponentCommonAttrs.getBackgroundColor();
                        }
                        if (viewModelComponentCommonAttrsBackgroundColorColor != null) {
                            // read viewModel.component.commonAttrs.backgroundColor.colorViewModel
                            viewModelComponentCommonAttrsBackgroundColorColorViewModel = viewModelComponentCommonAttrsBackgroundColorColor.getColorValue();
                        }
            }
                        // read viewModel.component as ListCardViewModel
                        viewModelComponentViewModel = ((ListCardComponent.ListCardViewModel) (viewModelComponent));
                        // The component must be a ListCardViewModel or null, or the cast just
                        // above throws ClassCastException on every pass. Registering the result in
                        // slot 2 observes the same object a second time.
                        updateRegistration(2, viewModelComponentViewModel);
        }

        // Background, padding and component binding use the same 0xb mask as the reads that feed
        // them, so they only ever receive freshly read values.
        if ((dirtyFlags & 0xbL) != 0) {

            BindingAdaptersComponents.setBackgroundColor(this.mboundView0, viewModelComponentCommonAttrsBackgroundColorColorViewModel);
            BindingAdaptersComponents.setPaddings(this.mboundView0, viewModelComponentCommonAttrsPaddingCompat);
            // On a full bind, the component is bound here before its click handler below.
            BindingAdaptersComponents.bindComponentViewModel(this.mboundView1, viewModelComponent);
        }
        // The click handler is reset on every pass, including passes started only by slot 2; it
        // receives the cast component, or null when the brick or its component is null.
        if ((dirtyFlags & 0xfL) != 0) {

            BindingAdaptersComponents.setClickHandler(this.mboundView1, viewModelComponentViewModel);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted. The brick is registered in slot 0 and stored, and bit
        // 0x1 is set; both masks in executeBindings include that bit, so the whole wrapper
        // rebinds.
        if (app.favorites.DataJalvoRia.viewModel == variableId) {
            ViewModelBrick ViewModel = (ViewModelBrick) variable;
            this.updateRegistration(0, ViewModel);
            this.mViewModel = ViewModel;
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                this.notifyPropertyChanged(app.favorites.DataJalvoRia.viewModel);
                this.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.component
        flag 2 (0x4L): viewModel.component
        flag 3 (0x8L): null
        flag mapping end
    */
    
}
