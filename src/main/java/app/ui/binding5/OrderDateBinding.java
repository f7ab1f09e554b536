/*
 * Abstract base for the order-date binding. It keeps the single text component view given at
 * construction and the DatePlacedCell model that the subclass sets and reads.
 */
package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.text.TextComponent;

import app.myaccount.orderdetail.cells.DatePlacedCell;

public abstract class OrderDateBinding extends ViewDataBinding {
    public final TextComponent orderDate;
    public DatePlacedCell mViewModel;

    public OrderDateBinding(Object component, View view, int fieldCount, TextComponent orderDate) {
        super(component, view, fieldCount);
        this.orderDate = orderDate;
    }
}
