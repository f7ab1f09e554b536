/*
 * Declares an abstract binding for a banner layout that keeps its button and text views and a
 * SimpleBanner model for a subclass to bind.
 */
package app.ui.databinding2;

import android.view.View;

import app.banner.SimpleBanner;

public abstract class BannerBinding2 extends androidx.databinding.ViewDataBinding {

	public final com.eldaza.component.foundational.button.ButtonComponent bannerComponentButton;

	public final android.widget.TextView bannerComponentText;

	public SimpleBanner mViewModel;

    public BannerBinding2(Object bindingComponent, View root, int localFieldCount
                             , com.eldaza.component.foundational.button.ButtonComponent bannerComponentButton, android.widget.TextView bannerComponentText
    ) {
        // The library base needs the root view and the local field count before any subclass
        // registers observables.
        super(bindingComponent, root, localFieldCount);
		this.bannerComponentButton = bannerComponentButton;
    	this.bannerComponentText = bannerComponentText;
			}

}
