package registry.browse.holders;

import android.view.View;

import app.registry.brand.BrowseCategory;
import app.registry.browse.BrowseLandingPresenter;
import app.registry.browse.ProductLanesBinder;
import app.databinding26.base.BaseViewModel;

public class CategoryViewHolder extends BaseViewModel<BrowseCategory> {

    private final CategoryInteractions interactions;

    public interface CategoryInteractions {

    }
    public CategoryViewHolder(BrowseCategory data, CategoryInteractions source) {
        super(data);
        this.interactions = source;
    }

    /**
     * The listener must be a ProductLanesBinder, or this throws ClassCastException. Its presenter
     * is told of the category the binder keeps, not of this holder's data.
     */
    public void onClick(View view) {
        ((ProductLanesBinder)interactions).presenter.onCategoryClicked(((ProductLanesBinder)interactions).category);
    }

}
