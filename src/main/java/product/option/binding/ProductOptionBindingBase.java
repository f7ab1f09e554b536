/*
 * Declares the view handles of a product option tile, namely an image, a name, second and third
 * text lines and a select area with its text. It also holds the ProductOptionClickHandler slot
 * whose data model supplies their values. The constructor only stores the views.
 */
package product.option.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.productoptions.ProductOptionClickHandler;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.eldaza.common.views.textview.WFTextView;
import com.eldaza.eldaza.common.views.textview.WFTextViewAutoResize;

public abstract class ProductOptionBindingBase extends ViewDataBinding {
    public final WFSimpleDraweeView productOptionImage;
    public final WFTextViewAutoResize productOptionName;
    public final WFTextViewAutoResize secondLine;
    /**
     * The implementation sets only this view's visibility; selectText is exposed but never written
     * there.
     */
    public final LinearLayout select;
    public final WFTextView selectText;
    public final WFTextViewAutoResize thirdLine;
    /**
     * The handler supplies the values through getDataModel and also receives add-to-cart clicks
     * from the tile.
     */
    public ProductOptionClickHandler mViewModel;

    public ProductOptionBindingBase(Object _bindingComponent, View _root, int _localFieldCount, WFSimpleDraweeView productOptionImage, WFTextViewAutoResize productOptionName, WFTextViewAutoResize secondLine, LinearLayout select, WFTextView selectText, WFTextViewAutoResize thirdLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productOptionImage = productOptionImage;
        this.productOptionName = productOptionName;
        this.secondLine = secondLine;
        this.select = select;
        this.selectText = selectText;
        this.thirdLine = thirdLine;
    }
}
