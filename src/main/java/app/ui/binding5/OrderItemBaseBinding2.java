/*
 * Abstract data-binding base for an order item row that holds seven view references: a card for
 * the item image, a constraint layout for the item and five linear layouts, each set once by the
 * constructor. The local field count goes straight to ViewDataBinding and decides how many
 * observable slots a subclass may register.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class OrderItemBaseBinding2 extends ViewDataBinding {
    public final CardView itemImage;
    public final LinearLayout orderDate;
    public final ConstraintLayout orderItem;
    public final LinearLayout orderStatus;
    public final LinearLayout productDescription;
    public final LinearLayout productName;
    public final LinearLayout statusDateString;

    public OrderItemBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , CardView itemImage
        , LinearLayout orderDate
        , ConstraintLayout orderItem
        , LinearLayout orderStatus
        , LinearLayout productDescription
        , LinearLayout productName
        , LinearLayout statusDateString
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImage = itemImage;
        this.orderDate = orderDate;
        this.orderItem = orderItem;
        this.orderStatus = orderStatus;
        this.productDescription = productDescription;
        this.productName = productName;
        this.statusDateString = statusDateString;
    }
}
