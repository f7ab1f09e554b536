/*
 * Binds a brick view model to a FrameLayout that wraps one legacy card component, sizing, padding
 * and colouring the container from the brick's common attributes. Setting the brick, or a change
 * reported by it, its component view model or the card view model, sets bits 0 to 2 of
 * mDirtyFlags, and bit 3 marks a full invalidation. executeBindings reads the component view
 * model, casts it to the legacy card view model and re-applies only the parts whose masks the set
 * bits reach.
 */
package app.homepage.shopthelookcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.eldaza.homepageuicomponents.homepageshopthelookcard.HomepageJalreMexCardComponentLegacy;
import com.eldaza.jossandmain.R;

import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.adapters.ComponentViewModel;
import app.ui.common.attrs.Padding;
import app.ui.common.attrs.UIComponentCommonAttrs;
import app.ui.ids3.BrickFactory.ViewModelBrick;
import app.design.token.ColorValue;
import app.design.token.TextColor;
import app.databinding11.DataJalvoRia;

public class JalreMexCardLegacyBinding extends JalreMexCardBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final FrameLayout mboundView0;
    private final HomepageJalreMexCardComponentLegacy mboundView1;
    // dirty flag: bit 0 view model, bit 1 component view model, bit 2 card view model, bit 3 initial bind
    private  long mDirtyFlags = -1L;

    /**
     * Reserves three observer slots (brick, component view model, card view model) and maps two
     * views: index 0 is the root FrameLayout and index 1 is the legacy card.
     */
    public JalreMexCardLegacyBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView) {
        super(bindingComponent, rootView, 3);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, rootView, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (HomepageJalreMexCardComponentLegacy) bindings[1];
        this.mboundView1.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // Replaces the initial all-ones flags with bit 3 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock keeps changes that arrive mid-pass for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        final ViewModelBrick viewModel = mViewModel;
        int commonAttrsContainerWidth = 0;
        int commonAttrsContainerHeight = 0;
        HomepageJalreMexCardComponentLegacy.LegacyJalreMexCardViewModel cardViewModel = null;
        ColorValue commonAttrsBackgroundColorValue = null;
        Padding commonAttrsPadding = null;

        // 0xf covers bits 0 to 3, so every change re-reads the component view model and re-points
        // slot 1 at it.
        if ((dirtyFlags & 0xfL) != 0L) {
            final ComponentViewModel viewModelComponentViewModel = (viewModel != null) ? viewModel.getComponentViewModel() : null;
            updateRegistration(1, viewModelComponentViewModel);
            // 0xb leaves out bit 2, so a change on the card view model alone does not touch the
            // container.
            if ((dirtyFlags & 0xbL) != 0L) {
                final UIComponentCommonAttrs commonAttrs = (viewModelComponentViewModel != null) ? viewModelComponentViewModel.getCommonAttrs() : null;
                TextColor commonAttrsBackgroundColor = null;
                if (commonAttrs != null) {
                    commonAttrsContainerWidth = commonAttrs.getContainerWidth();
                    commonAttrsPadding = commonAttrs.getPadding();
                    commonAttrsBackgroundColor = commonAttrs.getBackgroundColor();
                    commonAttrsContainerHeight = commonAttrs.getContainerHeight();
                }
                // The background is reduced to its ColorValue, which is null when the attributes
                // or their background color are missing.
                commonAttrsBackgroundColorValue = (commonAttrsBackgroundColor != null) ? commonAttrsBackgroundColor.getColorValue() : null;
            }
            if (viewModelComponentViewModel != null) {
                // Any component view model other than LegacyJalreMexCardViewModel throws
                // ClassCastException here.
                cardViewModel = (HomepageJalreMexCardComponentLegacy.LegacyJalreMexCardViewModel) viewModelComponentViewModel;
            }
            // Whenever the component view model is non-null, slot 2 observes the same object as
            // slot 1.
            updateRegistration(2, cardViewModel);
        }

        // With null attributes, the container gets width and height 0 and a null background and
        // padding.
        if ((dirtyFlags & 0xbL) != 0L) {
            BindingAdaptersComponents.setHeightResource(this.mboundView0, commonAttrsContainerHeight);
            BindingAdaptersComponents.setWidthResource(this.mboundView0, commonAttrsContainerWidth);
            BindingAdaptersComponents.setBackgroundColor(this.mboundView0, commonAttrsBackgroundColorValue);
            BindingAdaptersComponents.setPaddings(this.mboundView0, commonAttrsPadding);
        }
        // The click handler and content are re-bound for any dirty bit, with null when no card
        // view model is present.
        if ((dirtyFlags & 0xfL) != 0L) {
            BindingAdaptersComponents.setClickHandler(this.mboundView1, cardViewModel);
            BindingAdaptersComponents.bindComponentViewModel(this.mboundView1, cardViewModel);
        }
        // Bit 3 is set only by invalidateAll, so the corner style and the init call run on a full
        // invalidation, not on ordinary changes.
        if ((dirtyFlags & 0x8L) != 0L) {
            BindingAdaptersComponents.applyCornerStyleIfTrue(this.mboundView1, Boolean.TRUE);
            BindingAdaptersComponents.applyComponentInit(this.mboundView1, true);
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
        // Bit 3 alone matches every mask in executeBindings.
        synchronized(this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true, asking the base class for a rebind, only for a known slot together with
        // the _all field id.
        switch (localFieldId) {
            case 0 :
                return setViewModel((ViewModelBrick) object, fieldId);
            case 1 :
                return setViewModelViewModel((ComponentViewModel) object, fieldId);
            case 2 :
                return setViewModelViewModelViewModel((HomepageJalreMexCardComponentLegacy.LegacyJalreMexCardViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the three handlers reacts only to _all, marking bit 0, 1 or 2 for its slot; narrower
     * property ids return false.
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
    private boolean setViewModelViewModelViewModel(HomepageJalreMexCardComponentLegacy.LegacyJalreMexCardViewModel ViewModelViewModelViewModel, int fieldId) {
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
        // Unknown variable ids return false and change nothing; a value that is not a
        // ViewModelBrick throws ClassCastException.
        boolean variableSet = true;
        if (DataJalvoRia.viewModel == variableId) {
            // Slot 0 is re-pointed before the field is stored; bit 0 then makes the next pass
            // re-derive everything from the new brick.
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
