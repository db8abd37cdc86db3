/*
 * Supplies two pager pages: position 0 builds a GeneratorListFragment and position 1 a
 * BarcodeFragment. getItem creates a new fragment on each call and returns a blank Fragment for
 * any other position.
 */
package app.history

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.barcode.BarcodeFragment
import app.barcode.GeneratorListFragment

class MainPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    override fun getCount() = 2

    override fun getItem(position: Int): Fragment {

        return when (position) {
            0 -> {
                GeneratorListFragment()
            }
            1 -> {
                BarcodeFragment()
            }
            else -> {
                Fragment()
            }
        }
    }

    override fun notifyDataSetChanged() {
    }
}
