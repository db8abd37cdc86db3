package app.permissions

/**
 * An alias, so both names are one type and implementations fit either.
 */
typealias PermissionCallback = permissions.PermissionCallback
