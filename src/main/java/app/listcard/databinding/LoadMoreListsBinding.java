/*
 * Abstract binding for a load-more row that holds the LoadMoreListsViewModel and the single
 * ButtonComponent view, which a subclass passes to the constructor.
 */
package app.listcard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.lists.items.LoadMoreListsViewModel;

import com.eldaza.component.foundational.button.ButtonComponent;

public abstract class LoadMoreListsBinding extends ViewDataBinding {
    public LoadMoreListsViewModel mLoadMoreListsViewModel;

    public final ButtonComponent loadMoreButton;

    public LoadMoreListsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ButtonComponent loadMoreButton
    ) {
        super( _bindingComponent, _root, _localFieldCount);
        this.loadMoreButton = loadMoreButton;
    }
}
