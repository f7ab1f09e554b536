package com.eldaza.browse.sort;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import app.browse.sort.SortPresenter;
import app.browse.sort.SortRouter;
import app.browse.sort.SortSelectionListener;
import app.browse.sort.SortView;
import app.browse.sort.SortViewModel;
import app.browse.sort.model.SortOption;
import app.mvp.RetainedPresenterFragment;
import app.ui.binding6.SortBinding;
import browse.sortpicker.SortOptionList;
import com.eldaza.jossandmain.R;
import java.util.ArrayList;
import java.util.List;

/**
 * The sort screen of a browse page: the sorts the page offers, one row each, and the listener told
 * which one is chosen. The options travel in the arguments; the listener does not survive a
 * re-creation.
 */
public class SortFragment extends RetainedPresenterFragment<SortPresenter, SortRouter, SortViewModel> implements SortView {

    public static final String SORT_OPTIONS = "sort_options";

    private SortSelectionListener selectionListener;
    private SortBinding binding;

    public static SortFragment newInstance(List<SortOption> sortOptions, SortSelectionListener listener) {
        SortFragment fragment = new SortFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelableArrayList(SORT_OPTIONS, new ArrayList<>(sortOptions));
        fragment.setArguments(arguments);
        fragment.selectionListener = listener;
        return fragment;
    }

    public SortSelectionListener getSelectionListener() {
        return selectionListener;
    }

    /** The options the screen was opened with. */
    public List<SortOption> getSortOptions() {
        return getArguments() == null ? null : getArguments().getParcelableArrayList(SORT_OPTIONS);
    }

    /** True until the options are shown. */
    @Override
    public boolean isEmpty() {
        return binding == null || binding.mViewModel == null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sort, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewModelLoaded(SortOptionList sortOptionList) {
        if (binding != null) {
            binding.setViewModel(sortOptionList);
            binding.executePendingBindings();
        }
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }
}
