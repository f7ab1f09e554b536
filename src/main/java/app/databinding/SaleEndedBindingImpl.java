/*
 * Binds a SaleEndBrick to a layout of a linear root, two text components and one text view found
 * by its id. The brick is observed in slot 2. The brick's two text view models are observed in
 * slots 0 and 1, and executeBindings registers them again each time it fetches them. A change on
 * the brick marks the matching model for re-fetch, while a change inside either text model only
 * marks that component for rebinding. The text view is never bound to data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.resources.ids.BrickResourceIds;
import app.resources.ids.ViewAttributeIds;
import app.sales.brick.SaleEndBrick;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public class SaleEndedBindingImpl extends SaleEndedBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the sale_has_ended view id to slot 3, so that view is found by its id; it is the one
     * mapped view whose tag is not reset below.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(BrickResourceIds.sale_has_ended, 3);
    }

    /**
     * Bits: 0x1 sale name model, 0x2 more-to-explore model, 0x4 brick replaced or _all, 0x8 full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    // views
    private final LinearLayout mboundView0;

    public SaleEndedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SaleEndedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observation slots: 0 sale name model, 1 more-to-explore model, 2 brick.
        // bindings[2], [1] and [3] become dontWorryMoreToExplore, nameOfSale and saleHasEnded.
        super(bindingComponent, root, 3
              , (TextComponent) bindings[2]
              , (TextComponent) bindings[1]
              , (WFTextView) bindings[3]
        );
        this.dontWorryMoreToExplore.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameOfSale.setTag(null);
        View decorView = root;
        decorView.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        //  Values from data model
        TextComponent.TextViewModel viewModelNameOfSale;
        TextComponent.TextViewModel viewModelDontWorryMoreToExplore = null;
        //  SaleEndBrick
        SaleEndBrick viewModel = mViewModel;

        // 0xd is 0x8 | 0x4 | 0x1 and 0xe is 0x8 | 0x4 | 0x2, so a new brick or a full invalidation
        // refreshes both components, while a change in one text model only touches its own
        // component.
        if ((dirtyFlags & 0xfL) != 0L) {
                if ((dirtyFlags & 0xdL) != 0L) {
                    if (viewModel != null) {
                        viewModelNameOfSale = viewModel.getSaleName();
                    } else {
                        viewModelNameOfSale = null;
                    }
                    // Slot 0 is re-pointed at the model just fetched, so later _all changes inside
                    // it reach onFieldChange; a null model leaves the slot without an observed
                    // object.
                    updateRegistration(0, viewModelNameOfSale);
                } else {
                    viewModelNameOfSale = null;
                }
                if ((dirtyFlags & 0xeL) != 0L) {
                    if (viewModel != null) {
                        viewModelDontWorryMoreToExplore = viewModel.getMoreToExplore();
                    }
                    // Slot 1 follows the more-to-explore model the same way; the variable starts
                    // as null, so a null brick registers null.
                    updateRegistration(1, viewModelDontWorryMoreToExplore);
                }
        } else {
                viewModelNameOfSale = null;
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            // Each component gets its model, or null, through the shared component adapter.
            BindingAdaptersComponents.bindComponentViewModel(this.dontWorryMoreToExplore, viewModelDontWorryMoreToExplore);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.nameOfSale, viewModelNameOfSale);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 is in both masks, so both components are bound again.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                SaleEndBrick viewModel = (SaleEndBrick) object;
                if (fieldId == ViewAttributeIds._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                }
                else if (fieldId == ViewAttributeIds.saleName) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                }
                else {
                    if (fieldId != ViewAttributeIds.moreToExplore) {
                        return changed;
                    }
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                }
                return true;
            }
            TextComponent.TextViewModel viewModelDontWorryMoreToExplore = (TextComponent.TextViewModel) object;
            if (fieldId == ViewAttributeIds._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                        changed = true;
                }
            }
            return changed;
        }
        TextComponent.TextViewModel viewModelNameOfSale = (TextComponent.TextViewModel) object;
        if (fieldId == ViewAttributeIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        int viewModelId = ViewAttributeIds.viewModel;
        boolean variableSet;
        if (viewModelId == variableId) {
            SaleEndBrick viewModel = (SaleEndBrick) variable;
            // The brick is observed in slot 2, while slots 0 and 1 stay with the old text models
            // until executeBindings fetches the new ones.
            updateRegistration(2, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(viewModelId);
            requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
