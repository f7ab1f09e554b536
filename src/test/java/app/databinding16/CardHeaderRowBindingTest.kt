package app.databinding16

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import app.core.main.BR
import app.deals.model.TarotSectionHeader
import app.home.widgets.CardHeaderViewModel
import com.eldaza.jossandmain.R
import com.facebook.drawee.backends.pipeline.Fresco
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The tarot home's card header row: its see-all link shows only when the header says so, and a tap on it reaches the header's interactions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardHeaderRowBindingTest {

    @Test
    fun theSeeAllLinkShowsOnlyWhenTheHeaderSaysSoAndItsTapReachesTheInteractions() {
        val taps = mutableListOf<String>()
        val shown = bind(TarotSectionHeader("Rugs", true, "See all", "eldaza://rugs", "Hp Rugs")) { taps.add("tap") }
        assertEquals(View.VISIBLE, shown.arrowRowTitle.visibility)
        shown.arrowRowTitle.performClick()
        assertEquals(listOf("tap"), taps)

        val hidden = bind(TarotSectionHeader("Rugs", false, "See all", "eldaza://rugs", "Hp Rugs")) { }
        assertEquals(View.GONE, hidden.arrowRowTitle.visibility)
    }

    private fun bind(header: TarotSectionHeader, onTap: () -> Unit): ActionTextRowBinding {
        val application = RuntimeEnvironment.getApplication()
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(application)
        val context = ContextThemeWrapper(application, R.style.AppTheme)
        val binding = DataBindingUtil.inflate<ActionTextRowBinding>(
            LayoutInflater.from(context), R.layout.tarot_domain_card_header, FrameLayout(context), false
        )!!
        binding.setVariable(BR.viewModel, CardHeaderViewModel(header, 0, object : CardHeaderViewModel.CardHeaderInteractions {
            override fun onHeaderClick() = onTap()
        }))
        binding.executePendingBindings()
        return binding
    }
}
