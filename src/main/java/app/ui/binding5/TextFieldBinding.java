/*
 * Abstract base for a text-entry binding. It holds an edit field, an error label and a title
 * label, all given at construction, plus a mutable ProductNameEditorModel field for the bound
 * model.
 */
package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.eldaza.common.views.textview.WFEditText;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.contactus.quickservice.ui.ProductNameEditorModel;

public abstract class TextFieldBinding extends ViewDataBinding {
    public final WFEditText text;
    public final WFTextView textError;
    public final WFTextView title;
    /**
     * Public and non-final. Nothing in this class assigns it, so it stays null until it is set
     * from outside.
     */
    public ProductNameEditorModel mViewModel;

    public TextFieldBinding(Object component, View view, int fieldCount, WFEditText text, WFTextView textError, WFTextView title) {
        super(component, view, fieldCount);
        this.text = text;
        this.textError = textError;
        this.title = title;
    }
}
