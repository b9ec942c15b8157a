package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * One resource as the detail screen and the history lists keep it.
 */
@Keep
public class MyDescBean {
    /**
     * The id can be read but not changed from outside; the other fields are public and writable.
     */
    private int id;
    public String name;
    public String cover;
    public String desc;
    public String url;

    public MyDescBean(int id, String name, String cover, String desc, String url) {
        this.id = id;
        this.name = name;
        this.cover = cover;
        this.desc = desc;
        this.url = url;
    }

    public int getId() {
        return id;
    }
}
