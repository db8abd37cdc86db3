package systemprops

/** The integer value of a system property, or [defaultValue] when it is not set. */
fun systemProp(propertyName: String, defaultValue: Int): Int = util.systemProp(propertyName, defaultValue)
