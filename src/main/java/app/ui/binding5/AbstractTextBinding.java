/*
 * Base binding that holds the orderNumber text view and the OrderModel that OrderNumberBinding
 * stores in setVariable and reads to set that text.
 */
package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.contactus.quickservice.ui.OrderModel;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public abstract class AbstractTextBinding extends ViewDataBinding {
    public final WFTextView orderNumber;
    public OrderModel mViewModel;

    public AbstractTextBinding(Object obj, View view, int i, WFTextView wFTextView) {
        super(obj, view, i);
        this.orderNumber = wFTextView;
    }
}
