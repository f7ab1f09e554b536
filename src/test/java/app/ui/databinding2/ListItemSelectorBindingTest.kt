package app.ui.databinding2

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.component.foundational.selections.CheckBoxComponent
import app.component.foundational.selections.RadioButtonComponent
import app.component.foundational.selections.SwitchComponent
import app.productcard.AttributeIds
import app.productcard.LayoutResources
import com.eldaza.component.common.listitem.select.ListItemSelectorComponent.SelectorItemViewModel
import com.eldaza.component.common.listitem.select.ListItemSelectorComponent.SelectorItemViewModel.SelectorType
import com.eldaza.jossandmain.R
import com.facebook.drawee.backends.pipeline.Fresco
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The list item selector row builds the control that its item's selector type names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ListItemSelectorBindingTest {

    @Test
    fun eachSelectorTypeGetsItsOwnControl() {
        assertTrue(controlFor(SelectorType.Switch) is SwitchComponent)
        assertTrue(controlFor(SelectorType.SingleSelect) is RadioButtonComponent)
        assertTrue(controlFor(SelectorType.MultiSelect) is CheckBoxComponent)
    }

    private fun controlFor(type: SelectorType): View? {
        val application = RuntimeEnvironment.getApplication()
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(application)
        val context = ContextThemeWrapper(application, R.style.AppTheme)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), LayoutResources.components_common_list_item_selector, FrameLayout(context), false
        )!!
        binding.setVariable(AttributeIds.viewModel, SelectorItemViewModel(selectorType = type))
        binding.executePendingBindings()
        return binding.root.find { it is SwitchComponent || it is RadioButtonComponent || it is CheckBoxComponent }
    }

    private fun View.find(match: (View) -> Boolean): View? = when {
        match(this) -> this
        this is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).find(match) }.firstOrNull()
        else -> null
    }
}
