package pdp.compare.ui

import androidx.recyclerview.widget.DiffUtil
import d.a.z.optional.Optional

class CompareItemDiffCallback(
		private val oldList: List<CompareAdapter.Item>,
		private val newList: List<CompareAdapter.Item>) : DiffUtil.Callback() {
	override fun getOldListSize(): Int = oldList.size

	override fun getNewListSize(): Int = newList.size

	override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
		val oldItem = oldList[oldItemPosition]
		val newItem = newList[newItemPosition]
		// The whole item is compared, so a change to image, price, rating, badge or favorite
		// state is reported as a content change. An absent optional equals no other instance, so
		// the optionals are compared by the values they hold.
		return contents(oldItem) == contents(newItem)
	}

	private fun contents(item: CompareAdapter.Item): List<Any?> = listOf(item.isFavorited, item.image, item.price) +
			listOf(item.rating, item.badge, item.action).map { (it as? Optional.Present<*>)?.value }

	override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
		val oldItem = oldList[oldItemPosition]
		val newItem = newList[newItemPosition]
		// The sku is the item's identity across updates.
		return oldItem.sku == newItem.sku
	}
}
