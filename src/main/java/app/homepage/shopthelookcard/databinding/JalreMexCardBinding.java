/*
 * Binds a brick view model to a FrameLayout that wraps one card component. The brick's component
 * view model supplies the container's size, background and padding. Cast to the card view model,
 * it also supplies the component's content and click handler. Bits 0 to 2 of mDirtyFlags mark the
 * brick, its component view model and the card view model as changed, and bit 3 marks a full
 * invalidation.
 */
package app.homepage.shopthelookcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.homepageuicomponents.homepageshopthelookcard.HomepageJalreMexCardComponent;
import com.eldaza.jossandmain.R;

import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.adapters.ComponentViewModel;
import app.ui.common.attrs.Padding;
import app.ui.common.attrs.UIComponentCommonAttrs;
import app.ui.ids3.BrickFactory.ViewModelBrick;
import app.design.token.TextColor;
import app.databinding11.DataJalvoRia;

public class JalreMexCardBinding extends HomepageComponentBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final FrameLayout mboundView0;
    private final HomepageJalreMexCardComponent mboundView1;
    // dirty flag: bit 0 view model, bit 1 component view model, bit 2 card view model, bit 3 initial bind
    private  long mDirtyFlags = -1L;

    /**
     * Uses three observer slots: 0 for the brick, 1 for its component view model and 2 for the
     * card view model. mapBindings finds two views: index 0 is the root FrameLayout and index 1 is
     * the card component.
     */
    public JalreMexCardBinding(DataBindingComponent bindingComponent, View rootView) {
        super(bindingComponent, rootView, 3);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, rootView, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (HomepageJalreMexCardComponent) bindings[1];
        this.mboundView1.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // Overwrites the initial all-ones flags with bit 3 alone and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Swapping the flags out under the lock keeps changes that arrive mid-pass for a later
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        final ViewModelBrick viewModel = mViewModel;
        int commonAttrsContainerWidth = 0;
        int commonAttrsContainerHeight = 0;
        HomepageJalreMexCardComponent.JalreMexCardViewModel cardViewModel = null;
        TextColor commonAttrsBackgroundColor = null;
        Padding commonAttrsPadding = null;

        // 0xf is every bit, so any change re-reads the component view model from the brick and
        // re-registers slot 1 on it; a null brick yields null and leaves all defaults.
        if ((dirtyFlags & 0xfL) != 0L) {
            final ComponentViewModel viewModelComponentViewModel = (viewModel != null) ? viewModel.getComponentViewModel() : null;
            updateRegistration(1, viewModelComponentViewModel);
            // 0xb is bits 0, 1 and 3, so a change on the card view model alone (bit 2) skips the
            // container attributes. When the common attributes are null, width and height stay 0
            // and padding and background stay null.
            if ((dirtyFlags & 0xbL) != 0L) {
                final UIComponentCommonAttrs commonAttrs = (viewModelComponentViewModel != null) ? viewModelComponentViewModel.getCommonAttrs() : null;
                if (commonAttrs != null) {
                    commonAttrsContainerWidth = commonAttrs.getContainerWidth();
                    commonAttrsPadding = commonAttrs.getPadding();
                    commonAttrsBackgroundColor = commonAttrs.getBackgroundColor();
                    commonAttrsContainerHeight = commonAttrs.getContainerHeight();
                }
            }
            if (viewModelComponentViewModel != null) {
                // The component view model must be a JalreMexCardViewModel, because any other
                // type throws ClassCastException here.
                cardViewModel = (HomepageJalreMexCardComponent.JalreMexCardViewModel) viewModelComponentViewModel;
            }
            // cardViewModel is the same object as the component view model, so slots 1 and 2 both
            // observe it.
            updateRegistration(2, cardViewModel);
        }

        if ((dirtyFlags & 0xbL) != 0L) {
            BindingAdaptersComponents.setHeightResource(this.mboundView0, commonAttrsContainerHeight);
            BindingAdaptersComponents.setWidthResource(this.mboundView0, commonAttrsContainerWidth);
            BindingAdaptersComponents.setBackgroundAttr(this.mboundView0, commonAttrsBackgroundColor);
            BindingAdaptersComponents.setPaddings(this.mboundView0, commonAttrsPadding);
        }
        // The click handler and content are re-bound on every change, including a card-only
        // change; both get null when the brick or its component view model is null.
        if ((dirtyFlags & 0xfL) != 0L) {
            BindingAdaptersComponents.setClickHandler(this.mboundView1, cardViewModel);
            BindingAdaptersComponents.bindComponentViewModel(this.mboundView1, cardViewModel);
        }
        // Bit 3 is set only by invalidateAll, so the corner style is applied only on a full
        // invalidation.
        if ((dirtyFlags & 0x8L) != 0L) {
            BindingAdaptersComponents.applyCornerStyleIfTrue(this.mboundView1, Boolean.TRUE);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids match the registrations made in setVariable and executeBindings; a true
        // result asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return setViewModel((ViewModelBrick) object, fieldId);
            case 1 :
                return setViewModelViewModel((ComponentViewModel) object, fieldId);
            case 2 :
                return setViewModelViewModelViewModel((HomepageJalreMexCardComponent.JalreMexCardViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only the _all field id counts here and marks bit 0; narrower property ids return false. The
     * other two handlers do the same for bits 1 and 2.
     */
    private boolean setViewModel(ViewModelBrick ViewModel, int fieldId) {
        if (fieldId == DataJalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean setViewModelViewModel(ComponentViewModel ViewModelViewModel, int fieldId) {
        if (fieldId == DataJalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean setViewModelViewModelViewModel(HomepageJalreMexCardComponent.JalreMexCardViewModel ViewModelViewModelViewModel, int fieldId) {
        if (fieldId == DataJalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only the viewModel id is accepted. A non-brick value throws ClassCastException, and
        // other ids return false with no effect.
        boolean variableSet = true;
        if (DataJalvoRia.viewModel == variableId) {
            // Slot 0 is re-pointed before the field is stored; bit 0 then makes the next pass
            // re-read everything through the brick.
            updateRegistration(0, (ViewModelBrick) variable);
            this.mViewModel = (ViewModelBrick) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(DataJalvoRia.viewModel);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
