/*
 * Abstract binding base holding one final text view and a ProductSelectionModel field that the
 * constructor leaves unset; the local field count goes straight to ViewDataBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.contactus.quickservice.ui.ProductSelectionModel;

public abstract class SearchTextBinding extends ViewDataBinding {
    public SearchTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.eldaza.eldaza.common.views.textview.WFTextView searchText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchText = searchText;
    }
    public final com.eldaza.eldaza.common.views.textview.WFTextView searchText;
    public ProductSelectionModel mViewModel;

}
