/*
 * Declares an abstract binding for a link-card row that holds the left image, arrow icon, divider
 * and primary text views handed over by a subclass, plus the LeftImageViewModel that bound values
 * are read from.
 */
package app.ui.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.delegate.ListItemViewModel;

public abstract class LinkCardBinding3 extends ViewDataBinding {

	public final com.eldaza.component.foundational.image.ImageComponent imageLeft;

	public final android.widget.ImageView ivLinkCardArrowIcon;

	public final com.eldaza.component.foundational.divider.DividerComponent separatorView;

	public final com.eldaza.component.foundational.text.TextComponent tvPrimaryText;

	/**
	 * It has no initializer, so it stays null until a subclass or caller assigns it.
	 */
	public ListItemViewModel.LeftImageViewModel mViewModel;

    public LinkCardBinding3(Object bindingComponent, View root, int localFieldCount
                               , com.eldaza.component.foundational.image.ImageComponent imageLeft, android.widget.ImageView ivLinkCardArrowIcon, com.eldaza.component.foundational.divider.DividerComponent separatorView, com.eldaza.component.foundational.text.TextComponent tvPrimaryText
    ) {
        // The views arrive already resolved, so each final field is set exactly once here.
        super(bindingComponent, root, localFieldCount);
        this.imageLeft = imageLeft;
        this.ivLinkCardArrowIcon = ivLinkCardArrowIcon;
        this.separatorView = separatorView;
        this.tvPrimaryText = tvPrimaryText;
    }
}
