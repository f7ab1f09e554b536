/*
 * Shows the chaos debug screen: onCreateView inflates its layout through data binding and keeps
 * the binding, and when the presenter delivers a NetworkDebugSection it becomes the layout's view
 * model. A view model delivered while no binding exists is dropped by the safe call.
 */
package com.eldaza.debugoptions.chaos

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.mvp.RetainedPresenterFragment
import app.mvp.ViperRouter
import app.lib.debug.LayoutIds
import app.chaos.ChaosDefaultPresenter
import app.chaos.ChaosPresenter
import app.chaos.ChaosView
import app.chaos.binding.NetworkDebugSection
import app.databinding4.ChaosSeekBindingBase

class ChaosFragment :
  RetainedPresenterFragment<ChaosPresenter, ViperRouter, ChaosDefaultPresenter>(), ChaosView {

  companion object {}

  private var binding: ChaosSeekBindingBase? = null

  @SuppressLint("MissingSuperCall")
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // The root is not attached to the container here, because the fragment manager adds the
    // returned view itself.
    binding = DataBindingUtil.inflate(inflater, LayoutIds.debug_chaos_fragment, container, false)
    return binding?.root
  }

  override fun onViewModelLoaded(viewModel: NetworkDebugSection) {
    binding?.setViewModel(viewModel)
  }
}
