/*
 * Abstract binding for a photo detail product card made of a heart button, a card container and a
 * product image. A subclass resolves the three views and passes them to the constructor, and
 * observes the PhotoDetailProductViewModel kept in mViewModel.
 */
package app.product.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.eldaza.common.views.TintableImageButton;

import d.a.k5.photodetail.PhotoDetailProductViewModel;

public abstract class HeartCardBaseBinding extends ViewDataBinding {
    public final TintableImageButton heartIcon;
    public final CardView photoDetailCard;
    public final WFSimpleDraweeView productImage;
    public PhotoDetailProductViewModel mViewModel;

    public HeartCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TintableImageButton heartIcon, CardView photoDetailCard, WFSimpleDraweeView productImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.heartIcon = heartIcon;
        this.photoDetailCard = photoDetailCard;
        this.productImage = productImage;
    }
}
