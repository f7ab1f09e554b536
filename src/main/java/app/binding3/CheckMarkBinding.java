/*
 * Abstract data-binding base for a row with a check mark image; it holds the ImageView and the
 * GiftCardAmountItem view model that a subclass binds.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import giftcard.amount.GiftCardAmountItem;

public abstract class CheckMarkBinding extends ViewDataBinding {
    public final ImageView checkMark;

    public GiftCardAmountItem mViewModel;

    public CheckMarkBinding(Object bindingComponent, View root, int localFieldCount, ImageView checkMark) {
        super(bindingComponent, root, localFieldCount);
        this.checkMark = checkMark;
    }

}
