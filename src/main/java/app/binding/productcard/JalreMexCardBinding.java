/*
 * Binds a hero model's card view model into a card component inside a container, following the
 * data binding dirty-flag scheme. The card model is reached through two hops, from hero model to
 * helper to card model, and every rebind walks that chain again. Bit 1 means the card model
 * notified, bit 2 means the hero model was set or fully changed, and bit 4 means a full refresh.
 * All three bits lead to the same single rebind of the card.
 */
package app.binding.productcard;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.common.shopthelookcard.JalreMexCardComponent;
import com.eldaza.jossandmain.R;

import app.brand.ViewIds;
import app.brivetec.cards.BrandSectionItem;
import app.brivetec.cards.StlHeroModel;
import app.productcard.adapters.BindingAdaptersComponents;

public class JalreMexCardBinding extends TypedViewModelBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout container;
    /**
     * Read and written under synchronized(this) outside the constructor. Zero means there is
     * nothing to rebind.
     */
    private long mDirtyFlags;
    private final JalreMexCardComponent jalreMexCard;

    public JalreMexCardBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable local fields: slot 0 for the card model and slot 1 for the hero model.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1;
        // Index 0 is the root container and index 1 is the card component.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.jalreMexCard = (JalreMexCardComponent) bindings[1];
        this.jalreMexCard.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Overwrites the initial -1 with the full-refresh bit 4.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StlHeroModel viewModel = this.mViewModel;
        JalreMexCardComponent.JalreMexCardViewModel cardViewModel = null;
        // Any set bit re-walks the chain. A null hero model or a null helper yields a null card
        // model, which is then both registered and bound.
        if ((dirtyFlags & 7) != 0) {
            BrandSectionItem stlViewModelHelper = null;
            if (viewModel != null) {
                stlViewModelHelper = viewModel.getStlViewModelHelper();
            }
            cardViewModel = stlViewModelHelper != null ? stlViewModelHelper.getStlViewModel() : null;
            // Re-registering slot 0 moves the listener from the old card model to the current one,
            // so later card notifications reach onChangeStlViewModel.
            updateRegistration(0, cardViewModel);
        }
        if ((dirtyFlags & 7) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.jalreMexCard, cardViewModel);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (ViewIds.viewModel != variableId) {
            return false;
        }
        StlHeroModel viewModel = (StlHeroModel) variable;
        // The slot 1 listener follows the new hero model before it is stored.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(ViewIds.viewModel);
        requestRebind();
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStlViewModel((JalreMexCardComponent.JalreMexCardViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((StlHeroModel) object, fieldId);
            default :
                return false;
        }
    }

    private boolean onChangeStlViewModel(JalreMexCardComponent.JalreMexCardViewModel stlViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Only whole-object notifications count. A hero model raising a specific property id returns
     * false and does not re-walk the chain.
     */
    private boolean onChangeViewModel(StlHeroModel viewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
}
