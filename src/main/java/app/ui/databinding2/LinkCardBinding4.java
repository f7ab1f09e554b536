/*
 * Abstract binding base for a link card with an arrow image, review stars, a divider and a primary
 * text, plus a ReviewViewModel slot. A subclass passes the four views to the constructor, which
 * keeps them as final fields after handing the root and listener-slot count to ViewDataBinding.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.ui.delegate.ListItemViewModel.ReviewViewModel;

import com.eldaza.component.foundational.divider.DividerComponent;
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class LinkCardBinding4 extends ViewDataBinding {


    public final ImageView ivLinkCardArrowIcon;


    public final ReviewStarsComponent reviewStar;


    public final DividerComponent separatorView;


    public final TextComponent tvPrimaryText;

    /**
     * Bound review model; nothing in this class reads or assigns it, so a subclass has to set it.
     */
    public ReviewViewModel mViewModel;


    public LinkCardBinding4(Object bindingComponent, View root, int localFieldCount,
            ImageView ivLinkCardArrowIcon,
            ReviewStarsComponent reviewStar,
            DividerComponent separatorView,
            TextComponent tvPrimaryText) {
        super(bindingComponent, root, localFieldCount);
        this.ivLinkCardArrowIcon = ivLinkCardArrowIcon;
        this.reviewStar = reviewStar;
        this.separatorView = separatorView;
        this.tvPrimaryText = tvPrimaryText;
    }

}
