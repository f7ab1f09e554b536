/*
 * Fills a no-orders layout from a NoOrdersCell. The layout has a root ConstraintLayout, two text
 * components, a button component and an image. setVariable stores and observes the cell.
 * executeBindings asks the cell for a button model and two text models and hands each to
 * BindingAdaptersComponents.bindComponentViewModel. Each built model is registered for change
 * events, so when it reports a whole-object change, onFieldChange sets its bit and only that view
 * is rebuilt. Pending work lives as bits in mDirtyFlags, which is read and cleared under the
 * instance lock.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.core.main.BR;
import app.productcard.ViewIds;
import app.myaccount.orderdetail.cells.NoOrdersCell;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class NoOrdersBindingImpl extends NoOrdersBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // The image is found by its resource id and fills slot 4 of the five-entry array that
        // mapBindings returns. Slots 0 to 3 hold the root, the two texts and the button, as the
        // casts in the private constructor show.
        sViewsWithIds.put(ViewIds.no_orders_image, 4);
    }

    // views
    private final ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public NoOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NoOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the number of observable slots: updateRegistration uses ids 0 to 3 for the
        // button model, the cell and the two text models.
        super(bindingComponent, root, 4
            , (ButtonComponent) bindings[3]
            , (ImageView) bindings[4]
            , (TextComponent) bindings[1]
            , (TextComponent) bindings[2]
            );
        // Clears the view tags that mapBindings used to find these views. The image is found by id
        // instead, so its tag is left alone.
        this.continueShopping.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primaryMessage.setTag(null);
        this.secondaryMessage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit meanings are 0x1 button model, 0x2 cell, 0x4 primary text model, 0x8
                // secondary text model and 0x10 rebind everything. The value is assigned rather
                // than OR'd, replacing the initial -1 on the field. That is enough because 0x10 is
                // part of every mask in executeBindings.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            NoOrdersCell viewModel = (NoOrdersCell) variable;
            // Slot 1 now observes the new cell and drops any listener on the previous one. Bit 0x2
            // is in all three view masks, so every view is rebuilt.
            updateRegistration(1, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.viewModel);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                ButtonComponent.ButtonViewModel viewModelContinueShopping = (ButtonComponent.ButtonViewModel) object;
                // Only a change reported with BR._all marks the model dirty; any other field id
                // returns false and schedules nothing.
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                NoOrdersCell viewModel = (NoOrdersCell) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2 : {
                TextComponent.TextViewModel viewModelPrimaryMessage = (TextComponent.TextViewModel) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3 : {
                TextComponent.TextViewModel viewModelSecondaryMessage = (TextComponent.TextViewModel) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives while views are being
            // bound sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NoOrdersCell viewModel = mViewModel;
        ButtonComponent.ButtonViewModel viewModelContinueShopping = null;
        TextComponent.TextViewModel viewModelPrimaryMessage = null;
        TextComponent.TextViewModel viewModelSecondaryMessage = null;

        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x13 covers the cell, the button model and invalidate-all. Example: if only the
                // primary text model reports a change, dirtyFlags is 0x4, so 0x13 and 0x1a give 0
                // and only the 0x16 branch rebuilds. With no cell the model stays null, and the
                // slot listener is dropped.
                if ((dirtyFlags & 0x13L) != 0) {

                        if (viewModel != null) {
                            viewModelContinueShopping = viewModel.buildContinueShoppingButton();
                        }
                        updateRegistration(0, viewModelContinueShopping);
                }

                if ((dirtyFlags & 0x16L) != 0) {

                        if (viewModel != null) {
                            viewModelPrimaryMessage = viewModel.buildNoOrdersText();
                        }
                        updateRegistration(2, viewModelPrimaryMessage);
                }

                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            viewModelSecondaryMessage = viewModel.buildMissingPieceText();
                        }
                        updateRegistration(3, viewModelSecondaryMessage);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {
            // Views are bound only after every model is built and registered, using the same
            // masks, so a view is touched only when its model may have changed.
            BindingAdaptersComponents.bindComponentViewModel(this.continueShopping, viewModelContinueShopping);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.primaryMessage, viewModelPrimaryMessage);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.secondaryMessage, viewModelSecondaryMessage);
        }
    }
}
