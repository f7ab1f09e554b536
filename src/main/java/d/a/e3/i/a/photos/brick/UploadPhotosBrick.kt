/*
 * Shows an upload-photos button, an optional status message with a tinted icon, and a horizontal
 * strip of thumbnails taken from a map of image ids to URI strings. createViewHolder builds
 * UploadPhotosViewHolder, whose init installs the layout manager and UploadPhotosRecyclerAdapter;
 * bindViewHolder then binds the button, the message and the current thumbnail list. The message
 * text and icon live in the brick, are set through updateUploadMessage, and are read by the holder
 * on each bind. A button click goes to UploadPhotosInteractions and opens an UploadPhotoDialog;
 * tapping a thumbnail's close icon reports that thumbnail's map key.
 */
package d.a.e3.i.a.photos.brick

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.databinding26.brick.Brick
import app.databinding26.holder.BrickViewHolder
import app.databinding26.padding.BrickValue
import app.bricks.size.BrickEvent
import app.design.token.ColorValue
import app.design.token.TextColor
import app.dialog.UploadPhotoDialog
import com.app.myaccount.R
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView
import com.eldaza.eldaza.common.views.textview.WFTextView
import io.reactivex.disposables.CompositeDisposable

/**
 * Brick for uploading photos
 *
 * constructor
 * @param spanSize : Brick Event of span
 * @param padding : Brick value of padding
 */
