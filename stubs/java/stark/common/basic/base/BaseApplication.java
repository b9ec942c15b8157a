package stark.common.basic.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.blankj.utilcode.util.Utils;

/**
 * Stand-in for the stark SDK's application base: it counts started activities and reports
 * onForeground(activity) when the app comes to the foreground and onBackground() when its last
 * activity stops.
 */
public class BaseApplication extends Application {
    private int startedActivities;

    @Override
    public void onCreate() {
        super.onCreate();
        // Library manifests are not merged here, so utilcodex is initialised by hand.
        Utils.init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                if (startedActivities++ == 0) {
                    onForeground(activity);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (--startedActivities == 0) {
                    onBackground();
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public void onForeground(Activity activity) {
    }

    public void onBackground() {
    }
}
