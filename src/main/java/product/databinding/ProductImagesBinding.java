/*
 * Abstract data-binding base for the product images layout. It holds four views as final fields
 * set once by the constructor: a page indicator, the oosText text component, the constraint layout
 * and a ViewPager. It also has a public ProductImageCarousel view model field.
 */
package product.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.hotdeals.ui.ProductImageCarousel;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.viewbase.pindicator.PageIndicator;

public abstract class ProductImagesBinding extends ViewDataBinding {

    public final PageIndicator indicator;
    public final TextComponent oosText;
    public final ConstraintLayout productImagesLayout;
    public final ViewPager viewPager;

    public ProductImagesBinding(Object _bindingComponent, View _root, int _localFieldCount, PageIndicator indicator, TextComponent oosText, ConstraintLayout productImagesLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.oosText = oosText;
        this.productImagesLayout = productImagesLayout;
        this.viewPager = viewPager;
    }

    /**
     * Nothing in this class assigns or observes this field, so assigning it by itself does not
     * trigger a rebind.
     */
    public ProductImageCarousel mViewModel;
}
