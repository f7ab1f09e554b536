/*
 * Dirty state is a long bit set, changed only inside synchronized blocks. setVariable watches the
 * brick in slot 0 and marks 0x1. executeBindings reads the brick's component view model and
 * watches it in slots 1 and 2. It hands that object to the included pill binding and applies the
 * common attributes to the frame. It then runs the included binding's pending work in the same
 * pass. invalidateAll and hasPendingBindings also forward to the included binding, so the two stay
 * in step.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.ids3.ViewIds;
import app.ui.ids3.BrickFactory.ViewModelBrick;
import app.design.token.TextColor;
import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.adapters.ComponentViewModel;
import app.ui.common.attrs.Padding;
import app.ui.common.attrs.UIComponentCommonAttrs;
import app.ui.drawable.LayoutIds;

import com.eldaza.component.foundational.pill.PillComponent;
import com.eldaza.jossandmain.R;

/**
 * Binds a ViewModelBrick's component view model to an included pill layout and applies common
 * layout attributes to the wrapping FrameLayout. Dirty bits: 0x1 is the viewModel variable, 0x2
 * the component view model, 0x4 the pill view model, and 0x8 a rebind requested by invalidateAll.
 */
public class PillBinding
        extends BaseViewModelBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include table has two entries. The pill layout is included inside view 0, the
        // FrameLayout, and its binding lands at index 1, which the constructor casts to the
        // included binding type.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
                new String[]{"components_foundational_pill"}, new int[]{1},
                new int[]{LayoutIds.components_foundational_pill});
        sViewsWithIds = null;
    }

    /**
     * -1L sets every bit, so the first executeBindings pass applies everything.
     */
    private long mDirtyFlags = -1L;

    /**
     * Created by mapBindings from the include, given its view model in executeBindings, and
     * invalidated and queried together with this binding.
     */
    private final app.ui.binding7.PillBinding pillBinding;
    private final FrameLayout frameLayout;


    public PillBinding(DataBindingComponent bindingComponent, View root) {
        // Three observed slots: 0 the brick, 1 the component view model, 2 the same object cast to
        // a pill view model; these indexes must match onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.pillBinding = (app.ui.binding7.PillBinding) bindings[1];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.pillBinding);
        this.frameLayout = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the view.
        this.frameLayout.setTag(null);

        // Associate this binding with the root view
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial flags with 0x8, which both masks in executeBindings still
        // include, and schedules the first pass.
        invalidateAll();
    }

    /**
     * Sets the view model variable of this binding.
     *
     * @param variableId The id of the variable to set
     * @param viewModel  The viewModel, may be null
     * @return Whether the variable belongs to this binding
     */
    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        if (ViewIds.viewModel == variableId) {
            ViewModelBrick vm = (ViewModelBrick) viewModel;
            // Slot 0 here matches case 0 in onFieldChange.
            updateRegistration(0, vm);
            mViewModel = vm;

            // The lock keeps this OR from racing the read-and-clear in executeBindings.
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(ViewIds.viewModel);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // @formatter:off
        long dirtyFlags;
        ViewModelBrick viewModel;
        PillComponent.PillViewModel pillViewModel = null;
        int width = 0;
        TextColor bgColor = null;
        Padding padding = null;
        // Takes the pending bits and clears them in one step, so a bit set after this point stays
        // pending for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0L) {
            // obtain the component view model
            ComponentViewModel cvm = null;
            if (viewModel != null) {
                cvm = viewModel.getComponentViewModel();
            }
            updateRegistration(1, cvm);

            // 0xb is 0x1, 0x2 and 0x8 without 0x4. If only the pill view model reported a change
            // (dirtyFlags 0x4), then 0x4 & 0xb is 0, so width, padding and background are neither
            // read nor reapplied, while the pill still gets its view model below.
            if ((dirtyFlags & 0xbL) != 0L) {
                // read the common layout attributes
                if (cvm != null) {
                    UIComponentCommonAttrs cca = cvm.getCommonAttrs();
                    if (cca != null) {
                        width = cca.getWidth();
                        padding = cca.getPadding();
                        bgColor = cca.getBackgroundColor();
                    }
                }
            }
            // The component view model must be a PillViewModel or null; any other type throws
            // ClassCastException here.
            pillViewModel = (PillComponent.PillViewModel) cvm;
            updateRegistration(2, pillViewModel);
        }
        if ((dirtyFlags & 0xfL) != 0L) {
            this.pillBinding.setViewModel(pillViewModel);
        }
        // This uses the same 0xb mask as the read above, so the zero and null defaults are never
        // applied when the read was skipped.
        if ((dirtyFlags & 0xbL) != 0L) {
            BindingAdaptersComponents.setWidth(this.frameLayout, width);
            BindingAdaptersComponents.setBackgroundAttr(this.frameLayout, bgColor);
            BindingAdaptersComponents.setPaddings(this.frameLayout, padding);
        }
        // Runs on every pass so the included pill applies the view model set just above within
        // this same pass.
        this.pillBinding.executePendingBindings();
        // @formatter:on
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return viewModel((ViewModelBrick) object, fieldId);
            case 1:
                return viewModelComponentViewModel((ComponentViewModel) object, fieldId);
            case 2:
                return viewModelUserEvent((PillComponent.PillViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (ViewIds._all) marks a bit and returns true; a change to any
     * single property returns false and triggers no rebind. The other two handlers follow the same
     * rule for bits 0x2 and 0x4.
     */
    private boolean viewModel(ViewModelBrick object, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean viewModelComponentViewModel(ComponentViewModel object, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean viewModelUserEvent(PillComponent.PillViewModel object, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a caller flushing this binding does
        // not leave the pill stale.
        if (this.pillBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // Invalidates the included binding too, so the pass triggered by requestRebind redraws
        // both.
        this.pillBinding.invalidateAll();
        requestRebind();
    }
}
