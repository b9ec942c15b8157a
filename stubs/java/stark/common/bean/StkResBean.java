package stark.common.bean;

/**
 * Stand-in for the stark SDK's resource bean, as the resource API returns it.
 */
public class StkResBean {
    private int id;
    private String name;
    private String thumbUrl;
    private String desc;
    private String url;
    private int score_count;
    private boolean selected;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }

    public int getScore_count() {
        return score_count;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
