/*
 * Abstract binding that exposes two LinearLayout sections and a header text view as public fields,
 * next to the EmptyStateItem view model field. The implementing subclass looks these views up and
 * passes them in. The constructor stores them unchanged after handing the binding component, root
 * and observed field count to ViewDataBinding.
 */
package d.a.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.registry.find.view.EmptyStateItem;

public abstract class FreeShippingBinding extends ViewDataBinding {
    /*
     * Fields
     */
    @NonNull
    public final LinearLayout freeShippingSection;
    
    @NonNull
    public final LinearLayout giftOnGoSection;
    
    @NonNull
    public final WFTextView header;

    /*
     * Constructor
     */
    public FreeShippingBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
        @NonNull final LinearLayout freeShippingSection, @NonNull final LinearLayout giftOnGoSection, @NonNull final WFTextView header) {
        super(_bindingComponent, _root, _localFieldCount);

        this.freeShippingSection = freeShippingSection;
        this.giftOnGoSection = giftOnGoSection;
        this.header = header;
    }

    /*
     * Variables
     */
    public EmptyStateItem mViewModel;
}
