/*
 * Binds a brick view model to a layout made of a FrameLayout container that wraps a
 * ButtonComponent. setVariable stores the brick and marks it dirty. Whole-object changes of the
 * brick or of its component view model arrive in onFieldChange and set more dirty bits.
 * executeBindings later takes the bits out under the lock, applies size, padding and background
 * from the common attributes to the container, and passes the component view model to the button.
 * Both checks there use mask 7, so any pending bit re-applies every value.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.design.token.TextColor;
import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.adapters.ComponentViewModel;
import app.ui.common.attrs.Padding;
import app.ui.common.attrs.UIComponentCommonAttrs;
import app.ui.ids3.BrickFactory;
import app.ui.ids3.ViewIds;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.jossandmain.R;

public class ButtonBinding extends ComponentBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    // Bits: 1 view model, 2 component view model, 4 invalidate all.
    private long mDirtyFlags;

    private final FrameLayout mboundView0;

    private final ButtonComponent mboundView1;

    public ButtonBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for the brick, 1 for its component view model.
        super(bindingComponent, root, 2);
        // Set before mapping; the invalidateAll call below narrows it to the invalidate-all bit.
        mDirtyFlags = -1;
        // bindings[0] is the container and bindings[1] the button; both statics are null, so no
        // includes or id-only views take part.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        mboundView0 = ((FrameLayout) (bindings[0]));
        mboundView0.setTag(null);
        mboundView1 = ((ButtonComponent) (bindings[1]));
        mboundView1.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it later from
        // the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing leaves only bit 4; mask 7 in executeBindings still
            // covers it, so a full rebind runs even with no brick set.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bits are cleared only by executeBindings, so this stays true until the next binding
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot id is the one given to updateRegistration: 0 brick, 1 component view model; any
        // other id is ignored.
        switch (localFieldId) {
        case 0:
            return onChangeViewModel((BrickFactory.ViewModelBrick)object, fieldId);

        case 1:
            return onChangeViewModelComponentViewModel((ComponentViewModel)object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(BrickFactory.ViewModelBrick ViewModel, int fieldId) {
        // Only a whole-object notification marks the brick dirty; property-level ids return false,
        // so no rebind is requested for them.
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelComponentViewModel(ComponentViewModel commonAttrs, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        // Only the viewModel variable belongs to this layout; returning false tells the caller the
        // id is unknown.
        if (ViewIds.viewModel == variableId) {
            BrickFactory.ViewModelBrick viewModel = (BrickFactory.ViewModelBrick)variableValue;
            // Moves the slot 0 listener from any previous brick to the new one; a null brick just
            // detaches it.
            updateRegistration(0, viewModel);
            mViewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(variableId);
            requestRebind();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under one lock means a change that arrives during this pass sets
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BrickFactory.ViewModelBrick viewModel = mViewModel;
        ComponentViewModel commonAttrs = null;
        int containerHeight = 0;
        int containerWidth = 0;
        Padding padding = null;
        TextColor backgroundColor = null;
        if ((dirtyFlags & 7L) != 0L) {
            if (viewModel != null) {
                commonAttrs = viewModel.getComponentViewModel();
            }
            // Slot 1 is re-pointed on each pass, so a component view model newly returned by the
            // brick is observed; a null detaches the listener.
            updateRegistration(1, commonAttrs);
            // A null brick, component model or common attributes leaves the defaults, which are
            // still written: for example a brick without common attributes gives height 0, width 0
            // and null padding and color.
            UIComponentCommonAttrs common = commonAttrs == null ? null : commonAttrs.getCommonAttrs();
            if (common != null) {
                containerHeight = common.getContainerHeight();
                containerWidth = common.getContainerWidth();
                padding = common.getPadding();
                backgroundColor = common.getBackgroundColor();
            }
        }
        if ((dirtyFlags & 7L) != 0L) {
            // The container gets size, background and padding, while the button gets only the
            // component view model.
            BindingAdaptersComponents.setHeight(mboundView0, containerHeight);
            BindingAdaptersComponents.setWidth(mboundView0, containerWidth);
            BindingAdaptersComponents.setBackgroundAttr(mboundView0, backgroundColor);
            BindingAdaptersComponents.setPaddings(mboundView0, padding);
            mboundView1.setComponentViewModel(commonAttrs);
        }
    }

    static  {
        // No included layouts and no id-only views exist here, so mapBindings receives nulls.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
