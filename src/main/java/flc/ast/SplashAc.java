package flc.ast;

import android.content.Intent;

import stark.common.core.base.BaseSplashAcWithTerms;

/**
 * The launcher: once started, so that the application records it, it hands over to the home
 * screen and closes. Started again with the extra backToForeground, on a return from the
 * background, it only closes, so the user is back where they were.
 */
public class SplashAc extends BaseSplashAcWithTerms {
    @Override
    protected void onStart() {
        super.onStart();
        // Without the extra this is a fresh launch, so the home screen opens. Either way the
        // splash finishes right after.
        if (!getIntent().getBooleanExtra("backToForeground", false)) {
            startActivity(new Intent(this, HomeAc.class));
        }
        finish();
    }
}
