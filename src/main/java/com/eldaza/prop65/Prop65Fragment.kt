/*
 * Shows a view model as a data-binding brick: addProp65Information builds a brick from the prop65
 * layout, binds the model to its viewModel variable, and hands it with a padding factory and two
 * dimensions to a helper together with the fragment's brick data manager.
 */
package com.eldaza.prop65

import app.ar.util.HelperUtils
import app.mvp.RetainedPresenterFragment
import app.databinding.DataBindingBrick
import app.databinding26.padding.BrickPaddingFactory
import app.prop65.BindingVariables
import app.prop65.Prop65Presenter
import app.prop65.Prop65PresenterHolder
import app.prop65.Prop65Router
import app.prop65.Prop65View
import app.core.res.Dimens as ResourceDimens
import app.prop65.ResourceIds
import app.prop65.model.Prop65DataModel
import app.prop65.view.Prop65ViewModel
import com.eldaza.brickkit.BrickDataManager

class Prop65Fragment : RetainedPresenterFragment<Prop65Presenter, Prop65Router, Prop65PresenterHolder>(), Prop65View {

    /**
     * Must be assigned before addProp65Information runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var brickPaddingFactory: BrickPaddingFactory

    var prop65DataModel: Prop65DataModel? = null

    override fun addProp65Information(viewModel: Prop65ViewModel) {
        val dataManager: BrickDataManager = this.dataManager
        val builder: DataBindingBrick.BrickBuilder = DataBindingBrick.BrickBuilder(ResourceIds.prop65)
        // The key must match the variable declared in the prop65 layout, or the model is not
        // bound.
        builder.addVariable(BindingVariables.viewModel, viewModel)
        HelperUtils.addBrickComponent(
                brickPaddingFactory,
                ResourceDimens.four_dp,
                ResourceDimens.eight_dp,
                builder,
                dataManager
        )
    }

    companion object {
        /**
         * Java serialization looks the field up by this exact name, so the suppressions let it
         * keep that name against the constant naming rules.
         */
        @SuppressWarnings("ConstantLinterRule", "UnderScoreCaseInConstantRule")
        private const val serialVersionUID: Long = -2658804207854321188L
    }
}
