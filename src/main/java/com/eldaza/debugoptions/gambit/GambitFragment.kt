package com.eldaza.debugoptions.gambit

import android.os.Bundle
import android.view.View
import app.cart.dialog.BaseFragment
import app.debug.gambit.model.GambitDataModel
import app.debug.gambit.view.GambitDebugView
import app.ixlevan.bandit.BanditArm
import app.ixlevan.bandit.BanditListener
import app.ixlevan.bandit.BanditRepository
import app.ui.ids3.BrickFactory

/**
 * The debug menu's Gambit screen: loads the arm of the typed bandit key and logs a view or a reward
 * for it. Each change of its model shows a new GambitDebugView.
 */
class GambitFragment : BaseFragment(), GambitDebugView.Interactions, BanditListener.ArmCallback {

    lateinit var banditRepository: BanditRepository

    private val dataModel = GambitDataModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showDataModel()
    }

    private fun showDataModel() {
        val gambitView = GambitDebugView(dataModel, resources, this)
        dataManager.setBricks(
            listOf(gambitView.banditKeyInput, gambitView.loadArmButton, gambitView.responseText, gambitView.logViewButton,
                gambitView.logRewardButton).map { BrickFactory(it).createBrick() }
        )
    }

    override fun onBanditKeyChanged(banditKey: String) {
        dataModel.banditKey = banditKey
    }

    override fun onLoadArmClicked() {
        banditRepository.loadArm(dataModel.banditKey, getTransactionId(), this)
    }

    override fun onLogViewClicked() {
        dataModel.arm?.let { banditRepository.logView(it, getTransactionId()) }
    }

    override fun onLogRewardClicked() {
        dataModel.arm?.let { banditRepository.logReward(it, getTransactionId()) }
    }

    override fun onArmLoaded(arm: BanditArm) {
        dataModel.arm = arm
        showDataModel()
    }

    override fun onError() {
        dataModel.isError = true
        showDataModel()
    }
}
