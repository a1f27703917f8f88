package pl.weldevo.ui.menu

import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.format.DateFormat
import android.widget.TimePicker
import androidx.appcompat.app.AppCompatDialogFragment
import pl.weldevo.R
import java.util.Calendar

/**
 * The callback receives the picked time. It is called only when the user confirms the dialog.
 */
class TimePickerFragment(private val setRememberTime: (hour: Int, minutes: Int) -> Unit = { _, _ -> }) : AppCompatDialogFragment(), TimePickerDialog.OnTimeSetListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Its callback is not kept across a recreation, so a recreated dialog closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Use the current time as the default values for the picker
        val c = Calendar.getInstance()
        val hour = c[Calendar.HOUR_OF_DAY]
        val minute = c[Calendar.MINUTE]
        // Create a new instance of TimePickerDialog and return it
        return TimePickerDialog(
            activity,
            R.style.DialogTheme,
            this,
            hour,
            minute,
            DateFormat.is24HourFormat(activity)
        )
    }

    /**
     * TimePickerDialog reports the hour as 0–23 even when a 12-hour clock is shown.
     */
    override fun onTimeSet(view: TimePicker, hour: Int, minute: Int) {
        setRememberTime.invoke(hour, minute)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
