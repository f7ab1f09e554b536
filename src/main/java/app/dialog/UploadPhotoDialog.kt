package app.dialog

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import app.design.token.FontAttributes
import app.design.token.TextColor
import app.textcomponent.style.ActionTextStyle
import app.ui.delegate.ListItemFactory
import app.ui.image.ImageComponentFactory
import com.eldaza.component.common.listitem.push.ListItemPushComponentLeftImage
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import ui.databinding.R

/**
 * A simple dialog box that allows the user to upload a photo, either from camera or from a photo gallery.
 */
open class UploadPhotoDialog(
	context: Context,
	private val title: String,
	private val interaction: UploadPhotoInteraction
) : AppCompatDialog(context, R.style.DialogsEldazaDialog) {

	/**
	 * onUploadPhotoClosed gets true for the cancel link and for touches the dialog handles itself.
	 * It gets false after a camera or gallery choice, once that choice's callback has run.
	 */
	interface UploadPhotoInteraction {
		fun onUploadPhotoClosed(canceled: Boolean)
		fun onUploadPhotoFromCameraClicked()
		fun onUploadPhotoFromGalleryClicked()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.dialogs_upload_dialog)
		setTitle(title)

		val linkCameraCardView: ListItemPushComponentLeftImage = findViewById(R.id.link_camera)
		linkCameraCardView.componentViewModel = ListItemFactory.createLeftImageViewModel(
			listener = View.OnClickListener { onCameraClicked(it) },
			primaryText = context.getString(R.string.dialogs_camera),
			imageViewModel = ImageComponentFactory.createImage().apply {
				drawableResId = R.drawable.dialogs_ic_camera
			}
		)

		val linkGalleryCardView: ListItemPushComponentLeftImage = findViewById(R.id.link_gallery)
		linkGalleryCardView.componentViewModel = ListItemFactory.createLeftImageViewModel(
			listener = View.OnClickListener { onGalleryClicked(it) },
			primaryText = context.getString(R.string.dialogs_gallery),
			imageViewModel = ImageComponentFactory.createImage().apply {
				drawableResId = R.drawable.dialogs_ic_gallery
			}
		)

		val linkCancel: ActionTextComponent = findViewById(R.id.action_text_cancel)
		linkCancel.componentViewModel = ActionTextComponent.ActionTextViewModel(
			ActionTextStyle(
				drawableColor = TextColor.FontColor.PrimaryLabelFontColor,
				fontAttributes = FontAttributes(
					ActionTextStyle.ActionTextFontColor.PrimaryLabel,
					ActionTextStyle.ActionTextFontSize.FontSize1000,
					ActionTextStyle.ActionTextFontStyle.BaseRegular
				)
			)
		).apply {
			text = context.getString(R.string.dialogs_cancel)
			// The close is reported before cancel(), so the interaction hears about it before any
			// cancel listener runs.
			setOnClickAction {
				interaction.onUploadPhotoClosed(true)
				cancel()
			}
		}
	}

	/**
	 * Receives touches that no view in the dialog consumed. Each one reports a canceled close,
	 * whether or not super then cancels, so the callback can fire more than once.
	 */
	override fun onTouchEvent(event: MotionEvent): Boolean {
		interaction.onUploadPhotoClosed(true)
		return super.onTouchEvent(event)
	}

	/**
	 * Order is the choice callback, then onUploadPhotoClosed(false), then cancel(). The
	 * interaction can therefore tell a choice from a plain cancel.
	 */
	private fun onCameraClicked(view: View) {
		interaction.onUploadPhotoFromCameraClicked()
		interaction.onUploadPhotoClosed(false)
		cancel()
	}

	private fun onGalleryClicked(view: View) {
		interaction.onUploadPhotoFromGalleryClicked()
		interaction.onUploadPhotoClosed(false)
		cancel()
	}
}
