/*
 * Base binding for a titled edit field with an error line, holding an editor view, an error text
 * view, a title text view and a SkuNameEditorModel slot.
 */
package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextFieldBinding extends ViewDataBinding {
    public final com.eldaza.eldaza.common.views.textview.WFEditText text;
    public final com.eldaza.eldaza.common.views.textview.WFTextView textError;
    public final com.eldaza.eldaza.common.views.textview.WFTextView title;
    public app.contactus.quickservice.ui.SkuNameEditorModel mViewModel;
    /**
     * The arguments come as editor, error text, title, and subclasses map their inflated views to
     * this order.
     */
    public AbstractTextFieldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.eldaza.eldaza.common.views.textview.WFEditText text
        , com.eldaza.eldaza.common.views.textview.WFTextView textError
        , com.eldaza.eldaza.common.views.textview.WFTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
        this.textError = textError;
        this.title = title;
    }
}
