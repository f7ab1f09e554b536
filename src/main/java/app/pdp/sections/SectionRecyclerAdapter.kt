package app.pdp.sections

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pdp.contract.SectionList
import app.section.ParentViewWrapper
import app.section.SectionContract
import app.section.SectionContract.SectionFlow
import app.section.SectionContract.SectionId
import app.section.SectionContract.SectionInteractor
import app.section.SectionContract.SectionPresenter
import app.section.SectionContract.SectionRepository
import app.section.SectionContract.SectionView

/**
 * Items, view types and view holders all come from SectionList, and each created section serves as
 * its own view holder.
 */
class SectionRecyclerAdapter(private val sectionManager: SectionList) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun addSection(
        section: SectionContract<SectionPresenter, SectionInteractor, SectionView, SectionRepository, SectionContract.SectionRouter>
    ) {
        // No insert is notified when the returned position equals getCapacity().
        val position = sectionManager.add(section)
        val listIx = sectionManager.capacity
        if (position != listIx) {
            notifyItemInserted(position)
        }
    }

    /**
     * Only tells each section whose item the list made that its view is gone (a section never laid
     * out has no view), within that section, so that the shared calls its teardown makes reach it alone.
     * The list is not changed and the adapter is not notified.
     */
    fun destroySections() {
        for (section in sectionManager.sections.filter { sectionManager.isMade(it) }) {
            sectionManager.within(section) { section.onDestroyView() }
        }
    }

    fun removeSection(
        section: SectionContract<SectionPresenter, SectionInteractor, SectionView, SectionRepository, SectionContract.SectionRouter>
    ) {
        val position = sectionManager.removeSection(section)
        val listIx = sectionManager.capacity
        if (position != listIx) {
            notifyItemRemoved(position)
        }
    }

    override fun getItemCount(): Int {
        return sectionManager.size()
    }

    override fun getItemViewType(position: Int): Int {
        val info = sectionManager.getItemInfo(position)
        return info.value
    }

    fun updateSection(
        section: SectionContract<SectionPresenter, SectionInteractor, SectionView, SectionRepository, SectionContract.SectionRouter>
    ) {
        val position = sectionManager.lastIndexOf(section)
        val listIx = sectionManager.capacity
        if (position != listIx) {
            notifyItemChanged(sectionManager.lastIndexOf(section))
        }
    }

    /**
     * A holder that is not a SectionFlow throws ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        sectionManager.setSection(position, holder as SectionFlow)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val section = sectionManager.createItem(
            SectionId(viewType),
            ParentViewWrapper(parent)
        )
        // A section that is not a ViewHolder fails here, at creation, rather than later inside
        // RecyclerView.
        if (section !is RecyclerView.ViewHolder) {
            throw IllegalArgumentException(
                "Child must be of type ${RecyclerView.ViewHolder::class.java.simpleName} to be used with ${SectionRecyclerAdapter::class.java.simpleName}"
            )
        }
        return section
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val position = holder.adapterPosition
        // adapterPosition is -1 (NO_POSITION) when the holder has no position in this
        // adapter, and onStart is then skipped.
        if (position >= 0) {
            sectionManager.startSection(position)
        }
    }
}
