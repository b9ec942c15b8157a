/*
 * Holds an image string and a public selected flag. The constructor sets both, and only the image
 * has a getter.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyWallBean {

    @Keep
    private String img;
    public boolean selected;

    public MyWallBean(String img, boolean selected, boolean isSuper) {
        this.img = img;
        this.selected = selected;
    }

    public String getImg() {
        return img;
    }
}
