/*
 * A comic record that adds no fields and passes every value unchanged to MyDescBean.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * A comic in the history.
 */
@Keep
public class MyComicBean extends MyDescBean {
    public MyComicBean(int id, String name, String cover, String desc, String url) {
        super(id, name, cover, desc, url);
    }
}
