package strings

/** Kotlin's CharSequence.contains under the name the generator's checks call. */
object StringSearch {
    /**
     * Case-sensitive; an empty part always matches.
     */
    @JvmStatic
    fun contains(text: CharSequence, part: CharSequence): Boolean = text.contains(part)
}

/** Kotlin's String.startsWith under the name the generator's checks call. */
object StringUtils {
    /**
     * Case-sensitive; an empty prefix always matches.
     */
    @JvmStatic
    fun startsWith(text: String, prefix: String): Boolean = text.startsWith(prefix)
}
