/*
 * Interface with a single no-argument action callback.
 */
package callbacks

interface OnActionListener {
    fun onAction()
}
