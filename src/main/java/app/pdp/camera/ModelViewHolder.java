/*
 * Abstract BaseViewModel subtype whose constructor only passes its BaseDataModel-typed data model
 * upward.
 */
package app.pdp.camera;

import app.databinding26.model.BaseDataModel;
import app.databinding26.base.BaseViewModel;

public abstract class ModelViewHolder<T extends BaseDataModel> extends BaseViewModel<T> {

    public ModelViewHolder(T dataModel) {
        super(dataModel);
    }
}
