/*
 * Converts between date-time strings, Date objects and epoch milliseconds, builds relative "ago"
 * labels, and checks picked dates and times, all as stateless functions on one object. Every
 * SimpleDateFormat is created inside the call that uses it, so no formatter is shared between
 * calls or threads. Most conversions read a string in UTC or in the device default zone and then
 * write it out in the default zone. Parse failures are usually caught and printed, and the method
 * returns "", null, 0 or the current time, depending on which method it is; the methods marked
 * @Throws pass the ParseException to the caller. A few helpers touch the UI: they show a toast or
 * a snackbar through AppUtils, or resize a dialog window.
 */
package com.quavaRia.quavaRia.utils

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.WindowManager
import android.widget.Toast
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

/**
 * The suppression covers every formatter in the object that is built without an explicit locale;
 * those formatters use the device default locale for month names, day names and AM/PM markers.
 */
@SuppressLint("SimpleDateFormat")
object DateTimeStatus {

    /**
     * The returned Date holds only the current instant in milliseconds; the zone set on the
     * calendar changes calendar fields, not that value.
     */
    fun currentDate(): Date {
        val c = Calendar.getInstance()
        c.timeZone = TimeZone.getDefault()
        return c.time

    }

    fun getDayGreeting(): String {
        val c = Calendar.getInstance()
        // HOUR_OF_DAY is 0–23 in the default zone, so 11 gives "Good Morning", 17 gives "Good
        // Afternoon", 21 gives "Good Evening", and 22 or 23 gives "Good Night".
        val hour = c.get(Calendar.HOUR_OF_DAY)

        //you can customize the greeting messages as per your need
        return if (hour in 0..11) "Good Morning" else if (hour in 12..17) "Good Afternoon" else if (hour in 18..21) "Good Evening" else "Good Night"
    }

    // Day of week of a dd-MM-yyyy date, Monday = 1 ... Sunday = 7
    @Throws(ParseException::class)
    fun getDay(date: String): Int {
        // Parsed in the default zone and lenient, as SimpleDateFormat is by default, so
        // "32-01-2020" rolls over into 1 February.
        val parsed = SimpleDateFormat("dd-MM-yyyy").parse(date)
        // The day name comes out in English whatever the default locale. An unparseable date
        // throws ParseException.
        val dayName = SimpleDateFormat("EEEE", Locale.ENGLISH).format(parsed)
        // Each branch accepts either the English name or the escaped alternative. Anything that
        // matches no branch falls through to 7, so "06-01-2019" (a Sunday) returns 7 and
        // "10-12-2018" (a Monday) returns 1.
        return if (dayName.equals("Monday", ignoreCase = true)
            || dayName.equals("\u0627\u0644\u0627\u062b\u0646\u064a\u0646", ignoreCase = true)
        ) {
            1
        } else if (dayName.equals("Tuesday", ignoreCase = true)
            || dayName.equals("\u0627\u0644\u062b\u0644\u0627\u062b\u0627\u0621", ignoreCase = true)
        ) {
            2
        } else if (dayName.equals("Wednesday", ignoreCase = true)
            || dayName.equals("\u0627\u0644\u0623\u0631\u0628\u0639\u0627\u0621", ignoreCase = true)
        ) {
            3
        } else if (dayName.equals("Thursday", ignoreCase = true)
            || dayName.equals("\u0627\u0644\u062e\u0645\u064a\u0633", ignoreCase = true)
        ) {
            4
        } else if (dayName.equals("Friday", ignoreCase = true)
            || dayName.equals("\u064a\u0648\u0645 \u0627\u0644\u062c\u0645\u0639\u0629", ignoreCase = true)
        ) {
            5
        } else if (dayName.equals("Saturday", ignoreCase = true)
            || dayName.equals("\u064a\u0648\u0645 \u0627\u0644\u0633\u0628\u062a", ignoreCase = true)
        ) {
            6
        } else {
            7
        }
    }

