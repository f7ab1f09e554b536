/*
 * Abstract holder for a card with an image and two text views bound to an EndOfSaleViewModel. It
 * stores the views supplied by the subclass and the current view model.
 */
package app.obveza.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import d.a.sales.viewmodel.EndOfSaleViewModel;

public abstract class TextWithImageBaseBinding extends ViewDataBinding {
    public final WFSimpleDraweeView image;
    public final WFTextView subtext;
    public final WFTextView text;
    /**
     * Null until setVariable stores a view model; the binding then reads its label, end-of-sale
     * text and data model.
     */
    public EndOfSaleViewModel mViewModel;

    public TextWithImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, WFSimpleDraweeView image, WFTextView subtext, WFTextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.subtext = subtext;
        this.text = text;
    }
}
