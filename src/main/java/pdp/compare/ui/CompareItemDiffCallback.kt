package pdp.compare.ui

import androidx.recyclerview.widget.DiffUtil

class CompareItemDiffCallback(
		private val oldList: List<CompareAdapter.Item>,
		private val newList: List<CompareAdapter.Item>) : DiffUtil.Callback() {
	override fun getOldListSize(): Int = oldList.size

	override fun getNewListSize(): Int = newList.size

	override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
		val oldItem = oldList[oldItemPosition]
		val newItem = newList[newItemPosition]
		// Only the image is compared, so a change limited to price, rating, badge or favorite
		// state is not reported as a content change.
		return oldItem.image == newItem.image
	}

	override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
		val oldItem = oldList[oldItemPosition]
		val newItem = newList[newItemPosition]
		// The sku is the item's identity across updates.
		return oldItem.sku == newItem.sku
	}
}
