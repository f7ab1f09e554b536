/*
 * Base binding type for a gift card style tile that exposes its image, selected icon and border
 * views and holds a GiftCardStyleItem view model.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import app.giftcard.viewmodel.GiftCardStyleItem;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;

public abstract class GiftItemBinding extends ViewDataBinding {
    public final WFSimpleDraweeView giftImage;
    public final AppCompatImageButton giftSelectedIcon;
    public final ImageView selectedImageBorder;

    /**
     * Read by the implementing class on each refresh.
     */
    public GiftCardStyleItem mViewModel;

    public GiftItemBinding(Object _bindingComponent,  View _root, int _localFieldCount,
         WFSimpleDraweeView giftImage,  AppCompatImageButton selectedImage,
         ImageView selectedImageBorder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giftImage = giftImage;
        // The constructor parameter named selectedImage is stored as giftSelectedIcon.
        this.giftSelectedIcon = selectedImage;
        this.selectedImageBorder = selectedImageBorder;
    }
}
