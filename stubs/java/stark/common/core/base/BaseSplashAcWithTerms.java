package stark.common.core.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the stark SDK's splash screen base; the launcher builds on it.
 */
public class BaseSplashAcWithTerms extends AppCompatActivity {
}
