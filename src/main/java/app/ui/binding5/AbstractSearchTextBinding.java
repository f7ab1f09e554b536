/*
 * Base binding that holds one text view for search text and a ReturnItemModel slot; the
 * constructor stores the view and leaves the model null until a subclass sets it.
 */
package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSearchTextBinding extends ViewDataBinding {
    public final com.eldaza.eldaza.common.views.textview.WFTextView searchText;
    public app.contactus.quickservice.ui.ReturnItemModel mViewModel;
    public AbstractSearchTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.eldaza.eldaza.common.views.textview.WFTextView searchText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchText = searchText;
    }
}
