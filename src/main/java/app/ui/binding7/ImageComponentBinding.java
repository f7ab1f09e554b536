/*
 * Abstract binding that keeps an ImageComponentLegacy.ImageViewModel and the WFSimpleDraweeView it
 * drives; a subclass passes the view to the constructor, and mViewModel stays null until assigned.
 */
package app.ui.binding7;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.image.ImageComponentLegacy;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;

public abstract class ImageComponentBinding extends ViewDataBinding {

    public ImageComponentLegacy.ImageViewModel mViewModel;
    public final WFSimpleDraweeView draweeView;

    public ImageComponentBinding(Object bindingComponent, View root, int localFieldCount, WFSimpleDraweeView draweeView) {
        super(bindingComponent, root, localFieldCount);
        this.draweeView = draweeView;
    }
}
