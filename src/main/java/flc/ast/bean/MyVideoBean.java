package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * A video in the history; it keeps no description.
 */
@Keep
public class MyVideoBean extends MyDescBean {
    public MyVideoBean(int id, String name, String cover, String url) {
        // desc is always null for a video.
        super(id, name, cover, null, url);
    }
}
