/*
 * Presenter contract that drives a BrickContainer and a FilterOptionView router, reacts to
 * refreshes and turns data models into bricks.
 */
package app.browse.filter.refine;

import app.mvp.ViperPresenter;
import app.browse.filter.repository.RefreshListener;
import app.databinding26.model.BaseDataModel;

import java.util.List;

public interface FilterOptionsView extends ViperPresenter<BrickContainer, FilterOptionView>, RefreshListener {
    void showBricks(List<BaseDataModel> list);
}
