package pdp.frequentlyboughttogether.di.factories

import android.view.View
import android.widget.FrameLayout
import app.pdp.fbt.FbtSectionViewHolder
import app.section.ParentViewWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pdp.fbt.model.PDPFrequentlyBoughtTogetherProductItem
import pdp.frequentlyboughttogether.FrequentlyBoughtTogetherSection

/** The section shows its products again after an empty result or an error hid it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FrequentlyBoughtTogetherSectionViewTest {

    private val presenter = object : FrequentlyBoughtTogetherSection.Presenter {
        override fun addToCart(sku: String, skipNavigation: Boolean, position: Int) = Unit
        override fun loadData() = Unit
        override fun attachView(view: FrequentlyBoughtTogetherSection.View) = Unit
        override fun detachView() = Unit
    }

    @Test
    fun productsShownAfterTheSectionWasHiddenShowTheList() {
        val view = FrequentlyBoughtTogetherSectionView(presenter)
        val holder = view.createChild(ParentViewWrapper(FrameLayout(RuntimeEnvironment.getApplication()))) as FbtSectionViewHolder
        view.addChildView(holder)
        view.hideView()

        view.showProducts("$", listOf(PDPFrequentlyBoughtTogetherProductItem("EZD1002", "11", "19.99",
            PDPFrequentlyBoughtTogetherProductItem.FbtTag.FbtNoTag)))

        assertEquals(View.VISIBLE, holder.getHeader().visibility)
        assertEquals(View.VISIBLE, holder.getRecyclerView().visibility)
    }
}
