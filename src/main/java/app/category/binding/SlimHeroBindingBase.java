/*
 * Abstract binding that holds an image view and a name text component, both fixed at construction,
 * and the ShopAllViewModel they show. SlimHeroBinding fills the views from its layout and updates
 * them from that model.
 */
package app.category.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import d.a.b0.departmentview.ShopAllViewModel;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;

public abstract class SlimHeroBindingBase extends ViewDataBinding {

    public final WFSimpleDraweeView image;

    public final TextComponent name;

    public ShopAllViewModel mViewModel;

    public SlimHeroBindingBase(Object obj, View view, int i, WFSimpleDraweeView wFSimpleDraweeView, TextComponent textComponent) {
        super(obj, view, i);
        this.image = wFSimpleDraweeView;
        this.name = textComponent;
    }
}
