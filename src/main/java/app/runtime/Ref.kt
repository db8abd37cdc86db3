package app.runtime

/** Kotlin's captured-variable holder under the name the screens use; its element is TextValue's value. */
object Ref {
    class ObjectRef<T> : TextValue() {
        @Suppress("UNCHECKED_CAST")
        var element: T
            get() = value as T
            set(v) {
                value = v
            }
    }
}
