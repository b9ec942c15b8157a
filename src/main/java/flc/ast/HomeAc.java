/*
 * The home activity shows one of three tab fragments in a container and switches between them when
 * a tab label is clicked. Each click on a label calls showTab with that label's index. The
 * fragment manager keeps the fragments under the tags "tab0" to "tab2". showTab uses those tags to
 * add a fragment that is still missing and otherwise to show or hide the existing ones, so each
 * fragment keeps its state while hidden.
 */
package flc.ast;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ldlfc.hmt.R;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.ComicFragment;
import flc.ast.fragment.DrawFragment;
import flc.ast.fragment.WallFragment;

/**
 * The home screen: the comic, wallpaper and drawing tabs, switched by the bar at the bottom. A
 * tab's fragment is made the first time it is shown and kept after that.
 */
public class HomeAc extends BaseAc<ActivityHomeBinding> {
    /**
     * The array order sets the tab index: 0 comic, 1 wall, 2 draw. Both newTab and the "tab" +
     * index tags rely on this order.
     */
    private TextView[] tabs;

    @Override
    protected int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    protected void initView() {
        tabs = new TextView[]{mDataBinding.tvHomeComic, mDataBinding.tvHomeWall, mDataBinding.tvHomeDraw};
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
    }

    @Override
    protected void initData() {
        // The first tab is shown at start.
        showTab(0);
    }

    @Override
    protected void onClickCallback(View view) {
        // Compares each label by identity. A clicked view that is not a label matches none of them
        // and changes nothing.
        for (int i = 0; i < tabs.length; i++) {
            if (view == tabs[i]) {
                showTab(i);
            }
        }
    }

    private void showTab(int index) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            // Example: showTab(1) after showTab(0) finds tab0 and hides it, finds no tab1 and adds
            // one, and skips tab2 because it does not exist yet.
            Fragment fragment = manager.findFragmentByTag("tab" + i);
            if (i == index && fragment == null) {
                transaction.add(R.id.flHomeContainer, newTab(i), "tab" + i);
            } else if (fragment != null) {
                if (i == index) {
                    transaction.show(fragment);
                } else {
                    transaction.hide(fragment);
                }
            }
            // The selected label turns white and every other label gets the fixed colour, so only
            // one label is highlighted at a time.
            tabs[i].setTextColor(i == index ? Color.WHITE : Color.parseColor("#EBBE3F"));
        }
        // All adds, shows and hides take effect together in this single commit.
        transaction.commit();
    }

    private static Fragment newTab(int index) {
        switch (index) {
            case 0:
                return new ComicFragment();
            case 1:
                return new WallFragment();
            default:
                // Any index other than 0 or 1 yields a DrawFragment.
                return new DrawFragment();
        }
    }
}
