package models

/**
 * One row of the generator list: icon, type name (passed on as the "frag" extra) and description.
 */
class GeneratorItem(val iconRes: Int, val name: String, val description: String)
