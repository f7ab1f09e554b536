/*
 * Declares the views of the lists screen as final fields set once by the constructor: two loading
 * views, a load-more button, the recycler view and the swipe-refresh container. It also holds two
 * view models, a registry item and a load-more model. The getters return the stored fields
 * directly. ListsLayoutBindingImpl implements the abstract setters, where each model is stored,
 * marked dirty and a rebind is requested.
 */
package app.listcard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.lists.items.LoadMoreListsViewModel;
import app.lists.items.RegistryManageItem;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.viewbase.LoadingView;

public abstract class ListsLayoutBinding extends ViewDataBinding {
    public final LoadingView animationView;
    public final LoadingView loadMoreAnimationView;
    public final ButtonComponent loadMoreButton;

    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLists;

    public RegistryManageItem mManageRegistryViewModel;

    public LoadMoreListsViewModel mLoadMoreListsViewModel;

    /**
     * The getter and the rebind both read mLoadMoreListsViewModel, so an implementation stores the
     * model there.
     */
    public abstract void setLoadMoreListsViewModel(LoadMoreListsViewModel loadMoreListsViewModel);

    public LoadMoreListsViewModel getLoadMoreListsViewModel() {
        return mLoadMoreListsViewModel;
    }

    public RegistryManageItem getManageRegistryViewModel() {
        return mManageRegistryViewModel;
    }

    /**
     * As with the load-more setter, the model belongs in mManageRegistryViewModel, because the
     * getter and the rebind read that field.
     */
    public abstract void setManageRegistryViewModel(RegistryManageItem registryManageItem);

    /**
     * The first LoadingView becomes animationView and the second loadMoreAnimationView.
     * ListsLayoutBindingImpl passes objArr[6] and then objArr[5] to match this order.
     */
    public ListsLayoutBinding(Object obj, View view, int i, LoadingView loadingView, LoadingView loadingView2, ButtonComponent buttonComponent, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(obj, view, i);
        animationView = loadingView;
        loadMoreAnimationView = loadingView2;
        loadMoreButton = buttonComponent;
        this.recyclerView = recyclerView;
        swipeRefreshLists = swipeRefreshLayout;
    }
}
