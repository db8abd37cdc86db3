package permissions

/**
 * Outcome of a PermissionRequester request.
 */
interface PermissionCallback {
    /**
     * onGranted when every permission is held or given, else onDenied.
     */
    fun onGranted()
    fun onDenied()
}
