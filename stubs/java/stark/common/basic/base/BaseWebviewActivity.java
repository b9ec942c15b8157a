package stark.common.basic.base;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the stark SDK's web view screen: it shows the URL given in the "url" extra in a
 * WebView.
 */
public class BaseWebviewActivity extends AppCompatActivity {
    public static final String DEF_PRIVACY = "https://www.example.com/privacy.html";
    public static final String DEF_TERMS = "https://www.example.com/terms.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
