/*
 * Shows a paged list of room cards in a RecyclerView. updateRooms diffs the held list against a
 * new snapshot with RoomDiffCallback, swaps the contents, then sends the change events.
 * onBindViewHolder builds each card's view model from one row and wires its tap, long-press and
 * options actions. Binding a row at the end of the list calls fetchMoreRooms, so the caller can
 * append the next page through another updateRooms call.
 */
package app.rooms.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.component.foundational.text.TextComponentFactory
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextStyle
import app.design.token.TextColor.FontColor.DefaultLabelFontColor
import app.design.token.TextColor.FontColor.MutedLabelFontColor
import app.rooms.model.RoomListItemViewModel
import app.textcomponent.style.SpacedTextStyle
import app.ui.components.extensions.setClickListener as setViewClickAction
import app.ui.radius.DefaultStyle
import com.eldaza.component.common.rp3droomcard.RP3DRoomCardComponent

class RoomListAdapter(private val fetchMoreRooms: () -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val rooms = ArrayList<RoomListItemViewModel>()

    fun updateRooms(newRooms: List<RoomListItemViewModel>) {
        // The callback reads this same rooms object, so the diff has to be computed before the
        // list is cleared and refilled.
        val result = DiffUtil.calculateDiff(RoomDiffCallback(rooms, newRooms))
        rooms.clear()
        rooms.addAll(newRooms)
        // Dispatching after the swap means rows rebound by these notifications already read the
        // new items.
        result.dispatchUpdatesTo(AdapterListUpdateCallback(this))
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.room_planner_room_item, parent, false)
        return RoomViewHolder(view)
    }

    companion object {
        // Enables auto-fetch of paginated rooms when user is nearing the end of the list
        const val indexToTriggerFetchRequest = 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates RoomViewHolder.
        val viewHolder = holder as RoomViewHolder
        val roomItem = rooms[position]
        val preview = viewHolder.itemView
            .findViewById<RP3DRoomCardComponent>(R.id.room_card)

        val roomItemViewModel = RP3DRoomCardComponent.RoomCardViewModel(DefaultStyle()).apply {
            // A missing preview image is passed on as an empty image id.
            imageIreId = roomItem.previewImage ?: ""
            imageVisibility = roomItem.previewImageVisibility

            TextComponentFactory.prepare()
            val neutral500 = MutedLabelFontColor
            val regular = FontStyle.Regular
            val timeTextViewModel = TextComponentFactory.createTextComponent(
                SpacedTextStyle(FontAttributes(neutral500, TextStyle.Size500, regular))
            ).apply {
                text = roomItem.dateUpdatedTimestamp
                maxLines = 1
                textColor = neutral500
            }
            timestampViewModel = timeTextViewModel

            val neutral1000 = DefaultLabelFontColor
            val textViewModel = TextComponentFactory.createTextComponent(
                SpacedTextStyle(FontAttributes(neutral1000, TextStyle.Size1000, regular))
            ).apply {
                text = roomItem.name.toString()
                maxLines = 1
            }
            titleViewModel = textViewModel
            // The options button and a long press both call moreOptionsClickListener with the
            // row's id.
            optionsClickListener = { roomItem.moreOptionsClickListener(roomItem.roomId) }
        }
        preview.componentViewModel = roomItemViewModel
        preview.setViewClickAction {
            roomItem.clickListener(roomItem.roomId)
        }
        preview.setOnLongClickListener {
            roomItem.moreOptionsClickListener(roomItem.roomId)
            // Returning true consumes the long press.
            true
        }
        // With 10 items and a threshold of 2, only position 9 triggers a fetch; a list of 2 or
        // fewer items never does. Each rebind of that row calls it again.
        if (this.itemCount > indexToTriggerFetchRequest &&
            position > this.itemCount - indexToTriggerFetchRequest) {
            fetchMoreRooms()
        }
    }

    override fun getItemCount() = rooms.size

    class RoomViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
