package stark.common.basic.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the stark SDK's preference helper: strings in the app's SharedPreferences.
 */
public class SPUtil {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("stk_sp", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
