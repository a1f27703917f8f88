/*
 * Schedules, cancels and handles a daily diary reminder. setAlarm registers an exact wake-up
 * broadcast to AlarmReceiver that carries the chosen hour and minute. When it fires, onReceive
 * books the same time for the next day and then posts a notification that opens MainActivity.
 * closedAlarm builds the same broadcast intent and request code, so it cancels whatever setAlarm
 * booked. Because every call shares that one pending intent, only one reminder is pending at a
 * time.
 */
package pl.weldevo.ui.menu

import android.app.AlarmManager
import android.app.AlarmManager.RTC_WAKEUP
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Context.ALARM_SERVICE
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import pl.weldevo.R
import pl.weldevo.ui.mainactivity.MainActivity
import java.util.Calendar

class AlarmReceiver : BroadcastReceiver() {

    private lateinit var notificationBuilder: NotificationCompat.Builder
    private var notificationChannel: NotificationChannel? = null

    /**
     * Only the "REMEMBER_DIARY" action is handled; broadcasts with any other action do nothing.
     * The next alarm is booked before the notification is shown.
     */
    override fun onReceive(context: Context, intent: Intent) {
        when(intent.action){
            "REMEMBER_DIARY" ->{
                val hourOfDay = intent.getIntExtra("hourOfDay",-1)
                val minute = intent.getIntExtra("minute",-1)
                // With setNextDay true the next alarm lands one day later at the same hour and
                // minute, so an alarm firing at 20:30 books 20:30 tomorrow and the chain repeats
                // daily.
                setAlarm(hourOfDay,minute,context,true)
                val notificationManager = NotificationManagerCompat.from(context)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Notifications need a channel from API 26 on. Creating one with an ID that
                    // already exists does not add a second channel, so repeating this on every
                    // alarm keeps a single channel. NOTIFICATION_CHANNEL_GROUP is passed as the
                    // channel's visible name.
                    notificationChannel = NotificationChannel(
                        NOTIFICATION_CHANNEL_ID,
                        NOTIFICATION_CHANNEL_GROUP,
                        NotificationManager.IMPORTANCE_DEFAULT
                    )
                    notificationChannel!!.description = context.getString(R.string.reminder_notification_channel_description)
                    notificationManager.createNotificationChannel(notificationChannel!!)
                }
                // The notification ID is hour plus minute, so 20:30 gives 50. A new notification
                // with the same ID replaces the one shown, and 20:30 and 21:29 both map to 50.
                notificationManager.notify(hourOfDay+minute, createForegroundNotification(context))
            }
        }
    }
    /**
     * Builds the reminder with the app name as title and the banner image as a big picture.
     * Tapping it opens MainActivity and removes the notification. The builder is recreated on each
     * call and stored in the field.
     */
    private fun createForegroundNotification(context: Context): Notification {
        val notificationIntent = Intent(context, MainActivity::class.java)
        // FLAG_UPDATE_CURRENT reuses the existing activity PendingIntent for this request code and
        // refreshes its intent. FLAG_IMMUTABLE is required from API 31 on.
        val intent = PendingIntent.getActivity(
            context,
            notificationRequestCode,
            notificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        notificationBuilder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
        val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.img_notofication_banner)
        val notification = notificationBuilder.setContentTitle(context.resources.getString(R.string.app_name))
            .setSmallIcon(R.mipmap.ic_launcher)
            .setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap))
            .setContentText(context.resources.getString(R.string.push_text))
            .setContentIntent(intent)
            .setChannelId(NOTIFICATION_CHANNEL_ID)
            .setAutoCancel(true)
            .build()
        return notification
    }

    companion object{
        internal const val notificationRequestCode = 1999
        private const val NOTIFICATION_CHANNEL_ID = "Weldevo Diary Notifications"
        private const val NOTIFICATION_CHANNEL_GROUP = "Reminder"
    }
}

fun closedAlarm(context: Context){
    val myIntent = Intent(context,AlarmReceiver::class.java)
    // Must match the intent used in setAlarm for the pending alarm to be cancelled
    myIntent.action = "REMEMBER_DIARY"
    val myPI = PendingIntent.getBroadcast(context,AlarmReceiver.notificationRequestCode,myIntent,PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    val myAlarmManager = context.getSystemService(ALARM_SERVICE) as AlarmManager
    myAlarmManager.cancel(myPI)
}

/**
 * Times are local. Seconds and milliseconds are kept from the moment of the call, so the alarm
 * fires at that offset within the chosen minute.
 */
fun setAlarm(hourOfDay: Int, minute: Int, context: Context, setNextDay: Boolean) {
    val myCalendar = Calendar.getInstance()
    myCalendar[Calendar.HOUR_OF_DAY] = hourOfDay
    myCalendar[Calendar.MINUTE] = minute
    if (setNextDay) {
        myCalendar.add(Calendar.DAY_OF_MONTH, 1)
    }
    // Prevent alarm to go off in the past
    if (myCalendar.before(Calendar.getInstance())) {
        myCalendar.add(Calendar.DAY_OF_MONTH, 1)
    }
    val myAlarmManager = context.getSystemService(ALARM_SERVICE) as AlarmManager
    val myIntent =  Intent(context, AlarmReceiver::class.java)
    myIntent.action = "REMEMBER_DIARY"
    myIntent.putExtra("hourOfDay",hourOfDay)
    myIntent.putExtra("minute",minute)
    val calendarTimeInMillis = myCalendar.timeInMillis
    // The request code and action match closedAlarm, so a new call replaces any earlier alarm
    // instead of adding a second one; FLAG_UPDATE_CURRENT puts the new hour and minute in it.
    val myPI = PendingIntent.getBroadcast(context,AlarmReceiver.notificationRequestCode,myIntent,PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    // From API 23 the exact alarm also fires while the device is idle in Doze. RTC_WAKEUP uses
    // wall-clock time and wakes the device.
    if (Build.VERSION.SDK_INT >= 23) {
        myAlarmManager.setExactAndAllowWhileIdle(
            RTC_WAKEUP,
            calendarTimeInMillis,
            myPI
        )
    } else {
        myAlarmManager.setExact(
            RTC_WAKEUP,
            calendarTimeInMillis,
            myPI
        )
    }
}
