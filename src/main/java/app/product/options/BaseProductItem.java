package app.product.options;

import android.view.View;

import app.databinding26.model.BaseDataModel;
import app.databinding26.base.BaseViewModel;

/**
 * Base for product option items backed by a data model, where subclasses give the button's title
 * resource and its tap handler.
 */
public abstract class BaseProductItem<D extends BaseDataModel> extends BaseViewModel<D> {
    public BaseProductItem(D d) {
        super(d);
    }

    public abstract int getTitleResId();

    public abstract View.OnClickListener getClickListener();
}
