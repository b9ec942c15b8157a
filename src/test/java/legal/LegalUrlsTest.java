/*
 * For both legal URLs, launches BaseWebviewActivity with the URL in the "url" extra. It checks
 * that the WebView, found as the first child of the content view, last loaded exactly that URL.
 */
package legal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stark.common.basic.base.BaseWebviewActivity;

@RunWith(RobolectricTestRunner.class)
public class LegalUrlsTest {
    @Test
    public void legalPagesOpenInTheWebViewScreen() {
        for (String url : new String[]{LegalUrls.privacyPolicy, LegalUrls.termsOfService}) {
            Intent intent = new Intent().putExtra("url", url);
            BaseWebviewActivity activity = Robolectric.buildActivity(BaseWebviewActivity.class, intent).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            WebView webView = (WebView) content.getChildAt(0);
            // Robolectric's shadow records the last URL loaded; no page is actually fetched.
            assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        }
    }
}
