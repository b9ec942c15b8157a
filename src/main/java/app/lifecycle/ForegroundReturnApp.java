/*
 * Relaunches the splash screen when the app comes back to the foreground after more than five
 * seconds in the background. onBackground records the time, and onForeground compares the current
 * time against it. onForeground also remembers the splash activity instance when that is the
 * screen coming up, and skips web view screens. A relaunch happens only after a splash instance
 * has been seen.
 */
package app.lifecycle;

import android.app.Activity;
import android.content.Intent;

import java.util.Objects;

import stark.common.basic.base.BaseApplication;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.base.BaseSplashAcWithTerms;

public class ForegroundReturnApp extends BaseApplication {
    public Activity splashActivity;
    public long backgroundTimeMillis;

    @Override
    public void onBackground() {
        backgroundTimeMillis = System.currentTimeMillis();
    }

    @Override
    public void onForeground(Activity activity) {
        if (activity instanceof BaseSplashAcWithTerms) {
            splashActivity = activity;
            return;
        }
        if (activity instanceof BaseWebviewActivity) {
            return;
        }
        // If onBackground has never run, the stamp is still 0, so delta is the whole current time
        // and passes the threshold.
        long delta = System.currentTimeMillis() - backgroundTimeMillis;
        Objects.requireNonNull(AppConfigManager.getInstance());
        // Strictly greater: a gap of exactly 5000 ms does not relaunch, while 5001 ms does.
        if (delta > 5000L) {
            if (splashActivity != null) {
                // go back to foreground
                Intent intent = new Intent(this, splashActivity.getClass());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("backToForeground", true);
                activity.startActivity(intent);
            }
        }
    }
}
