package com.eldaza.permissions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.binding8.BindingVariableIds;
import app.binding8.PermissionsPresenter;
import app.binding8.PermissionsPresenterHost;
import app.binding8.PermissionsRouter;
import app.binding8.PermissionsView;
import app.mvp.RetainedPresenterFragment;
import app.permissions.ui.PermissionsComponent;
import com.eldaza.jossandmain.R;
import d.a.permission.databinding2.PermissionBinding;

/**
 * The screen pushed when the user denied a permission the app asked for: a title, the reason and a
 * button to the app's system settings. It keeps the id of the fragment that asked in its arguments.
 */
public class PermissionsFragment
        extends RetainedPresenterFragment<PermissionsPresenter, PermissionsRouter, PermissionsPresenterHost>
        implements PermissionsView {

    private static final String ARG_BASE_FRAGMENT_ID = "base_fragment_id";

    private PermissionBinding binding;

    public static PermissionsFragment newInstance(String baseFragmentId) {
        PermissionsFragment fragment = new PermissionsFragment();
        Bundle arguments = new Bundle();
        arguments.putString(ARG_BASE_FRAGMENT_ID, baseFragmentId);
        fragment.setArguments(arguments);
        return fragment;
    }

    /** True until the presenter's component is shown. */
    @Override
    public boolean isEmpty() {
        return binding == null || binding.mViewModel == null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.permissions_fragment_permissions, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDataLoaded(PermissionsComponent component) {
        if (binding != null) {
            binding.setVariable(BindingVariableIds.viewModel, component);
            binding.executePendingBindings();
        }
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }
}
