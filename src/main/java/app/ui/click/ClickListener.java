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
        // Ids 5 and 6 both open room editing, and 7 and 8 both trigger view mode; ids outside 1 to
        // 8 do nothing.
        switch (sourceId) {
            case 1: {
                DalroLiaPresenter2 presenter = binding.mPresenter;
                // A click that arrives while no presenter is bound is dropped without error.
                if (presenter != null) {
                    presenter.onBackClicked();
                }
                break;
            }
            case 2: {
                DalroLiaPresenter2 presenter = binding.mPresenter;
                if (presenter != null) {
                    presenter.onShareClicked();
                }
                break;
            }
            case 3: {
                DalroLiaPresenter2 presenter = binding.mPresenter;
                if (presenter != null) {
                    presenter.onSaveClicked();
                }
                break;
            }
            case 4: {
                DalroLiaPresenter2 presenter = binding.mPresenter;
                if (presenter != null) {
                    presenter.onCatalogClicked();
                }
                break;
            }
            case 5: {
                DalroLiaPresenter2 presenter = binding.mPresenter;
                if (presenter != null) {
                    presenter.onEditRoomClicked();
                }
                break;
            }
            case 6: {
                DalroLiaPresenter2 presenter = binding.mPresenter;
                if (presenter != null) {
                    presenter.onEditRoomClicked();
                }
                break;
            }
            case 7: {
                DalroLiaPresenter2 presenter = binding.mPresenter;
                if (presenter != null) {
                    presenter.onViewModeClicked();
                }
                break;
            }
            case 8: {
                DalroLiaPresenter2 presenter = binding.mPresenter;
                if (presenter != null) {
                    presenter.onViewModeClicked();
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
