/*
 * Per-category counts default to zero, with per-day note counts and mutable word, note and
 * selection fields.
 */
package pl.weldevo.ui.account.statistics

data class StatisticItem(
    val notes: Int = 0,
    val stickers: Int = 0,
    val photo: Int = 0,
    val draw: Int = 0,
    val music: Int = 0,
    val mood: Int = 0,
    val numberNotesPerDay: IntArray = IntArray(0)
) {
    var countWordDescription: Int = 0
    var countNotes: Int = 0
    var selectedItem: String = ""
}
