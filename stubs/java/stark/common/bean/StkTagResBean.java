package stark.common.bean;

/**
 * Stand-in for the stark SDK's tag bean.
 */
public class StkTagResBean {
    private String name;
    private boolean selected;

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }
}
