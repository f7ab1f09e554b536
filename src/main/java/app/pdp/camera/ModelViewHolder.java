package app.pdp.camera;

import app.core.databinding.model.BaseDataModel;
import app.core.databinding.model.BaseViewModel;

/**
 * Subclasses must hand their typed data model up to BaseViewModel.
 */
public abstract class ModelViewHolder<T extends BaseDataModel> extends BaseViewModel<T> {

    public ModelViewHolder(T dataModel) {
        super(dataModel);
    }
}
