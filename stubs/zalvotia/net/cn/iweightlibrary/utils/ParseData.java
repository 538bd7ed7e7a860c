/*
 * Stand-in for ParseData of the Zalvotia iweightlibrary scale SDK (not the original).
 * Only the clock helper the app uses: the current local time as "yyyy-MM-dd HH:mm:ss".
 */
package zalvotia.net.cn.iweightlibrary.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ParseData {

    private ParseData() {
    }

    public static String getCurrentTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
