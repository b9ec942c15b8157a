/*
 * Checks, under Robolectric, when the application brings the splash screen back after the app has
 * been in the background. It must not after 4 s away, must after 6 s, and must not when the
 * returning screen is a web view. awayAndBack fakes the time away by shifting the app's background
 * time instead of waiting, so the test runs instantly.
 */
package app.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import flc.ast.HomeAc;
import flc.ast.Screens;
import flc.ast.SplashAc;
import stark.common.basic.base.BaseWebviewActivity;

@RunWith(RobolectricTestRunner.class)
public class ForegroundReturnAppTest {
    /**
     * Relies on the test setup making ForegroundReturnApp the application; otherwise this cast
     * fails when the class is created.
     */
    private final ForegroundReturnApp app = (ForegroundReturnApp) RuntimeEnvironment.getApplication();

    /** The app goes to the background, stays away for the given time, and comes back. */
    private Intent awayAndBack(ActivityController<?> screen, long awayMillis) {
        screen.pause().stop();
        // Moving the stored time back makes the return look awayMillis later than the stop.
        app.backgroundTimeMillis -= awayMillis;
        screen.restart().resume();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aReturnAfterMoreThanFiveSecondsShowsTheSplashWhichJustCloses() {
        ActivityController<SplashAc> splash = Screens.launch(Robolectric.buildActivity(SplashAc.class));
        assertEquals(HomeAc.class, Screens.classOf(shadowOf(app).getNextStartedActivity()));
        ActivityController<HomeAc> home = Robolectric.buildActivity(HomeAc.class).setup();
        // The splash is destroyed so that home is the only screen that goes away and comes back.
        splash.stop().destroy();

        assertNull(awayAndBack(home, 4_000));
        Intent back = awayAndBack(home, 6_000);
        assertNotNull("the splash is shown again", back);
        assertEquals(SplashAc.class, Screens.classOf(back));
        assertTrue(back.getBooleanExtra("backToForeground", false));
        // Launched with the returned intent, the splash is already finishing, so Screens.launch
        // neither starts nor resumes it, and it opens no further screen.
        ActivityController<SplashAc> again = Screens.launch(Robolectric.buildActivity(SplashAc.class, back));
        assertTrue(again.get().isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
        again.stop().destroy();

        // Over a web view screen nothing is shown.
        home.pause().stop();
        ActivityController<BaseWebviewActivity> web = Robolectric.buildActivity(BaseWebviewActivity.class).setup();
        assertNull(awayAndBack(web, 6_000));
    }
}