class UploadPhotosBrick(spanSize: BrickEvent,
                        padding: BrickValue,
                        private val interactions: UploadPhotosInteractions,
                        private val uploadPhotoDialogInteractions: UploadPhotoDialog.UploadPhotoInteraction,
                        private val thumbnails: Map<Long, String>) : Brick(spanSize, padding) {

    /**
     * Message shown under the button; null or empty hides the message view.
     */
    private var uploadMessageText : String? = null
    /**
     * Drawable drawn before the message text; null leaves the message without an icon.
     */
    private var messageTextIconResId : Int? = null

    private var compositeDisposable = CompositeDisposable()
    private val layout = R.layout.myaccount_brick_upload_photos_brick
    /**
     * Holder from the most recent bind.
     */
    private var viewHolder: UploadPhotosViewHolder? = null
    var isUploadDialogOpen = false
        private set
    /**
     * Assigned by showUploadDialog each time a dialog opens; being lateinit, reading it before
     * then throws.
     */
    private lateinit var uploadPhotoDialog : UploadPhotoDialog



    /**
     * Callbacks for the upload button and for a tap on a thumbnail's close icon, which passes that
     * thumbnail's key in the thumbnails map.
     */
    interface UploadPhotosInteractions {
        fun onUploadButtonClicked()
        fun onImageSelected(imageId: Long)
    }
    /**
     * Seeds the holder with the thumbnails' values; bindViewHolder sets the list again on every
     * bind.
     */
    override fun createViewHolder(itemView: View): BrickViewHolder {
        return UploadPhotosViewHolder(itemView, interactions, thumbnails.values.toList())
    }

    override fun getLayoutId(): Int = layout

    /**
     * Expects the holder made by createViewHolder, because both casts here fail for any other
     * holder or adapter. The image list is reset on each bind, and the strip is hidden when it
     * holds no images; an empty thumbnails map gives GONE.
     */
    override fun bindViewHolder(holder: BrickViewHolder) {
        viewHolder = holder as UploadPhotosViewHolder
        val context = holder.itemView.context
        holder.bindUploadButton(context)
        holder.updateUploadMessageView()
        val adaptor = holder.imageContainer.adapter as UploadPhotosRecyclerAdapter
        adaptor.setImageList(thumbnails.values.toList())
        if (holder.imageContainer.adapter?.itemCount == 0) {
            holder.imageContainer.visibility = View.GONE
        } else {
            holder.imageContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Stores the text and icon for updateUploadMessageView, which reads them on the next bind,
     * then calls refresh(). Null or empty text hides both the message and its icon.
     */
    fun updateUploadMessage(text: String?, drawableResId: Int?) {
        uploadMessageText = text
        messageTextIconResId = drawableResId
        refresh()
    }

    /**
     * Inner so that it can read the brick's message state and dialog callbacks.
     */
    inner class UploadPhotosViewHolder(itemView: View, interactions: UploadPhotosInteractions, imageList: List<String>) : BrickViewHolder(itemView) {
        private val uploadPhotos: ButtonComponent = itemView.findViewById(R.id.review_upload_photos)
        private val uploadMessage: WFTextView = itemView.findViewById(R.id.tv_upload_photos_message)
        val imageContainer : RecyclerView = itemView.findViewById(R.id.review_uploaded_photos_list)

        /**
         * Builds a fresh secondary-button model on each bind; a click first notifies interactions
         * and then opens a new upload dialog.
         */
        fun bindUploadButton(context: Context) {
            val model = ButtonComponent.ButtonViewModel.SecondaryButtonViewModel().apply {
                setText(context.getString(R.string.myaccount_brick_upload_photos))
                setIconRes(R.drawable.myaccount_ic_camera)
                if (isUploadDialogOpen) { showUploadDialog(context) }
                setButtonClickListener {
                    interactions.onUploadButtonClicked()
                    showUploadDialog(context)
                }
                fillParent()
            }
            uploadPhotos.componentViewModel = model
        }

        /**
         * Runs once per holder: thumbnails scroll horizontally, left to right since reverseLayout
         * is false.
         */
        init {
            imageContainer.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            imageContainer.adapter = UploadPhotosRecyclerAdapter(interactions, imageList)
        }

        /**
         * Returns early with the compound drawables cleared when there is no text or no icon, so
         * an icon left over from an earlier bind is removed.
         */
        fun updateUploadMessageView() {
            val isTextEmpty = TextUtils.isEmpty(uploadMessageText)
            val iconId = messageTextIconResId

            uploadMessage.text = uploadMessageText
            uploadMessage.visibility = if (isTextEmpty) View.GONE else View.VISIBLE

            if (isTextEmpty || iconId == null) {
                uploadMessage.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                return
            }
            // The close icon takes the error color and any other icon takes the transparent color;
            // only a ColorAttrValue yields a theme attribute, otherwise 0 is used.
            val textColor = 
                    if (iconId == R.drawable.myaccount_close){
                        TextColor.ErrorColor
                    } else {
                        TextColor.TransparentColor
                    }
                    .colorValue
                    .let {
                        (it as? ColorValue.ColorAttrValue)?.colorAttr
                    } ?: 0
            val icon = uploadMessage.context.let {
                VectorDrawableCompat.create(it.resources, iconId, it.theme)
            }
            // If the vector cannot be created, icon is null and the message ends up with no start
            // drawable.
            icon?.apply {
                // Resolves the chosen theme attribute to a color from the view's theme, defaulting
                // to 0, and recycles the typed array right after reading it.
                val typedArray =
                        uploadMessage.context.obtainStyledAttributes(
                                intArrayOf(textColor))
                val color = 
                        typedArray.getColor(0, 0).also {
                            typedArray.recycle()
                        }

                mutate()
                setTint(color) // Mutate or else this will affect ALL drawables
            }

            // Places the tinted icon on the left of the text.
            uploadMessage.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
        }

        /**
         * Creates a new dialog on every call, titled with the upload string, and keeps it in
         * uploadPhotoDialog.
         */
        private fun showUploadDialog(context: Context) {
            uploadPhotoDialog = UploadPhotoDialog(context,
                    context.getString(R.string.myaccount_brick_upload_photos),
                    uploadPhotoDialogInteractions)
            uploadPhotoDialog.show()

        }
    }
    /**
     * Inner so that clicks can map positions back to keys of the brick's thumbnails map.
     */
    inner class UploadPhotosRecyclerAdapter(private val interactions: UploadPhotosInteractions, private var imageList: List<String> ): RecyclerView.Adapter<UploadPhotosRecyclerAdapter.ImageItemViewHolder>() {
        override fun getItemCount(): Int {
            return imageList.count()
        }

        /**
         * Replaces the list and redraws every row, since no finer change notification is sent.
         */
        fun setImageList(imageList: List<String> ) {
            this.imageList = imageList
            notifyDataSetChanged()
        }

        /**
         * Looks up the key at the same position in thumbnails, which matches only while imageList
         * follows the map's value order; with thumbnails {7: a, 9: b}, a tap at position 1 reports
         * 9.
         */
        private fun onImageClicked(position: Int, view: View) {
            interactions.onImageSelected(thumbnails.keys.elementAt(position))
        }

        /**
         * The listener keeps the position given at bind time. Each entry is parsed as a URI string
         * before loading, drawn on a white background.
         */
        override fun onBindViewHolder(holder: ImageItemViewHolder, position: Int) {
            holder.closeImage.setOnClickListener { onImageClicked(position, it) }
            holder.uploadImage.setImageURI(imageList[position]?.let {
                Uri.parse(it)
            }, null)
            holder.uploadImage.setBackgroundResource(R.color.legacy_color_white)
        }

        /**
         * Inflates one thumbnail row without attaching it, leaving RecyclerView to add it.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageItemViewHolder {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.myaccount_brick_upload_photos_brick_image_item, parent, false)
            return ImageItemViewHolder(view)
        }

        inner class ImageItemViewHolder( itemView: View) : RecyclerView.ViewHolder(itemView) {
            val closeImage : ImageView = itemView.findViewById(R.id.close_image)
            val uploadImage: WFSimpleDraweeView = itemView.findViewById(R.id.upload_image)
        }
    }
}
