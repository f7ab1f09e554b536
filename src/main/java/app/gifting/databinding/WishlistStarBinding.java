/*
 * Abstract data-binding holder for a check box and a star image, with a ToggleBrick view model
 * field. The constructor only stores the two views passed to it.
 */
package app.gifting.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import d.a.s.favorites.ToggleBrick;

public abstract class WishlistStarBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final ImageView starIcon;
    public ToggleBrick mViewModel;

    public WishlistStarBinding(Object obj, View view, int i, CheckBox checkBox, ImageView starIcon) {
        super(obj, view, i);
        this.checkBox = checkBox;
        this.starIcon = starIcon;
    }
}
