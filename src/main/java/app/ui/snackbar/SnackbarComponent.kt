/*
 * Builds a custom Material snackbar from a view model that holds the message, optional action text
 * and icon settings. Setters on the view model change the shared data model and notify bindings of
 * every property they affect. show() needs a parent set by setParent first. It then creates a
 * fresh SnackbarComponent bound to the same view model, wraps it in a SnackbarBar with a swipe
 * listener, and sets the duration and background. dismissSnackbar() works only after show() has
 * stored the bar.
 */
package app.ui.snackbar

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.component.foundational.text.TextComponentFactory
import app.design.token.BorderRadius
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.productcard.AttributeIds
import app.brick.carousel.DimensionIds
import app.productcard.DrawableIds
import app.productcard.IntegerResources
import app.productcard.LayoutResources
import app.productcard.adapters.ComponentViewModel
import app.productcard.adapters.ComponentViewModelBinding
import app.productcard.adapters.FrameComponent
import app.textcomponent.style.SpacedTextStyle
import app.ui.components.extensions.ComponentExtensionsKt.setImageDimensions
import app.ui.image.ImageComponentFactory
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.text.TextComponent

class SnackbarComponent(context: Context, viewModel: SnackbarViewModel) : FrameComponent(context, null, 0) {
  // region ViewModels
  open class SnackbarViewModel(
    private val snackbarText: String,
    private val actionText: String?,
    private val brandIconRes: Int?
  ) : ComponentViewModel() {
    /**
     * Holds the child view models that the getters below fill in and return, so every read hands
     * back the same shared instances.
     */
    private val dataModel = SnackbarDataModel()
    /**
     * Starts as a no-op; onActionClick runs whichever lambda setAction stored last.
     */
    private var action: () -> Unit = {}
    /**
     * Assigned only in show(), so calling dismissSnackbar before any show() throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentSnackBar: SnackbarBar

    fun setAction(action: () -> Unit) {
      this.action = action
    }

    fun dismissSnackbar() {
      currentSnackBar.dismiss()
    }

    val textViewModel: TextComponent.TextViewModel
      get() {
        // The text is written into the shared text view model on every read, not once at
        // construction.
        dataModel.textViewModel.text = snackbarText
        return dataModel.textViewModel
      }

    // visible only while there is action text
    val actionVisibility: Int
      get() = if (actionText.isNullOrBlank()) View.GONE else View.VISIBLE

    val actionTextViewModel: TextComponent.TextViewModel
      get() {
        // A null actionText leaves the call-to-action text unchanged. An empty or blank string is
        // still written, but actionVisibility then reports GONE, so it is not shown.
        if (actionText != null) {
          dataModel.ctaViewModel.text = actionText
        }
        return dataModel.ctaViewModel
      }

    fun onActionClick(v: View) {
      action.invoke()
    }

    val iconVisibility: Int
      get() = if (dataModel.showIcon) View.VISIBLE else View.GONE
    val iconViewModel: ImageComponent.ImageViewModel
      get() {
        // The brand icon overrides the default check icon. For example, a null brandIconRes yields
        // iconRes, which is homebase_ic_check_1000.
        dataModel.iconViewModel.drawableResId = brandIconRes ?: dataModel.iconRes
        return dataModel.iconViewModel
      }
    val imageVisibility: Int
      get() = if (dataModel.showThumbnail) View.VISIBLE else View.GONE
    val imageViewModel: ImageComponent.ImageViewModel
      get() = dataModel.imageViewModel

    // the spacer is shown only when neither thumbnail nor icon is shown
    val spaceVisibility: Int
      get() = if (!dataModel.showThumbnail && !dataModel.showIcon) View.VISIBLE else View.GONE

    fun setImageIre(value: String) {
      dataModel.setImageIre(value)
      // The value is stored both in the data model, where it takes part in equality, and on the
      // image view model that the view binds to.
      dataModel.imageViewModel.imageIreId = value
      notifyPropertyChanged(AttributeIds.imageViewModel)
      notifyPropertyChanged(AttributeIds.imageIreId)
    }

    fun setShowIcon(value: Boolean) {
      // spaceVisibility depends on both showIcon and showThumbnail, so it is notified along with
      // the icon's own properties; setShowThumbnail does the same.
      dataModel.showIcon = value
      notifyPropertyChanged(AttributeIds.showIcon)
      notifyPropertyChanged(AttributeIds.iconVisibility)
      notifyPropertyChanged(AttributeIds.spaceVisibility)
    }

    fun setShowThumbnail(value: Boolean) {
      dataModel.showThumbnail = value
      notifyPropertyChanged(AttributeIds.showThumbnail)
      notifyPropertyChanged(AttributeIds.spaceVisibility)
      notifyPropertyChanged(AttributeIds.imageVisibility)
    }

    fun setParent(value: ViewGroup?) {
      dataModel.parent = value
      notifyPropertyChanged(AttributeIds.parent)
    }

    fun setLength(length: Int?) {
      dataModel.length = length
      notifyPropertyChanged(AttributeIds.length)
    }

    fun show(): Unit? {
      // Without a parent, nothing is shown and null is returned; Unit signals that a bar was
      // shown.
      val parent = dataModel.parent ?: return null

      // Duration falls back in order: an explicit length, then the integer resource from the
      // parent's resources, then 0, which is BaseTransientBottomBar's LENGTH_LONG. For example,
      // setLength(null) with the resource present uses the resource value.
      val dismissLength = dataModel.length ?: parent
          .context
          ?.resources
          ?.getInteger(IntegerResources.components_common_snackbar_duration)
          ?: 0

      // Each show() inflates a new content view bound to this same view model, so its bindings
      // read the getters above.
      val content = SnackbarComponent(parent.context, this)
      val callback = SnackbarBar.NoOpSnackbarCallback()

      // The swipe listener is attached to the content view: a downward fling clicks the content
      // and then dismisses this bar.
      val snackbarBar = SnackbarBar(parent, content, callback).apply {
        content.setOnTouchListener(
            DismissingSwipeListener(
                content,
                this,
                content.context
            )
        )
        setDuration(dismissLength)
        view.setBackgroundResource(DrawableIds.components_common_snackbar_background)
      }
      // Stored before show() so that dismissSnackbar reaches this bar; a later show() replaces the
      // reference without dismissing the earlier bar.
      currentSnackBar = snackbarBar
      snackbarBar.show()
      return Unit
    }

    override fun equals(other: Any?): Boolean {
      // Equality rests only on the data model, so snackbarText, actionText, brandIconRes and the
      // action lambda set here are not compared; hashCode matches this.
      return dataModel == (other as? SnackbarViewModel)?.dataModel
    }

    override fun hashCode(): Int {
      return dataModel.hashCode()
    }

    /**
     * Groups the child view models and display flags; equals, hashCode and toString are written
     * out over every constructor property.
     */
    class SnackbarDataModel(
        val imageViewModel: ImageComponent.ImageViewModel = ImageComponentFactory.createImage().apply {
          commonAttrs.cornerRadius = BorderRadius.MediumBorderRadius
          setImageDimensions(this, DimensionIds.components_common_snackbar_image_size)
        },
        val iconViewModel: ImageComponent.ImageViewModel = ImageComponentFactory.createImage(),
        val textViewModel: TextComponent.TextViewModel = TextComponentFactory.run {
          // prepare() runs before each createTextComponent call, for both the message and the
          // call-to-action text.
          prepare()
          createTextComponent(
              SpacedTextStyle(
                  FontAttributes(
                      TextColor.FontColor.DefaultLabelFontColor,
                      TextStyle.Size1000,
                      FontStyle.Bold
                  )
              )
          )
        },
        val ctaViewModel: TextComponent.TextViewModel = TextComponentFactory.run {
          prepare()
          createTextComponent(
              SpacedTextStyle(
                  FontAttributes(
                      TextColor.FontColor.PrimaryLabelFontColor,
                      TextStyle.Size1000,
                      FontStyle.Regular
                  )
              )
          )
        },
        var showThumbnail: Boolean = false,
        var showIcon: Boolean = false,
        private val showAction: Boolean = false,
        private val action: () -> Unit = {},
        private var imageIre: String = "",
        val iconRes: Int = DrawableIds.homebase_ic_check_1000,
        var parent: ViewGroup? = null,
        var length: Int? = null
    ) {

      fun setImageIre(imageIre: String) {
        this.imageIre = imageIre
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SnackbarDataModel) return false

        if (imageViewModel != other.imageViewModel) return false
        if (iconViewModel != other.iconViewModel) return false
        if (textViewModel != other.textViewModel) return false
        if (ctaViewModel != other.ctaViewModel) return false
        if (showThumbnail != other.showThumbnail) return false
        if (showIcon != other.showIcon) return false
        if (showAction != other.showAction) return false
        if (action != other.action) return false
        if (imageIre != other.imageIre) return false
        if (iconRes != other.iconRes) return false
        if (parent != other.parent) return false
        if (length != other.length) return false

        return true
      }

      override fun hashCode(): Int {
        var result = imageViewModel.hashCode()
        result = 31 * result + iconViewModel.hashCode()
        result = 31 * result + textViewModel.hashCode()
        result = 31 * result + ctaViewModel.hashCode()
        // Booleans enter the hash as 1 or 0, each step multiplying the running result by 31 before
        // adding.
        result = 31 * result + (if (showThumbnail) 1 else 0)
        result = 31 * result + (if (showIcon) 1 else 0)
        result = 31 * result + (if (showAction) 1 else 0)
        result = 31 * result + action.hashCode()
        result = 31 * result + imageIre.hashCode()
        result = 31 * result + iconRes
        // A null parent or length adds 0, which keeps hashCode consistent with equals comparing
        // two nulls as equal.
        result = 31 * result + (parent?.hashCode() ?: 0)
        result = 31 * result + (length?.hashCode() ?: 0)
        return result
      }

      override fun toString(): String {
        return "DataModel(imageViewModel=$imageViewModel, iconViewModel=$iconViewModel, textViewModel=$textViewModel, ctaViewModel=$ctaViewModel, showThumbnail=$showThumbnail, showIcon=$showIcon, showAction=$showAction, action=$action, imageIre=$imageIre, iconRes=$iconRes, parent=$parent, length=$length)"
      }
    }
  }
  // endregion

  override var componentViewModel: ComponentViewModel? by ComponentViewModelBinding<SnackbarComponent, ComponentViewModel> {}

  /**
   * The layout resource that the FrameComponent base inflates for this view.
   */
  @get:LayoutRes
  override val layoutId: Int
    get() = LayoutResources.components_common_snackbar

  /**
   * Overridden so the swipe listeners can click the content: SwipeTouchListener calls it on every
   * touch event, and DismissingSwipeListener calls it before dismissing.
   */
  override fun performClick() = super.performClick()

  /**
   * Binding runs after all properties are initialized, through the ComponentViewModelBinding
   * delegate.
   */
  init {
    componentViewModel = viewModel
  }
}
