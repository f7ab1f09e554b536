/*
 * Abstract binding for a single search entry: it keeps the searchText view, set once in the
 * constructor, and a mutable RecentSearchModel slot that starts as null.
 */
package app.product.tile.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.recentlyviewed.item.RecentSearchModel;

public abstract class SearchTextBinding extends ViewDataBinding {
    public final WFTextView searchText;
    public RecentSearchModel mViewModel;

    public SearchTextBinding(Object obj, View view, int i, WFTextView searchText) {
        super(obj, view, i);
        this.searchText = searchText;
    }
}
