/*
 * Splits a flat list of home categories into pages of six and serves each page as a
 * CategoryPageFragment through FragmentStatePagerAdapter. Every page also receives the item type
 * last passed to setCategories.
 */
package app.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.fragments.CategoryPageFragment
import com.gartanex.consumer.model.mitavo.misc.CategoriesHomePojo

class CategoriesPagerAdapter(
    private val fragmentManager: FragmentManager
) : FragmentStatePagerAdapter(fragmentManager) {

    private var pages: ArrayList<List<CategoriesHomePojo>> = arrayListOf()
    /**
     * Applies until setCategories supplies another value.
     */
    private var itemType: Int = 102

    fun setCategories(data: ArrayList<CategoriesHomePojo>, itemType: Int) {
        pages.clear()
        // chunked(6) keeps order, and only the last page may be short: 14 items give pages of 6, 6
        // and 2, so getCount returns 3.
        pages = ArrayList(data.chunked(6))
        this@CategoriesPagerAdapter.itemType = itemType
    }

    override fun getItem(position: Int): Fragment {
        // Each page fragment gets its own slice of categories plus the shared item type.
        return CategoryPageFragment.factory.create(pages[position], itemType)
    }

    override fun getCount(): Int {
        return pages.size
    }
}
