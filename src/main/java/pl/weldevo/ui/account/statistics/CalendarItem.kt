/*
 * Calendar entry with a label, a month and a mutable selection flag.
 */
package pl.weldevo.ui.account.statistics

data class CalendarItem(
    val text: String,
    var isChecked: Boolean,
    val month: Int
)
