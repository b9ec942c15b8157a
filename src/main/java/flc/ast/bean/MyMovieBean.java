package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * A movie in the history; it keeps no description.
 */
@Keep
public class MyMovieBean extends MyDescBean {
    public MyMovieBean(int id, String name, String cover, String url) {
        // desc is always null for a movie.
        super(id, name, cover, null, url);
    }
}
