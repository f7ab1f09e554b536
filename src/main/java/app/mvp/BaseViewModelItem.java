/*
 * A Brick that mirrors a BaseViewModel: it registers as the model's listener and, on each change,
 * recomputes its enabled flag and refreshes.
 */
package app.mvp;

import app.bricks.size.BrickEvent;
import app.databinding26.base.BaseViewModel;
import app.databinding26.brick.Brick;
import app.databinding26.padding.BrickValue;

public abstract class BaseViewModelItem<V extends BaseViewModel> extends Brick implements BaseViewModel.BrickListener {
    public final V viewModel;

    public BaseViewModelItem(V v, BrickEvent brickEvent, BrickValue brickValue) {
        super(brickEvent, brickValue);
        this.viewModel = v;
        // A null view model is accepted; then no listener is added and the enabled flag is left as
        // the superclass set it.
        if (v != null) {
            v.addListener(this);
            // Same rule as onChange: enabled when the state is enabled and the model is visible.
            setEnabled(v.getState().isEnabled() && v.isVisible());
        }
    }

    public V getViewModel() {
        return this.viewModel;
    }

    @Override // app.bricks.model.Brick
    public boolean equals(Object obj) {
        // Items are equal when they have the same id and equal view models; this side's view model
        // must be non-null.
        return (obj instanceof BaseViewModelItem) && getId() == ((BaseViewModelItem) obj).getId() && this.viewModel.equals(((BaseViewModelItem) obj).getViewModel());
    }

    @Override // app.bricks.model.Brick
    public int hashCode() {
        return super.hashCode();
    }

    @Override // app.bricks.model.BaseViewModel.BrickListener
    public void onChange() {
        setEnabled(this.viewModel.getState().isEnabled() && this.viewModel.isVisible());
        refresh();
    }
}
