/*
 * Abstract binding that exposes the headerText view and the LoadMoreItem view model field. The
 * subclass passes in the text view it looked up, and the constructor forwards the other arguments
 * to ViewDataBinding before storing it.
 */
package d.a.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.registry.find.view.LoadMoreItem;

public abstract class HeaderBinding extends ViewDataBinding {
    /*
     * Fields
     */
    @NonNull
    public final WFTextView headerText;

    /*
     * Constructor
     */
    public HeaderBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
        @NonNull final WFTextView headerText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.headerText = headerText;
    }

    /*
     * Variables
     */
    public LoadMoreItem mViewModel;
}
