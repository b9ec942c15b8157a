package stark.common.bean;

import java.util.List;

/**
 * Stand-in for the stark SDK's resource set answer: the videos of the matching sets.
 */
public class StkResSetBean {
    public List<StkResBean> videoList;
}
