/*
 * Declares the views of the sale-ended layout: two text components, one for the sale's name and
 * one for the more-to-explore line, and a plain text view, all final, plus a replaceable
 * SaleEndBrick read by the concrete binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.sales.brick.SaleEndBrick;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public abstract class SaleEndedBinding extends ViewDataBinding {
    public SaleEndBrick mViewModel;
    public final TextComponent dontWorryMoreToExplore;
    public final TextComponent nameOfSale;
    public final WFTextView saleHasEnded;

    public SaleEndedBinding(Object _bindingComponent, View _root, int _localFieldCount, TextComponent dontWorryMoreToExplore,
            TextComponent nameOfSale, WFTextView saleHasEnded) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dontWorryMoreToExplore = dontWorryMoreToExplore;
        this.nameOfSale = nameOfSale;
        this.saleHasEnded = saleHasEnded;
    }
}
