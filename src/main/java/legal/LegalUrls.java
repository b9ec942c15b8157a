/*
 * Re-exports BaseWebviewActivity's default privacy and terms constants as public static string
 * fields.
 */
package legal;

import stark.common.basic.base.BaseWebviewActivity;

public class LegalUrls
{
    public static final String privacyPolicy = BaseWebviewActivity.DEF_PRIVACY;
    public static final String termsOfService = BaseWebviewActivity.DEF_TERMS;
}
