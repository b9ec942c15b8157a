package stark.common.core.appconfig;

/**
 * Stand-in for the stark SDK's app configuration manager; only its single instance is used.
 */
public class AppConfigManager {
    private static final AppConfigManager INSTANCE = new AppConfigManager();

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }
}
