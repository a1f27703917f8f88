package pl.weldevo.data.repository

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The day of the date, as day.month.year: two dates give the same text when they fall on the same
 * day.
 */
fun Date.dateToString(): String = SimpleDateFormat("dd.MM.yyyy", Locale.US).format(this)

/**
 * The day of the date, as year-month-day.
 */
fun Date.dateToString2(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(this)
