package app.core.extensions

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

/** A string resource read through the holder's item view. */
fun RecyclerView.ViewHolder.getString(@StringRes id: Int): String = itemView.context.getString(id)
