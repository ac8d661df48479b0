package settings

/**
 * One choice of a player settings list: [title] is shown, [value] is what choosing it applies.
 * [selected] marks the current choice; a disabled item ignores clicks.
 */
class OptionItem(
    val title: String,
    val value: Any?,
    var selected: Boolean,
    val enabled: Boolean = true,
    val iconRes: Int = 0,
)
