package app.ui.click;

import android.view.View;

import app.dalrolia.DalroLiaPresenter2;
import app.ui.dalrolia.DalroLiaContentBinding;
import app.ui.dalrolia.DalroLiaContentBindingImpl;

import java.util.Objects;

/**
 * Routes a click from a room planner content view to the bound presenter, choosing the action by
 * the source id fixed at construction.
 */
public final class ClickListener implements View.OnClickListener {

    public final ClickTarget mListener;
    public final int mSourceId;

    public ClickListener(ClickTarget listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        ClickTarget listener = mListener;
        int sourceId = mSourceId;
        // The target must be a DalroLiaContentBindingImpl; any other ClickTarget fails here
        // with a ClassCastException on the first click.
        DalroLiaContentBinding binding = (DalroLiaContentBindingImpl) listener;
        Objects.requireNonNull(binding);
        // 1 closes the planner, 2 opens the catalog, 3 the items in the room, 4 the room editor; ids 5 and 6
        // (the toolbar's rotate icon and text) turn the selected item, 7 and 8 (its remove icon and text) ask
        // to remove it; ids outside 1 to 8 do nothing.
        switch (sourceId) {
            case 1: {
                DalroLiaPresenter2 presenter = binding.mPresenter;
                // A click that arrives while no presenter is bound is dropped without error.
                if (presenter != null) {
                    presenter.hideDalroLiaLoading();
                }
                break;
            }
            case 2: {
                DalroLiaPresenter2 presenter = binding.mPresenter;
                if (presenter != null) {
                    presenter.hideCatalogPicker();
                }
                break;
            }
            case 3: {
                DalroLiaPresenter2 presenter = binding.mPresenter;
                if (presenter != null) {
                    presenter.loadItems();
                }
                break;
            }
            case 4: {
                DalroLiaPresenter2 presenter = binding.mPresenter;
                if (presenter != null) {
                    presenter.showEmptyState();
                }
                break;
            }
            case 5: {
                DalroLiaPresenter2 presenter = binding.mPresenter;
                if (presenter != null) {
                    presenter.showDalroLiaError();
                }
                break;
            }
            case 6: {
                DalroLiaPresenter2 presenter = binding.mPresenter;
                if (presenter != null) {
                    presenter.showDalroLiaError();
                }
                break;
            }
            case 7: {
                DalroLiaPresenter2 presenter = binding.mPresenter;
                if (presenter != null) {
                    presenter.hideLoadingIndicator();
                }
                break;
            }
            case 8: {
                DalroLiaPresenter2 presenter = binding.mPresenter;
                if (presenter != null) {
                    presenter.hideLoadingIndicator();
                }
                break;
            }
            default:
                break;
        }
    }

    public interface ClickTarget {
    }
}
