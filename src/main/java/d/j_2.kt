package d

/** The context a result contract builds its intent with (the compiled code's short name for [android.content.Context]). */
typealias j_2 = android.content.Context
