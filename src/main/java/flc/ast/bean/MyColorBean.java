package flc.ast.bean;

/**
 * A swatch of the drawing board's colour row: a "#RRGGBB" colour and whether it is chosen.
 */
public class MyColorBean {
    /**
     * The colour is fixed once the swatch is made.
     */
    private final String color;
    /**
     * Mutable; the selection ring follows it when the row is bound again.
     */
    public boolean selected;

    public MyColorBean(String color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }

    public String getColor() {
        return color;
    }
}
