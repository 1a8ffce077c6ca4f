/*
 * Converts between epoch-millisecond strings and calendar text: two methods format a millisecond
 * string as a month-day or year label, and one builds a yyyyMMdd string from numbers and parses it
 * into milliseconds.
 */
package app.anim;

import com.live.base.base.BaseApp;
import com.live.base.language.MultiLanguage;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateUtils {

    public static String formatMonthDay(String time){
        // The month abbreviation follows the locale MultiLanguage reports for the app; a time that
        // is not a whole number throws NumberFormatException from Long.valueOf.
        SimpleDateFormat format = new SimpleDateFormat("MMM d", MultiLanguage.INSTANCE.getSystemLocal(BaseApp.INSTANCE));
        return format.format(Long.valueOf(time));
    }

    public static String toMillis(int year,int month,int day){
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        String strYear = String.valueOf(year);
        // For example, 2024 and 3 give "202403", while 2024 and 11 give "202411".
        String monthText = month < 10 ? (strYear+"0"+month) :(strYear+String.valueOf(month));
        String dayText = month < 10 ? (monthText+"0"+day) :(monthText+String.valueOf(day));
        // If parsing fails, this current time is what the method returns.
        Date date = new Date();
        try {
            date = format.parse(dayText);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return String.valueOf(date.getTime());
    }

    public static String formatYear(String time){
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        return format.format(Long.valueOf(time));
    }
}
