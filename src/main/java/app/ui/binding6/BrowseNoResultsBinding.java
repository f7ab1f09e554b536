/*
 * Connects a ContactSupportModel to the no-results layout, where only the divider view is driven
 * by data; the six text views are just exposed through the base class. Setting a view model
 * through setVariable, or a change reported through onFieldChange, sets a bit in mDirtyFlags and
 * schedules a rebind. executeBindings then takes a snapshot of the bits and clears them, reads the
 * divider from the model and hands it to the divider component. Two observed fields are kept: slot
 * 0 is the divider model and slot 1 is the ContactSupportModel itself, and the divider listener is
 * re-pointed on each rebind.
 */
package app.ui.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.ui.res.ViewIds;
import app.resources2.ViewIds2;
import browse.results.ui.ContactSupportModel;
import com.eldaza.component.foundational.divider.DividerComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class BrowseNoResultsBinding extends BrowseNoResultsBaseBinding {

    // views for binding
    private final DividerComponent mboundView1;
    // includes
    private final static ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 2 to 7 of the array built by mapBindings; slots 0 and 1 (root and
     * divider) are not in this map.
     */
    private final static SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds2.sorry_text, 2);
        sViewsWithIds.put(ViewIds2.try_text, 3);
        sViewsWithIds.put(ViewIds2.check_spelling, 4);
        sViewsWithIds.put(ViewIds2.emailing_us, 5);
        sViewsWithIds.put(ViewIds2.calling_experts, 6);
        sViewsWithIds.put(ViewIds2.return_to_homepage, 7);
    }
    /**
     * Bit 0x1 marks a divider change, 0x2 a new or changed view model, and 0x4 a full rebind.
     * Starting at -1 keeps hasPendingBindings true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    // End of properties.

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Check if a flag has been set.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, final Object value) {
        boolean variableSet = true;
        if (ViewIds.viewModel == variableId) {
            updateRegistration(1, (ContactSupportModel) value);
            this.mViewModel = (ContactSupportModel) value;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(ViewIds.viewModel);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDivider((DividerComponent.DividerViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((ContactSupportModel) object, fieldId);
        }
        return false;
    }


    private boolean onChangeDivider(DividerComponent.DividerViewModel divider, int fieldId) {
        // Only a whole-object change counts; any single-property notification returns false and
        // leaves the flags alone.
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(ContactSupportModel viewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public BrowseNoResultsBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root, the divider, and the six id-mapped text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BrowseNoResultsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (LinearLayout) bindings[0], (TextComponent) bindings[6], (TextComponent) bindings[4], (TextComponent) bindings[5], (TextComponent) bindings[7], (TextComponent) bindings[2], (TextComponent) bindings[3]);
        this.browseNoResultsBrick.setTag(null);
        this.mboundView1 = (DividerComponent) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DividerComponent.DividerViewModel divider = null;
        ContactSupportModel viewModel = mViewModel;

        // Mask 0x7 covers all three bits, so any pending change re-reads the divider. For example,
        // setVariable leaves 0x2, and 0x2 & 0x7 = 2 passes. With no view model the divider stays
        // null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                divider = viewModel.getDivider();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Moves the slot-0 listener onto the current divider, or clears it when the divider is
            // null, so later divider changes arrive through onFieldChange.
            updateRegistration(0, divider);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.mboundView1, divider);
        }
    }
}
