package app.listcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.favorites.DataJalvoRia;
import app.lists.items.RegistryManageItem;
import app.productcard.adapters.BindingAdaptersComponents;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.eldaza.common.views.textview.WFTextView;
import com.eldaza.jossandmain.R;

/**
 * Binding of lists_layout_manage_registry (default folder): the wedding-registry container is the
 * root (slot 0) and the cards, buttons and headers are found by id. The item's two button models
 * go to the get-started and find buttons, and its card visibility to the get-started card.
 * Dirty bits: 1 = view model (slot 0), 2 = get-started button model (slot 1), 4 = find button
 * model (slot 2), 8 = full rebind requested by invalidateAll.
 */
public class ListsLayoutManageRegistryBinding extends ListsRegistryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lists_find_registry, 1);
        sViewsWithIds.put(R.id.lists_get_started_registry, 2);
        sViewsWithIds.put(R.id.lists_manage_registry, 3);
        sViewsWithIds.put(R.id.lists_registry_find_fenve_ra, 4);
        sViewsWithIds.put(R.id.lists_registry_find_registry_card_header, 5);
        sViewsWithIds.put(R.id.lists_registry_get_started_button, 6);
        sViewsWithIds.put(R.id.lists_registry_get_started_card_header, 7);
        sViewsWithIds.put(R.id.lists_wedding_registry_header, 8);
    }

    private long mDirtyFlags;

    public ListsLayoutManageRegistryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ListsLayoutManageRegistryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (CardView) bindings[1]
            , (CardView) bindings[2]
            , (CardView) bindings[3]
            , (ButtonComponent) bindings[4]
            , (WFTextView) bindings[5]
            , (ButtonComponent) bindings[6]
            , (WFTextView) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (WFTextView) bindings[8]
            );
        this.listsWeddingRegistryContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (DataJalvoRia.viewModel == variableId) {
            setViewModel((RegistryManageItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(RegistryManageItem viewModel) {
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(DataJalvoRia.viewModel);
        super.requestRebind();
    }

    /** Any change of a whole observed object marks its bit; other property ids are ignored. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId < 0 || localFieldId > 2 || fieldId != DataJalvoRia._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegistryManageItem viewModel = mViewModel;
        ButtonComponent.ButtonViewModel getStartedButton = null;
        ButtonComponent.ButtonViewModel findButton = null;
        int cardVisibility = 0;
        if (viewModel != null) {
            getStartedButton = viewModel.getRegistryGetStartedButton();
            findButton = viewModel.getFindFenveRa();
            cardVisibility = viewModel.getRegistryCardVisibility();
        }
        if ((dirtyFlags & 11) != 0) {
            updateRegistration(1, getStartedButton);
            BindingAdaptersComponents.bindComponentViewModel(this.listsRegistryGetStartedButton, getStartedButton);
        }
        if ((dirtyFlags & 13) != 0) {
            updateRegistration(2, findButton);
            BindingAdaptersComponents.bindComponentViewModel(this.listsRegistryFindFenveRa, findButton);
        }
        if ((dirtyFlags & 9) != 0) {
            this.listsGetStartedRegistry.setVisibility(cardVisibility);
        }
    }
}
