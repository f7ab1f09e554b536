/*
 * Binds two view models to the lists screen. The load-more model supplies the view model for the
 * load-more button, and the manage-registry item is handed to an included ListsRegistryBinding.
 * The setters and onFieldChange set dirty bits under the lock. executeBindings takes and clears
 * the bits, registers the button view model in slot 0, applies it through
 * BindingAdaptersComponents, and forwards the registry item only when its mask matches. The
 * included binding is invalidated, checked for pending work and executed as part of this binding's
 * own calls.
 */
package app.listcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.favorites.DataJalvoRia;
import app.favorites.ListCardIds;
import app.favorites.ListsLayouts;
import app.lists.items.LoadMoreListsViewModel;
import app.lists.items.RegistryManageItem;
import app.productcard.adapters.BindingAdaptersComponents;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.viewbase.LoadingView;
import com.eldaza.jossandmain.R;

/**
 * Dirty bits: 1 = load-more button view model (slot 0), 2 = manage registry item (slot 1), 4 =
 * load-more lists view model (slot 2), 8 = full rebind requested by invalidateAll.
 */
public class ListsLayoutBindingImpl extends ListsLayoutBinding {
    /**
     * The 7 matches the seven mapped slots. setIncludes below places one included layout inside
     * the view at index 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    /**
     * The LinearLayout from index 1 that contains the included layout.
     */
    private final LinearLayout mboundView1;

    /**
     * Binding of the included registry layout. It receives mManageRegistryViewModel and runs its
     * pending work at the end of every pass.
     */
    private final ListsRegistryBinding mboundView11;

    static {
        // The view at index 1 contains lists_layout_manage_registry, and its binding is stored at
        // index 3, which the constructor casts to ListsRegistryBinding.
        sIncludes.setIncludes(1, new String[]{"lists_layout_manage_registry"}, new int[]{3}, new int[]{ListsLayouts.lists_layout_manage_registry});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // recycler_view, load_more_animation_view and animation_view are found by id and placed at
        // indices 4, 5 and 6, matching the casts in the constructor.
        sparseIntArray.put(ListCardIds.recycler_view, 4);
        sViewsWithIds.put(ListCardIds.load_more_animation_view, 5);
        sViewsWithIds.put(ListCardIds.animation_view, 6);
    }

    public ListsLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    /**
     * The 3 passed to super is the number of observed slots, matching slots 0 to 2 handled in onFieldChange.
     */
    private ListsLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 3, (LoadingView) objArr[6], (LoadingView) objArr[5], (ButtonComponent) objArr[2], (RecyclerView) objArr[4], (SwipeRefreshLayout) objArr[0]);
        // All bits start set. invalidateAll then replaces them with 8, which lies in both masks used by executeBindings,
        // so the first pass still binds everything.
        this.mDirtyFlags = -1;
        loadMoreButton.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[1];
        mboundView1 = linearLayout;
        linearLayout.setTag(null);
        ListsRegistryBinding listsRegistryBinding = (ListsRegistryBinding) objArr[3];
        mboundView11 = listsRegistryBinding;
        // Makes the included binding a contained child of this one.
        setContainedBinding(listsRegistryBinding);
        swipeRefreshLists.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        ButtonComponent.ButtonViewModel buttonViewModel;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Both models are read once, after the snapshot. A setter called during the pass sets its
        // bit again for a later pass.
        RegistryManageItem registryManageItem = this.mManageRegistryViewModel;
        LoadMoreListsViewModel loadMoreListsViewModel = this.mLoadMoreListsViewModel;
        // Mask 13 is 8 + 4 + 1: a full rebind, a new load-more model, or a change notified by the
        // current button view model.
        if ((j & 13) != 0) {
            if (loadMoreListsViewModel != null) {
                // The button is read again from the current load-more model on every matching
                // pass. After that model notifies _all, slot 0 moves to whatever button it now
                // returns.
                buttonViewModel = loadMoreListsViewModel.getLoadMoreButton();
            } else {
                buttonViewModel = null;
            }
            // Slot 0 observes the button view model itself. When there is no load-more model, slot
            // 0 is given null.
            updateRegistration(0, buttonViewModel);
        } else {
            buttonViewModel = null;
        }
        if ((j & 13) != 0) {
            // Applied under the same mask 13 that built it. When there is no load-more model, the
            // adapter receives null.
            BindingAdaptersComponents.bindComponentViewModel(this.loadMoreButton, buttonViewModel);
        }
        // Mask 10 is 8 + 2: a full rebind, or a new or changed registry item.
        if ((j & 10) != 0) {
            this.mboundView11.setViewModel(registryManageItem);
        }
        // Runs on every pass, even when no mask matched, and after setViewModel above, so a new
        // registry item is applied by the include in the same pass.
        this.mboundView11.executePendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // The include keeps its own flags, so it is invalidated separately. Bit 8 on its own
            // would only set its view model again.
            this.mDirtyFlags = 8;
        }
        this.mboundView11.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        boolean z;
        if (i == 0) {
            ButtonComponent.ButtonViewModel buttonViewModel = (ButtonComponent.ButtonViewModel) obj;
            if (i2 == DataJalvoRia._all) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                z = true;
            } else {
                z = false;
            }
            return z;
        } else if (i == 1) {
            RegistryManageItem registryManageItem = (RegistryManageItem) obj;
            if (i2 == DataJalvoRia._all) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
            return false;
        } else if (i == 2) {
            LoadMoreListsViewModel loadMoreListsViewModel = (LoadMoreListsViewModel) obj;
            if (i2 == DataJalvoRia._all) {
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            }
            return false;
        } else {
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        int i2 = DataJalvoRia.manageRegistryViewModel;
        if (i2 == i) {
            RegistryManageItem registryManageItem = (RegistryManageItem) obj;
            setManageRegistryViewModel(registryManageItem);
            return true;
        } else if (DataJalvoRia.loadMoreListsViewModel != i) {
            return false;
        } else {
            LoadMoreListsViewModel loadMoreListsViewModel = (LoadMoreListsViewModel) obj;
            setLoadMoreListsViewModel(loadMoreListsViewModel);
            return true;
        }
    }

    @Override // app.listcard.databinding.ListsLayoutBinding
    public void setLoadMoreListsViewModel(LoadMoreListsViewModel loadMoreListsViewModel) {
        // Slot 2 now follows the new model, so its _all notifications set bit 4.
        updateRegistration(2, loadMoreListsViewModel);
        this.mLoadMoreListsViewModel = loadMoreListsViewModel;
        synchronized (this) {
            // Bit 4 is only in mask 13, so the next pass rebuilds the button and leaves the
            // include's view model as it is.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(DataJalvoRia.loadMoreListsViewModel);
        super.requestRebind();
    }

    @Override // app.listcard.databinding.ListsLayoutBinding
    public void setManageRegistryViewModel(RegistryManageItem registryManageItem) {
        // Slot 1 observes the registry item itself, so its _all notification sends the item to the
        // include again.
        updateRegistration(1, registryManageItem);

        this.mManageRegistryViewModel = registryManageItem;
        synchronized (this) {
            // Bit 2 is only in mask 10, so the load-more button is not rebuilt.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(DataJalvoRia.manageRegistryViewModel);
        super.requestRebind();
    }
}