    /**
     * Both patterns use the default zone and locale. For example, ("2018-12-10", "yyyy-MM-dd",
     * "dd/MM/yyyy") gives "10/12/2018". Only ParseException is caught, so an invalid pattern
     * string still throws IllegalArgumentException from the constructor.
     */
    fun changeDateFormat(date: String, sourceFormat: String, targetFormat: String): String {
        val inputParser = SimpleDateFormat(sourceFormat)
        var parsed: Date? = null
        try {
            parsed = inputParser.parse(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val outputFormatter = SimpleDateFormat(targetFormat)
        return if (parsed == null) "" else outputFormatter.format(parsed)
    }

    /**
     * The input is read as UTC with US symbols and written in the device zone. For example,
     * "2020-03-10 08:00" in UTC, shown on a UTC+5:30 device, becomes "2020-03-10 13:30".
     */
    fun parseDateTimeUtc(date: String, sourceFormat: String, targetFormat: String): String {

        val inputParser = SimpleDateFormat(sourceFormat, Locale.US)

        inputParser.timeZone = TimeZone.getTimeZone("UTC")
        // Starts as the current time, so any failed parse formats "now" rather than returning an
        // empty string.
        var parsed = Date()
        try {
            parsed = inputParser.parse(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val outputParser = SimpleDateFormat(targetFormat)
        outputParser.timeZone = TimeZone.getDefault()
        return outputParser.format(parsed)
    }

    /**
     * Same UTC-to-device conversion, except the year is replaced with the current one, so the text
     * shows this year's occurrence of the date.
     */
    fun parseDateTimeUtcBirthday(date: String, sourceFormat: String, targetFormat: String): String {

        val inputParser = SimpleDateFormat(sourceFormat)

        inputParser.timeZone = TimeZone.getTimeZone("UTC")
        var parsed = Date()
        try {
            parsed = inputParser.parse(date)
            // This runs only when the parse succeeds. After a failure, parsed is still the current
            // time, which already has the current year.
            parsed.year = Date().year
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val outputParser = SimpleDateFormat(targetFormat)
        outputParser.timeZone = TimeZone.getDefault()
        return outputParser.format(parsed)
    }

    /**
     * Returns the parsed instant. When parsing fails, it returns the current time instead of
     * throwing.
     */
    fun parseDateTimeUtc(date: String, sourceFormat: String): Date {

        val inputParser = SimpleDateFormat(sourceFormat)

        inputParser.timeZone = TimeZone.getTimeZone("UTC")
        var parsed = Date()
        try {
            parsed = inputParser.parse(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return parsed
    }


    /**
     * Returns true when the UTC-read instant is now or earlier. A future instant, or any parse
     * failure, returns false.
     */
    fun compareDates(date: String, sourceFormat: String): Boolean {

        val inputParser = SimpleDateFormat(sourceFormat)

        inputParser.timeZone = TimeZone.getTimeZone("UTC")
        try {
            val parsed = inputParser.parse(date)
            if (Calendar.getInstance().timeInMillis >= parsed.time) {
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false

    }


    /**
     * The formatter uses the device default zone and locale.
     */
    fun getLocalStrDate(milliSeconds: Long, dateFormat: String): String {
        // Create a DateFormatter object for displaying date in specified format.
        val formatter = SimpleDateFormat(dateFormat)
        // Create a calendar object that will convert the date and time value in milliseconds to date.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = milliSeconds
        val timeZone = TimeZone.getDefault()
        val offset = timeZone.getOffset(calendar.timeInMillis)
        calendar.add(Calendar.MILLISECOND, offset)
        // The original milliseconds are formatted, so the result is that instant in the default
        // zone; 0 with "HH:mm" on a UTC+1 device gives "01:00".
        return formatter.format(Date(milliSeconds))
    }


    /**
     * Works exactly like getLocalStrDate: the text is the given instant in the default zone, in
     * the given pattern.
     */
    fun getLocalTime(milliSeconds: Long, dateFormat: String): String {
        // Create a DateFormatter object for displaying date in specified format.
        val formatter = SimpleDateFormat(dateFormat)
        // Create a calendar object that will convert the date and time value in milliseconds to date.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = milliSeconds
        val timeZone = TimeZone.getDefault()
        val offset = timeZone.getOffset(calendar.timeInMillis)
        calendar.add(Calendar.MILLISECOND, offset)
        // As in getLocalStrDate, the untouched milliseconds are what get formatted.
        return formatter.format(Date(milliSeconds))
    }

    /**
     * Compares only the day-of-month field of the two calendars. A difference of 0 gives "Today",
     * a difference of 1 (for example 15 versus 14) gives "Yesterday", and any other difference
     * gives null.
     */
    private fun getFormattedDate(smsTimeInMilis: Long): String? {
        val smsTime = Calendar.getInstance()
        smsTime.timeInMillis = smsTimeInMilis
        val now = Calendar.getInstance()
        return if (now[Calendar.DATE] == smsTime[Calendar.DATE]) {
            "Today"
        } else if (now[Calendar.DATE] - smsTime[Calendar.DATE] == 1) {
            "Yesterday"
        } else {
            null
        }
    }

    fun getChatHistoryPrefsKey(mFromUserId: Long, mGroupId: Long): String {
        // User 5 and group 9 give the key "prefs_chat_history_5_9_2".
        return "prefs_chat_history_" + mFromUserId + "_" + mGroupId+"_2"
    }


    /**
     * The window is pinned to the bottom at full width and half the screen height, so 2000 px
     * gives 1000. The window exists only once the dialog is created, otherwise the !! throws.
     */
    fun modifyDialogBoundsToFill(dialog: Dialog) {
        val wm = dialog.window
        // A transparent window background means only the dialog's own content is drawn behind the
        // resized area.
        wm!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val copy = WindowManager.LayoutParams()
        // Copying the current attributes keeps every other window setting. Only gravity, width and
        // height change before the copy is assigned back at the end.
        copy.copyFrom(dialog.window!!.attributes)
        copy.gravity = Gravity.BOTTOM
        copy.width = WindowManager.LayoutParams.MATCH_PARENT
        copy.height = (dialog.context.resources.displayMetrics.heightPixels * 0.50).toInt()
        dialog.window!!.attributes = copy
    }

    /**
     * Expects yyyy-MM-dd. In an English locale, "2018-12-10" becomes "December 10, 2018". A
     * ParseException gives "".
     */
    fun dateToDateMonth(date: String): String {
        //2018-12-10
        var sdf = SimpleDateFormat("yyyy-MM-dd")
        try {
            var parsed = sdf.parse(date)
            val outFormat = SimpleDateFormat("MMMM d, yyyy")
            return outFormat.format(parsed)
        } catch (e: ParseException) {
            e.printStackTrace()
            return ""
        }

    }

    /**
     * Returns midnight UTC of a dd-MM-yyyy date, so "01-01-1970" gives 0 and "02-01-1970" gives
     * 86400000. Bad input throws ParseException.
     */
    @Throws(ParseException::class)
    fun getTimeStampFromDate(date: String): Long {
        val dates: Date
        val parser = SimpleDateFormat("dd-MM-yyyy")
        parser.timeZone = TimeZone.getTimeZone("UTC")
        dates = parser.parse(date) as Date
        return dates.time
    }

    /**
     * The same UTC reading with a caller-given pattern. The ParseException is not caught here
     * either, so it reaches the caller.
     */
    fun getTimeStampFromDate(date: String, format: String): Long {
        val dates: Date
        val parser = SimpleDateFormat(format)
        parser.timeZone = TimeZone.getTimeZone("UTC")
        dates = parser.parse(date) as Date
        return dates.time
    }

    /**
     * Same result as the two-argument getTimeStampFromDate: the string is read as UTC.
     */
    fun getTimeStampFromDateUtc(date: String, format: String): Long {
        val dates: Date
        val parser = SimpleDateFormat(format)
        parser.timeZone = TimeZone.getTimeZone("UTC")
        dates = parser.parse(date) as Date
        return dates.time
    }

    /**
     * Reads the string as wall time in the default zone, so "01-01-1970" with "dd-MM-yyyy" on a
     * UTC+2 device gives -7200000.
     */
    fun getTimeStampLocalFromDate(date: String, format: String): Long {
        val dates: Date
        val parser = SimpleDateFormat(format)
        parser.timeZone = TimeZone.getDefault()
        dates = parser.parse(date) as Date
        return dates.time
    }

    @Throws(ParseException::class)
    fun getUtcTimeStampFromDate(datee: String): Long {
        val dates: Date
        // No zone is set, so the string is read in the device default zone; "1970-01-01 02:00" on
        // a UTC+2 device gives 0.
        val parser = SimpleDateFormat("yyyy-MM-dd HH:mm")
        dates = parser.parse(datee) as Date
        return dates.time
    }

    /**
     * Each unit counts the whole units elapsed, and the largest non-zero unit is
     * reported. Created "2020-03-10 08:00:00" with now at 11:30 on the same day gives "3 hours
     * ago". If parsing fails, every unit stays 0 and the result is "0 seconds ago".
     */
    fun calculateTimeSpan(date: String): String {
        val current = currentDate()
        val form = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        var years = 0
        var months = 0
        var weeks = 0
        var days = 0
        var hours = 0
        var minutes = 0
        var seconds = 0
        try {
            // Trimming drops leading and trailing spaces and control characters. The string is
            // read in the default zone, the same zone that currentDate's calendar uses.
            val createdDate = form.parse(date.trim { it <= ' ' })
            val calendar: Calendar = Calendar.getInstance()
            calendar.time = createdDate
            val now: Calendar = Calendar.getInstance()
            now.time = current
            // The absolute value makes a future date also produce an "ago" label of the same size.
            val diff = abs(now.timeInMillis - calendar.timeInMillis)
            // Each value is the total of that unit, not the remainder after a larger unit: 3 h 30
            // min gives seconds 12600, minutes 210 and hours 3.
            seconds = (diff / 1000).toInt()
            minutes = (diff / (60 * 1000)).toInt()
            hours = (diff / (60 * 60 * 1000)).toInt()
            days = (diff / (24 * 60 * 60 * 1000)).toInt()
            weeks = days / 7
            // Calendar months are counted from the year and month fields, then corrected. For
            // example, created 2020-01-31 and now 2020-03-01 first gives 2; adding 2 months lands
            // on 2020-03-31, which is after now, so the count becomes 1.
            months = (now[Calendar.YEAR] - calendar.get(Calendar.YEAR)) * 12 + now[Calendar.MONTH] - calendar.get(Calendar.MONTH)
            calendar.add(Calendar.MONTH, months)
            if (calendar.after(now)) months--
            years = months / 12
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The first unit that is at least 1 wins, checked from years down to minutes. Below one
        // minute the seconds are shown, and 0 seconds uses the plural form.
        return if (years >= 1) {
            if (years == 1) {
                "$years year ago"
            } else {
                "$years years ago"
            }
        } else if (months >= 1) {
            if (months == 1) {
                "$months month ago"
            } else {
                "$months months ago"
            }
        } else if (weeks >= 1) {
            if (weeks == 1) {
                "$weeks week ago"
            } else {
                "$weeks weeks ago"
            }
        } else if (days >= 1) {
            if (days == 1) {
                "$days day ago"
            } else {
                "$days days ago"
            }
        } else if (hours >= 1) {
            if (hours == 1) {
                "$hours hour ago"
            } else {
                "$hours hours ago"
            }
        } else if (minutes >= 1) {
            if (minutes == 1) {
                "$minutes minute ago"
            } else {
                "$minutes minutes ago"
            }
        } else if (seconds == 1) {
            "$seconds second ago"
        } else {
            "$seconds seconds ago"
        }
    }

    /**
     * Both strings use yyyy-MM-dd HH:mm:ss in the default zone. If either one fails to parse, its
     * Date stays null and the !! throws.
     */
    fun timeDifference(current: String, created: String): String {
        var out: String
        var createdDate: Date? = null
        val form = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        try {
            createdDate = form.parse(created)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        var currentDate: Date? = null
        try {
            currentDate = form.parse(current)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        val diff: Long = currentDate!!.time - createdDate!!.time
        // Seconds, minutes and hours are remainders within the next larger unit, while days is a
        // total: 26 h 5 min gives days 1, hours 2 and minutes 5.
        val diffSeconds = diff / 1000 % 60
        val diffMinutes = diff / (60 * 1000) % 60
        val diffHours = diff / (60 * 60 * 1000) % 24
        val diffDays = diff / (24 * 60 * 60 * 1000)
        // Under one day and one hour, the minutes are shown, for example 45 min gives "45 minutes
        // ago". Under one day only, the hours are shown, for example 3 h 20 min gives "3 hours
        // ago". From one day up, the days are shown.
        out = if (diffDays < 1 && !diffDays.toString().contains("-")) {
            if (diffHours < 1 && !diffHours.toString().contains("-")) {
                // This inner out shadows the outer one; the value of the inner if/else becomes the
                // value of the branch.
                var out = diffMinutes.toString()
                out = if (out.equals("1", ignoreCase = true)) {
                    "$out minute ago"
                } else {
                    "$out minutes ago"
                }
                // A negative difference yields text such as "-30 minutes ago". Its first character
                // is removed, giving "30 minutes ago".
                if (out.contains("-")) {
                    out.substring(1, out.length)
                } else {
                    out
                }
            } else {
                var out = diffHours.toString()
                out = if (out.equals("1", ignoreCase = true)) {
                    "$out hour ago"
                } else {
                    "$out hours ago"
                }
                // The same sign removal for hours: -3 h goes to this branch because "-3" contains
                // a minus, and the result is "3 hours ago".
                if (out.contains("-")) {
                    out.substring(1, out.length)
                } else {
                    out
                }
            }

        } else {
            var out = diffDays.toString()
            if (out.equals("1", ignoreCase = true)) {
                "$out day ago"
            } else {
                "$out days ago"
            }
        }

        return out
    }

    fun timeDifferencenew(current: Long, created: Long): String {
        var out: String

        // The caller's values must share one unit. Since the divisors below are milliseconds, the
        // inputs are epoch milliseconds.
        val diff: Long = current - created

        // Each unit is taken from what remains of the previous, larger one
        val diffYears = diff / (12L * 31 * 24 * 60 * 60 * 1000)
        val restAfterYears = diff % (12L * 31 * 24 * 60 * 60 * 1000)
        // A month is a fixed 31 days and a year is 12 such months (372 days). The Long literals
        // keep the products from overflowing Int.
        val diffMonths = restAfterYears / (31L * 24 * 60 * 60 * 1000)
        val restAfterMonths = restAfterYears % (31L * 24 * 60 * 60 * 1000)
        val diffWeeks = restAfterMonths / (7L * 24 * 60 * 60 * 1000)
        val restAfterWeeks = restAfterMonths % (7L * 24 * 60 * 60 * 1000)
        val diffDays = restAfterWeeks / (24L * 60 * 60 * 1000)
        val restAfterDays = restAfterWeeks % (24L * 60 * 60 * 1000)
        val diffHours = restAfterDays / (60L * 60 * 1000)
        val restAfterHours = restAfterDays % (60L * 60 * 1000)
        val diffMinutes = restAfterHours / (60L * 1000)
        val restAfterMinutes = restAfterHours % (60L * 1000)
        // The first unit that is at least 1 wins, from years down. 40 days gives 1 month with 9
        // days left, so the result is "1 month ago"; 10 days gives "1 week ago"; 90 minutes gives
        // "1 hour ago".
        out = if (diffYears < 1 && !diffYears.toString().contains("-")) {
            if (diffMonths < 1 && !diffMonths.toString().contains("-")) {
                if (diffWeeks < 1 && !diffWeeks.toString().contains("-")) {
                    if (diffDays < 1 && !diffDays.toString().contains("-")) {
                        if (diffHours < 1 && !diffHours.toString().contains("-")) {

                            var out = diffMinutes.toString()
                            out = if (out.equals("1", ignoreCase = true)) {
                                "$out minute ago"
                            } else {
                                "$out minutes ago"
                            }
                            // A negative minute or hour count keeps its text but has the leading
                            // minus removed, as in timeDifference.
                            if (out.contains("-")) {
                                out.substring(1, out.length)
                            } else {
                                out
                            }
                        } else {
                            var out = diffHours.toString()
                            out = if (out.equals("1", ignoreCase = true)) {
                                "$out hour ago"
                            } else {
                                "$out hours ago"
                            }
                            if (out.contains("-")) {
                                out.substring(1, out.length)
                            } else {
                                out
                            }
                        }
                    } else {
                        var out = diffDays.toString()
                        if (out.equals("1", ignoreCase = true)) {
                            "$out day ago"
                        } else {
                            "$out days ago"
                        }
                    }
                } else {
                    var out = diffWeeks.toString()
                    if (out.equals("1", ignoreCase = true)) {
                        "$out week ago"
                    } else {
                        "$out weeks ago"
                    }
                }
            } else {
                var out = diffMonths.toString()
                if (out.equals("1", ignoreCase = true)) {
                    "$out month ago"
                } else {
                    "$out months ago"
                }
            }
        } else {
            var out = diffYears.toString()
            if (out.equals("1", ignoreCase = true)) {
                "$out year ago"
            } else {
                "$out years ago"
            }
        }

        return out
    }

    /**
     * Both strings are parsed as Long, and an empty one counts as 0. Non-numeric text throws
     * NumberFormatException. Equal values fail, so "1000" and "1000" show the message and return
     * false.
     */
    fun validateAfterTime(startTime: String, context: Context, endTime: String, messageId: Int): Boolean {
        var startValue = 0L
        var endValue = 0L
        if (!TextUtils.isEmpty(startTime)) {
            startValue = startTime.toLong()
        }
        if (!TextUtils.isEmpty(endTime)) {
            endValue = endTime.toLong()
        }
        if (startValue >= endValue) {
            // The message is shown only on failure. The caller passes a string resource id for it.
            AppUtils.showTSnackBar(context, context.resources!!.getString(messageId))
            return false
        }
        return true
    }

    /**
     * Applies the same rule as validateAfterTime: the start value must be strictly less than the
     * end value.
     */
    fun validateBeforeTime(startTime: String, context: Context, endTime: String, messageId: Int): Boolean {
        var startValue = 0L
        var endValue = 0L
        if (!TextUtils.isEmpty(startTime)) {
            startValue = startTime.toLong()
        }
        if (!TextUtils.isEmpty(endTime)) {
            endValue = endTime.toLong()
        }
        if (startValue >= endValue) {
            AppUtils.showTSnackBar(context, context.resources!!.getString(messageId))
            return false
        }
        return true
    }




    // Convert UTC date to local date
    fun utcToLocalDate(date: String): String {
        // One formatter is used twice: it reads in UTC, then switches to the default zone before
        // formatting. On a UTC+5:30 device, "2020-03-10 08:00:00" becomes "2020-03-10 13:30:00". A
        // failed parse returns "".
        var localDate = ""
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        try {
            val parsedDate: Date
            parsedDate = sdf.parse(date)
            sdf.timeZone = TimeZone.getDefault()
            localDate = sdf.format(parsedDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return localDate
    }

    //Convert Local Date to Month Name and day
    fun LocalDateToMonth(date: String): String {
        // Reads local wall time. In an English locale, "2018-07-05 10:56:00" gives "July 05". A
        // failure gives "".
        var localDate = ""
        val formate1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        formate1.timeZone = TimeZone.getDefault()
        var parsed: Date
        try {
            parsed = formate1.parse(date)
            val inputParser2 = SimpleDateFormat("MMMM dd")
            inputParser2.timeZone = TimeZone.getDefault()
            localDate = inputParser2.format(parsed)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return localDate
    }
    /**
     * Unlike LocalDateToMonth, the input is read as UTC, so "2018-07-05 10:56:00" on a UTC+2
     * device gives "05 Jul, 12:56 PM".
     */
    fun localDateToMonth(date: String): String {
        var localDate = ""
        val formate1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        formate1.timeZone = TimeZone.getTimeZone("UTC")
        var parsed: Date
        try {

            parsed = formate1.parse(date)

            val inputParser2 = SimpleDateFormat("dd MMM, hh:mm a")
            inputParser2.timeZone = TimeZone.getDefault()
            localDate = inputParser2.format(parsed)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return localDate
    }

    // Local DateTime to e.g. 10:56 AM, Jul 18
    fun localDateToFormatedDate(date: String): String {
        var localDate = ""
        val formate1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        formate1.timeZone = TimeZone.getDefault()
        var parsed: Date
        try {
            parsed = formate1.parse(date)
            // Here "yy" is the two-digit year, so the "18" in "Jul 18" means 2018, not a day.
            val inputParser2 = SimpleDateFormat("hh:mm a, MMM yy")
            inputParser2.timeZone = TimeZone.getDefault()
            localDate = inputParser2.format(parsed)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return localDate
    }

    /**
     * "MMMdd" has no year field, so the parsed date falls in 1970 and the subtraction happens
     * there: "Mar01" minus 1 day gives "Feb28". A ParseException reaches the caller.
     */
    @Throws(ParseException::class)
    fun getPastDate(date: String, days: Int): String {
        var newFormat = SimpleDateFormat("MMMdd", Locale.getDefault())
        val oldFormatDate = newFormat.parse(date)
        val c = Calendar.getInstance()
        c.time = oldFormatDate
        c.add(Calendar.DAY_OF_MONTH, -days)
        newFormat = SimpleDateFormat("MMMdd", Locale.getDefault())
        return newFormat.format(c.time)
    }

    //Convert Local DateTime to custom date
    // Local:2018-07-05 10:56:00
    // 05 Jul, 2018
    fun localDateToCustomDate(date: String): String {
        // The input is read as local wall time, and a ParseException leaves the result "".
        var localDate = ""
        val formate1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        formate1.timeZone = TimeZone.getDefault()
        var parsed: Date
        try {
            parsed = formate1.parse(date)
            val inputParser2 = SimpleDateFormat("dd MMM, yyyy")
            inputParser2.timeZone = TimeZone.getDefault()
            localDate = inputParser2.format(parsed)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return localDate
    }

    // Local date to Day Month eg: Sunday,06 January | 02:47 PM
    fun localDateToDayMonth(date: String): String {
        var localDate = ""
        val formate1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        formate1.timeZone = TimeZone.getDefault()
        var parsed: Date
        try {
            parsed = formate1.parse(date)
            // "EEEE" gives the full day name, and the " | " separator is literal text in the
            // pattern. On a parse failure the result is "".
            val inputParser2 = SimpleDateFormat("EEEE,dd MMMM | hh:mm a")
            inputParser2.timeZone = TimeZone.getDefault()
            localDate = inputParser2.format(parsed)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return localDate
    }


    /**
     * Renders the instant in UTC, so 0 gives "1970-01-01 00:00:00".
     */
    fun getDateFromLong(date: Long): String {
        var d = Date(date)
        val formate1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        formate1.timeZone = TimeZone.getTimeZone("UTC")

        return formate1.format(d)
    }


    /**
     * The same rendering in the device zone, so 0 on a UTC+1 device gives "1970-01-01 01:00:00".
     */
    fun getDateFromLongw2(date: Long): String {
        var d = Date(date)
        val formate1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        formate1.timeZone = TimeZone.getDefault()

        return formate1.format(d)
    }

    @Throws(ParseException::class)
    fun getUtcMillisFromLocalMillis(date: Long): String {
        val d = Date(date)
        val formatter1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        formatter1.timeZone = TimeZone.getDefault()
        val dateFormattedOne = formatter1.format(d)

        return (formatter1.parse(dateFormattedOne).time / 1000).toString()

    }

    @Throws(ParseException::class)
    fun getLocalMillisFromUtcMillis(date: Long): String {
        val d = Date(date)
        val formatter1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        formatter1.timeZone = TimeZone.getDefault()
        val dateFormattedOne = formatter1.format(d)

        return (formatter1.parse(dateFormattedOne).time).toString()

    }

    @Throws(ParseException::class)
    fun getUtcMillisFromLocalMilli(date: Long): String {
        val d = Date(date)
        val formatter1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        formatter1.timeZone = TimeZone.getTimeZone("UTC")
        val dateFormattedOne = formatter1.format(d)

        return (formatter1.parse(dateFormattedOne).time).toString()
    }


    @Throws(ParseException::class)
    fun convertLocalTimestamp(timestamp: Long): Date {
        val d = Date(timestamp)
        val formatter1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val dateFormattedOne = formatter1.format(d)
        return formatter1.parse(dateFormattedOne)
    }

    @Throws(ParseException::class)
    fun convertToLocalTimestamp(timestamp: Long): Date {
        val d = Date(timestamp)
        val formatter1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        formatter1.timeZone = TimeZone.getDefault()
        val dateFormattedOne = formatter1.format(d)
        return formatter1.parse(dateFormattedOne)
    }


    //Convert Local DateTime to Date
    // Local:2018-07-05 10:56:00
    // 05-07-2018
    fun LocalDateToDate(date: String): String {
        var localDate = ""
        val formate1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        formate1.timeZone = TimeZone.getDefault()
        var parsed: Date
        try {
            parsed = formate1.parse(date)
            val inputParser2 = SimpleDateFormat("dd-MM-yyyy")
            inputParser2.timeZone = TimeZone.getDefault()
            localDate = inputParser2.format(parsed)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return localDate
    }

    //Convert MM-dd-yyyy date to yyyy-MM-dd
    fun LocalDateToSendDate(date: String): String {
        var localDate = ""
        val formate1 = SimpleDateFormat("MM-dd-yyyy")
        formate1.timeZone = TimeZone.getDefault()
        var parsed: Date
        try {
            parsed = formate1.parse(date)
            val inputParser2 = SimpleDateFormat("yyyy-MM-dd")
            inputParser2.timeZone = TimeZone.getDefault()
            localDate = inputParser2.format(parsed)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return localDate
    }

    /**
     * Reads a 12-hour time whose AM/PM marker must match the default locale, such as "07-05-2018
     * 10:56 AM" in the default zone. A failure returns 0.
     */
    fun dateLongConvert(date: String): Long {
        var dateTime: Long = 0
        val formate1 = SimpleDateFormat("MM-dd-yyyy hh:mm a")
        var parsed: Date
        try {
            parsed = formate1.parse(date)
            dateTime = parsed.time
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return dateTime
    }


    //Convert Time String to MilliSeconds
    // time Format: HH:mm
    fun convertTimeToMillis(date: String): Long {
        // Milliseconds since midnight, minus the zone's raw offset (DST is not included). "10:30"
        // on a UTC+5:30 device gives 37800000 - 19800000 = 18000000. Early times can go negative.
        // Input without a colon throws.
        var inVal = ((date.split(":")[0]).toInt() * 3600 * 1000) + ((date.split(":")[1]).toInt() * 60 * 1000)
        var zone_offset = TimeZone.getDefault().rawOffset
        inVal -= zone_offset
        return inVal.toLong()
    }


    /**
     * Adds the raw offset back and splits the hour count at the decimal point. On a UTC+5:30
     * device, 18000000 becomes 37800000, which is 10.5 hours; that gives hours "10" and a fraction
     * of 0.5, which becomes 30 minutes, so the result is "10:30".
     */
    fun convertMillisToTime2(times: Long): String {
        var cOffset = TimeZone.getDefault().rawOffset
        var localMills = times + cOffset
        var hours: String = (AppUtils.round((localMills / (3600.00 * 1000)), 14)).toString()
        val hourParts = hours.split(".")
        hours = hourParts[0]
        var doubleHours = "0." + hourParts[1]
        // The fractional hour times 60 is cut at the decimal point, not rounded, to give whole
        // minutes.
        val minutes = (doubleHours.toFloat() * 60).toString()
        var minutess = minutes.split(".")[0]
        var hour = hours
        // This branch only decides the leading zeros. Minutes below 10 get "0" in front, so 5
        // becomes ":05".
        if (hours.toInt() >= 9) {
            hour = if (minutess.toInt() >= 10) {
                hours + ":" + minutess.toInt()
            } else {
                hours + ":0" + minutess
            }
        } else {
            hour = if (minutess.toInt() >= 10) {
                "0" + hours + ":" + minutess.toInt()
            } else {
                "0" + hours + ":0" + minutess
            }
        }
        return hour
    }


    //Convert MilliSeconds to Time String
    // time Format to return: hh:mm a

    fun convertMillisToTime(times: Long): String {
        // Uses the same offset and split as convertMillisToTime2, then hands the HH:mm text to
        // time24to12. For example, 10:30 becomes "10:30 AM".
        var cOffset = TimeZone.getDefault().rawOffset
        var localMills = times + cOffset
        var hours: String = (AppUtils.round((localMills / (3600.00 * 1000)), 14)).toString()
        val hourParts = hours.split(".")
        hours = hourParts[0]
        var doubleHours = "0." + hourParts[1]
        val minutes = (doubleHours.toFloat() * 60).toString()
        var minutess = minutes.split(".")[0]
        var hour: String? = hours
        if (hours.toInt() >= 9) {
            hour = if (minutess.toInt() >= 9) {
                time24to12(hours + ":" + minutess.toInt())
            } else {
                time24to12(hours + ":0" + minutess)
            }
        } else {
            hour = if (minutess.toInt() >= 9) {
                time24to12("0" + hours + ":" + minutess.toInt())
            } else {
                time24to12("0" + hours + ":0" + minutess)
            }
        }
        // time24to12 returns null on a parse failure, and in that case the !! throws.
        return hour!!
    }

    /**
     * "2018-07-05 10:56:00" gives "07-05-2018 10:56 AM", which is the pattern that dateLongConvert
     * reads.
     */
    fun LocalDateToDateTime(date: String): String {
        var localDate = ""
        val formate1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        formate1.timeZone = TimeZone.getDefault()
        var parsed: Date
        try {
            parsed = formate1.parse(date)
            val inputParser2 = SimpleDateFormat("MM-dd-yyyy hh:mm a")
            inputParser2.timeZone = TimeZone.getDefault()
            localDate = inputParser2.format(parsed)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return localDate
    }

    //Convert Local DateTime to Time
    // Local:2018-07-05 10:56:00
    // 10:56
    fun LocalDateToTime(date: String): String {
        var localDate = ""
        val formate1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        formate1.timeZone = TimeZone.getDefault()
        var parsed: Date
        try {
            // A failed parse leaves the result "".
            parsed = formate1.parse(date)
            val inputParser2 = SimpleDateFormat("HH:mm")
            inputParser2.timeZone = TimeZone.getDefault()
            localDate = inputParser2.format(parsed)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return localDate
    }

    // Parse and reformat a yyyy-MM-dd HH:mm date, both in UTC
    fun LocalToUtc(date: String): String {
        var localDate = ""
        val formate1 = SimpleDateFormat("yyyy-MM-dd HH:mm")
        formate1.timeZone = TimeZone.getTimeZone("UTC")
        var parsed: Date
        try {
            // parse ignores any text after the pattern and is lenient, so "2018-07-05 10:56:00"
            // gives "2018-07-05 10:56" and "2018-07-05 24:30" gives "2018-07-06 00:30".
            parsed = formate1.parse(date)
            val inputParser2 = SimpleDateFormat("yyyy-MM-dd HH:mm")
            inputParser2.timeZone = TimeZone.getTimeZone("UTC")
            localDate = inputParser2.format(parsed)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return localDate
    }

    //Convert time of format HH:mm to hh:mm a
    // time Format: HH:mm
    fun time24to12(time: String): String? {
        // Both formatters use the default zone, so only the notation changes: "14:05" gives "02:05
        // PM" in an English locale. A failure returns null.
        val sdf = SimpleDateFormat("HH:mm")
        try {
            val date = sdf.parse(time)
            val sdfs = SimpleDateFormat("hh:mm a")
            return sdfs.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    //Convert time of format hh:mm a to HH:mm
    // time Format: hh:mm a
    fun time12to24(time: String): String? {
        // The AM/PM text must match the default locale; "02:05 PM" gives "14:05". A failure
        // returns null.
        val sdf = SimpleDateFormat("hh:mm a")
        try {
            val date = sdf.parse(time)
            val sdfs = SimpleDateFormat("HH:mm")
            return sdfs.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null

    }


    /**
     * Returns the total signed minutes from created to current, so 10:00 to 11:30 gives "90". Both
     * strings must parse, or the !! throws.
     */
    fun timeDifferenceCompare(current: String, created: String): String {
        var createdDate: Date? = null
        val form = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        try {
            createdDate = form.parse(created)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        var currentDate: Date? = null
        try {
            currentDate = form.parse(current)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        val diff: Long = currentDate!!.time - createdDate!!.time
        val diffMinutes = diff / (60 * 1000)
        return diffMinutes.toString()
    }


    /**
     * The month is 1-based because it is compared with MONTH + 1. On 2020-03-10, (11, 3, 2020)
     * fails on the day, (1, 4, 2020) fails on the month and (1, 1, 2021) fails on the year. Today
     * and earlier dates return true.
     */
    fun validatePastDate(mContext: Context, day: Int, month: Int, year: Int): Boolean {
        val cal = Calendar.getInstance()
        val currentyear = cal.get(Calendar.YEAR)
        val currentmonth = cal.get(Calendar.MONTH) + 1
        if (day > cal.get(Calendar.DAY_OF_MONTH) && year == currentyear && month == currentmonth) {
            Toast.makeText(mContext, "Please select valid date", Toast.LENGTH_LONG).show()
            return false
        } else if (month > currentmonth && year == currentyear) {
            Toast.makeText(mContext, "Please select valid month", Toast.LENGTH_LONG).show()
            return false
        } else if (year > currentyear) {
            Toast.makeText(mContext, "Please select valid year", Toast.LENGTH_LONG).show()
            return false
        }
        return true
    }

    /**
     * "05-07-2018 10:56" gives "2018-07-05 10:56:00". A failure returns null.
     */
    fun ConvertDateTostdDate(date: String): String? {
        var dateconverted: String? = null
        val sdf = SimpleDateFormat("dd-MM-yyyy HH:mm")
        try {
            val parsed = sdf.parse(date)
            val outFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            dateconverted = outFormat.format(parsed)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return dateconverted
    }

    fun convertLongDateToString(date: Long?): String {
        val formate1 = SimpleDateFormat("dd-MM-yyyy")
        formate1.timeZone = TimeZone.getDefault()

        // The argument must be non-null, or the !! throws.
        return formate1.format(Date(date!!))
    }

    /**
     * Mirrors validatePastDate. Today passes, and any earlier day, month or year shows its toast
     * and returns false.
     */
    fun validateFutureDate(mContext: Context, day: Int, month: Int, year: Int): Boolean {
        val cal = Calendar.getInstance()
        val currentyear = cal.get(Calendar.YEAR)
        val currentmonth = cal.get(Calendar.MONTH) + 1
        if (day < cal.get(Calendar.DAY_OF_MONTH) && year == currentyear && month == currentmonth) {
            Toast.makeText(mContext, "Please select valid date", Toast.LENGTH_LONG).show()
            return false
        } else if (month < currentmonth && year == currentyear) {
            Toast.makeText(mContext, "Please select valid month", Toast.LENGTH_LONG).show()
            return false
        } else if (year < currentyear) {
            Toast.makeText(mContext, "Please select valid year", Toast.LENGTH_LONG).show()
            return false
        }
        return true
    }

    @SuppressLint("SimpleDateFormat")
    fun compareWithCurrentDate(selectedDateString: String): Int {
        // Both times are parsed with a pattern that has no date, so both fall on the same day. The
        // comparison covers the time of day only, to the minute.
        val sdf = SimpleDateFormat("hh:mm a")
        val currentDateString = sdf.format(Date())
        try {
            val selectedDate = sdf.parse(selectedDateString)
            val currentDate = sdf.parse(currentDateString)
            // The result is negative, zero or positive. A time within the current minute gives 0,
            // which is also what a parse failure returns.
            return selectedDate.compareTo(currentDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return 0

    }

    // true if endDate is after startDate
    fun isDateAfter(startDate: String, endDate: String): Boolean {
        try {
            // With "M", both "3" and "03" are accepted, so "2020-3-10" and "2020-03-11" give true.
            // Equal dates, or any exception, give false.
            val myFormatString = "yyyy-M-dd"
            val df = SimpleDateFormat(myFormatString)
            val date1 = df.parse(endDate)
            val startingDate = df.parse(startDate)
            if (date1.after(startingDate)) {
                return true
            }
        } catch (e: Exception) {
            return false
        }
        return false
    }

    //get e.g. "January 27, 2019 | 08:00 AM" formatted String from Long Date
    fun getDateFromLongDate(bookDateTime: Long): String {
        // The UTC text is parsed back in UTC, which recovers the instant to whole seconds. It is
        // then formatted in the device zone, so 0 on a UTC+1 device gives "January 1, 1970 | 01:00
        // AM".
        var datetime = getDateFromLong(bookDateTime)
        val formate1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        formate1.timeZone = TimeZone.getTimeZone("UTC")
        var date: Date
        try {
            date = formate1.parse(datetime)
            val outFormat = SimpleDateFormat("MMMM d, yyyy | hh:mm a")
            outFormat.timeZone = TimeZone.getDefault()
            datetime = outFormat.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
            datetime = ""

        }
        return datetime
    }


}
