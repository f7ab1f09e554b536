/*
 * Feeds a ViewPager one page per brick. When the pager asks for a page, it inflates that brick's
 * layout, creates and binds a fresh holder, and removes the view when the page is destroyed.
 * Nothing is recycled, and the page's root view is the key object, so isViewFromObject compares by
 * identity.
 */
package app.pdp.brick

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.mvp.BaseViewModelItem

class ImagePagerAdapter(
    private val layoutInflater: LayoutInflater, private val images: List<BaseViewModelItem<*>>
) : PagerAdapter() {

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return images.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val brick = images[position]
        val view = layoutInflater.inflate(brick.getLayout(), container, false)
        val holder = brick.createViewHolder(view)
        brick.onBindData(holder)
        container.addView(holder.itemView)
        return holder.itemView
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj as View
    }
}
