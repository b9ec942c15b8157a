package util;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts the saved drawings of the drawRecord folder: PNG files.
 */
public class RecordListType implements FileFilter {
    @Override
    public boolean accept(File file) {
        // The suffix check is case-sensitive, so a file ending in .PNG is skipped.
        return file.isFile() && file.getName().endsWith(".png");
    }
}
