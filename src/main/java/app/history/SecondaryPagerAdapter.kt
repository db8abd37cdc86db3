/*
 * Supplies two pager pages: position 0 builds a QrHistoryFragment and position 1 a
 * BarcodeHistoryFragment. getItem constructs a new fragment each call, with a blank Fragment for
 * other positions, and notifyDataSetChanged is overridden with an empty body.
 */
package app.history

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.barcode.BarcodeHistoryFragment
import app.barcode.QrHistoryFragment

class SecondaryPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {

        return when (position) {
            0 -> {
                QrHistoryFragment()
            }
            1 -> {
                BarcodeHistoryFragment()
            }
            else -> {
                Fragment()
            }
        }
    }

    override fun getCount() = 2

    override fun notifyDataSetChanged() {
    }
}
