/*
 * Abstract base for a text field layout, exposing an editable text view, an error text view and a
 * title view, plus a field for its ProductSearchModel.
 */
package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.contactus.quickservice.ui.ProductSearchModel;
import com.eldaza.eldaza.common.views.textview.WFEditText;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public abstract class TextFieldBaseBinding extends ViewDataBinding {
    public final WFEditText text;
    public final WFTextView textError;
    public final WFTextView title;
    public ProductSearchModel mViewModel;

    public TextFieldBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, WFEditText text, WFTextView textError, WFTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
        this.textError = textError;
        this.title = title;
    }
}
