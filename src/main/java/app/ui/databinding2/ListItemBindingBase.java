/*
 * Abstract data binding for a list item row that keeps final references to a divider, three text
 * components and a thumbnail image, assigned once by the constructor. It also keeps a mutable
 * selector item view model. The constructor passes bindingComponent, view and variableCount
 * straight to ViewDataBinding.
 */
package app.ui.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.common.listitem.select.ListItemSelectorComponent;
import com.eldaza.component.foundational.divider.DividerComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class ListItemBindingBase extends ViewDataBinding {

    public final DividerComponent dividerView;
    public final TextComponent primaryText;
    public final TextComponent secondaryText;
    public final TextComponent tertiaryText;
    public final ImageComponent thumbnailImage;
    /**
     * Public and not final; it starts null and this class never assigns it, so whoever holds the
     * binding sets it.
     */
    public ListItemSelectorComponent.SelectorItemViewModel mViewModel;

    public ListItemBindingBase(Object bindingComponent,
                               View view,
                               int variableCount,
                               DividerComponent dividerView,
                               TextComponent primaryText,
                               TextComponent secondaryText,
                               TextComponent tertiaryText,
                               ImageComponent thumbnailImage) {
        super(bindingComponent, view, variableCount);
        this.dividerView = dividerView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.thumbnailImage = thumbnailImage;
    }
}
