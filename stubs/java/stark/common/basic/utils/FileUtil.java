package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

/**
 * Stand-in for the stark SDK's file helper: new file names under the app's files folder.
 */
public class FileUtil {
    /**
     * A new file path in dir (for example "/drawRecord") under the app's files folder, named after
     * the current time, with the given suffix (for example ".png").
     */
    public static String generateFilePath(String dir, String suffix) {
        return PathUtils.getInternalAppFilesPath() + dir + "/" + System.currentTimeMillis() + suffix;
    }
}
