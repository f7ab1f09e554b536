package app.login.welcome.viewmodel

import android.app.Application
import app.databinding26.brick.Brick2
import app.databinding26.padding.BrickPaddingFactory
import app.ui.ids3.BrickFactory
import com.eldaza.component.foundational.text.TextComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The welcome back screen's bricks: no subtitle brick until the presenter sets one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WelcomeBackViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    private fun text(viewModel: WelcomeBackViewModel): CharSequence? =
        ((viewModel.buildSubtitleBrick() as? Brick2)?.value as? BrickFactory.ViewModelBrick)
            ?.getComponentViewModel().let { it as? TextComponent.TextViewModel }?.text

    @Test
    fun subtitleBrickAppearsOnceSetAndEachSubtitleReplacesTheLast() {
        val viewModel = WelcomeBackViewModel(app.resources, BrickPaddingFactory())
        assertNull(viewModel.buildSubtitleBrick())
        assertNotNull(viewModel.buildImageBrick())

        viewModel.setSubtitle(null)
        assertEquals("", text(viewModel))
        viewModel.setSubtitle("kunde@example.de")
        assertEquals("kunde@example.de", text(viewModel))
    }
}
