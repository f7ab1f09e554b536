/*
 * Abstract binding base for the value-props block. It keeps the header TextComponent and the
 * RecyclerView as public final fields set once in the constructor, plus the public
 * WarrantyPlansViewModel field that the concrete binding assigns and binds from.
 */
package app.warranties.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.basket.ui.WarrantyPlansViewModel;

import com.eldaza.component.foundational.text.TextComponent;

public abstract class ValuePropsBaseBinding extends ViewDataBinding {

    public final TextComponent valuePropsHeader;

    public final RecyclerView valuePropsRecyclerView;


    public WarrantyPlansViewModel mViewModel;

    public ValuePropsBaseBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextComponent valuePropsHeader,
        RecyclerView valuePropsRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.valuePropsHeader = valuePropsHeader;
        this.valuePropsRecyclerView = valuePropsRecyclerView;
    }

}
