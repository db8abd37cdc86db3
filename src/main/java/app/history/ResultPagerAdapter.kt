/*
 * Supplies two pager pages: position 0 builds a HistoryQrFragment and position 1 a
 * HistoryFragment. getItem constructs a new fragment on each call and returns a blank Fragment for
 * other positions.
 */
package app.history

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.barcode.HistoryFragment
import app.barcode.HistoryQrFragment

class ResultPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    override fun getCount() = 2

    override fun getItem(position: Int): Fragment {

        return when (position) {
            0 -> {
                HistoryQrFragment()
            }
            1 -> {
                HistoryFragment()
            }
            else -> {
                Fragment()
            }
        }
    }

    override fun notifyDataSetChanged() {
    }
}
