package flc.ast;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import resapi.ResApiServer;

/** Helpers for the screen tests: the resource API stand-in, waiting on the main looper, what is shown. */
public final class Screens {
    private Screens() {
    }

    public static void startServer() {
        try {
            // Checked exceptions become unchecked so the tests can call this without a throws
            // clause.
            ResApiServer.start();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (network and Glide answer on it), at most 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline is only checked after the condition fails, so a condition that already
        // holds never times out. At 20 ms a round, the loop runs about 500 rounds at most.
        long deadline = System.currentTimeMillis() + 10_000;
        // Runs what is already posted before the first check, so work queued by the caller counts.
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Lets the delayed tasks of the screens (progress dialogs of 500 ms) run. */
    public static void runDelayed() {
        // Advances one second of looper time, which covers the 500 ms delays, without waiting on
        // the wall clock.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /** Drives the screen as Android does: created, then started and resumed only while it is not finishing. */
    public static <A extends Activity> ActivityController<A> launch(ActivityController<A> screen) {
        // create alone may call finish(). Android then neither starts nor resumes the screen, and
        // this does the same.
        screen.create();
        if (!screen.get().isFinishing()) {
            screen.start();
        }
        // Checked again because onStart can also finish the screen.
        if (!screen.get().isFinishing()) {
            screen.postCreate(null).resume().visible();
        }
        return screen;
    }

    public static int count(RecyclerView list) {
        // A list with no adapter yet counts as empty.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The list's row at position, scrolled into view and laid out. */
    public static View row(RecyclerView list, int position) {
        // Scrolling does not lay the row out at once. waitFor lets the looper run the layout pass
        // before the holder is read.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String rowText(RecyclerView list, int position, int textId) {
        return ((TextView) row(list, position).findViewById(textId)).getText().toString();
    }

    public static void clickRow(RecyclerView list, int position) {
        row(list, position).performClick();
    }

    /** The next screen that the activity started, or null. */
    public static Class<?> started(Activity activity) {
        // Each call takes the intent off the queue, so a second call returns the one started after
        // it.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : classOf(intent);
    }

    public static Class<? extends Activity> classOf(Intent intent) {
        try {
            // The class is loaded by the component's name. An intent without a component throws
            // NullPointerException here.
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** utilcodex toasts use their own view: the text is in android.R.id.message. */
    public static String lastToast() {
        View view = ShadowToast.getLatestToast() == null ? null : ShadowToast.getLatestToast().getView();
        // Null when no toast has been shown yet or the toast has no view.
        return view == null ? null : ((TextView) view.findViewById(android.R.id.message)).getText().toString();
    }

    /** The data binding of the activity's content, as BaseAc made it. */
    public static <B extends ViewDataBinding> B binding(Activity activity) {
        // The first child of android.R.id.content is the root the binding was made for. Any other
        // view gives null.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    public static <A extends Activity> A launch(Class<A> cls) {
        return launch(Robolectric.buildActivity(cls)).get();
    }

    /** Hosts the fragment in a plain activity, as a tab of the home screen would. */
    public static <F extends Fragment> F host(F fragment) {
        org.robolectric.android.controller.ActivityController<AppCompatActivity> controller =
                Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup so the views inflate with the app's attributes.
        controller.get().setTheme(com.ldlfc.hmt.R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        // commitNow makes the fragment's view exist by the time this returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }
}
