/*
 * Abstract data-binding base for a link row with an arrow icon, link text and a RelativeLayout
 * container, bound to a GiftCardSimpleButtonItem. It only stores the three views and the view
 * model field for a subclass to bind.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.giftcard.options.GiftCardSimpleButtonItem;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public abstract class ReviewsLinkBinding extends ViewDataBinding {
    public final ImageView ivArrowIcon;
    public final WFTextView linkText;
    public final RelativeLayout reviewsLink;

    public GiftCardSimpleButtonItem mViewModel;

    public ReviewsLinkBinding(Object bindingComponent, View root, int localFieldCount,
                              ImageView ivArrowIcon, WFTextView linkText, RelativeLayout reviewsLink) {
        super(bindingComponent, root, localFieldCount);
        this.ivArrowIcon = ivArrowIcon;
        this.linkText = linkText;
        this.reviewsLink = reviewsLink;
    }
}
