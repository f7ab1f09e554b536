package app.circlebutton

import androidx.annotation.DrawableRes
import app.circlebutton.SizedCircleButton.ButtonSize
import app.design.token.TextColor
import com.eldaza.component.foundational.circleimagebutton.CircleImageButtonComponent.CircleImageButtonViewModel as Model

object CircleButtonFactory {

    /**
     * Create a circular image button with the given [icon] and [onClickListener]
     *
     * @param contentDescription Content description of the button
     * @param icon Id of drawable
     * @param onClickListener The action triggered on clicking the button
     * @param size [ButtonSize] value to set the button's dimensions. Default value is [ButtonSize.SMALL]
     * @param configure Applied to the created model
     * */
    @JvmStatic
    @JvmOverloads
    fun createCircleButton(
        contentDescription: String,
        @DrawableRes icon: Int,
        onClickListener: () -> Unit,
        size: ButtonSize = ButtonSize.SMALL,
        configure: (Model) -> Unit = DefaultConfigure
    ): Model {
        // configure runs after the model is built, so its changes override anything the factory
        // set.
        return Model(SizedCircleButton(icon, contentDescription, onClickListener, size)).apply {
            configure(this)
        }
    }

    @JvmStatic
    fun createGrayArrowButton(contentDescription: String? = null): Model {
        return Model(
            CircleButtonGrayArrow(contentDescription).apply {
                backgroundTint = TextColor.SurfaceColor
                // Set after construction, replacing the base default opacity of 0.
                backgroundTintBaseOpacity = 0b1011_0011
            }
        )
    }

    @JvmStatic
    fun createTagCloseButton(contentDescription: String? = null, onClickListener: () -> Unit) =
        Model(
            CircleButtonTagClose(contentDescription).apply {
                // The tag-close constructor takes no listener, so it is assigned here.
                this.onClickListener = onClickListener
                backgroundTint = TextColor.InkShadeColor
                iconColorTint = TextColor.SurfaceColor
                // Set after construction, replacing the base default opacity of 0.
                backgroundTintBaseOpacity = 0b110_0110
            }
        )
}
