package util

/** The integer value of a system property, or [defaultValue] when it is not set. */
fun systemProp(propertyName: String, defaultValue: Int): Int {
    val value = System.getProperty(propertyName) ?: return defaultValue
    // A set but non-integer value such as "abc" throws IllegalStateException instead of falling
    // back.
    return value.toIntOrNull() ?: error("System property '$propertyName' has unrecognized value '$value'")
}

/** A parallelism level must be at least one. */
fun checkParallelism(parallelism: Int) {
    // Zero or a negative value throws IllegalArgumentException.
    require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
}
