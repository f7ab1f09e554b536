/*
 * Abstract binding for a header block with title and description text views, both fixed at
 * construction, and a TitleDescriptionViewModel slot that stays null until assigned.
 */
package app.product.tile.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.recentlyviewed.item.TitleDescriptionViewModel;

public abstract class TitleDescriptionBinding extends ViewDataBinding {
    public final WFTextView description;
    public final WFTextView title;
    public TitleDescriptionViewModel mViewModel;

    public TitleDescriptionBinding(Object obj, View view, int i, WFTextView description, WFTextView title) {
        super(obj, view, i);
        this.description = description;
        this.title = title;
    }
}
