/*
 * Holds the header and subheader TextComponents, the subcategory navigator RecyclerView and the
 * current SubcategoryNavigatorViewModel, so callers can reach these views directly. The
 * constructor hands the local field count to ViewDataBinding and keeps the three views exactly as
 * passed.
 */
package app.binding.productcard;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldaza.component.foundational.text.TextComponent;

import app.brivetec.cards.SubcategoryNavigatorViewModel;

public abstract class BrandSubcategoryBindingBase extends ViewDataBinding {
    @NonNull
    public final TextComponent brandHeader;
    @NonNull
    public final RecyclerView brandSubcategoryNavigatorRecycler;
    @NonNull
    public final TextComponent brandSubheader;
    /**
     * Public and written by the subclass's setVariable. It stays null until a model is set.
     */
    public SubcategoryNavigatorViewModel mViewModel;

    public BrandSubcategoryBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextComponent brandHeader, RecyclerView brandSubcategoryNavigatorRecycler
        , TextComponent brandSubheader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandHeader = brandHeader;
        this.brandSubcategoryNavigatorRecycler = brandSubcategoryNavigatorRecycler;
        this.brandSubheader = brandSubheader;
    }
}
