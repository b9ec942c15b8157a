package flc.ast.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyVideoBean;

/**
 * The background step of a row of the video history; it works as Home1Task.
 */
public class Record3Task extends Home1Task<MyVideoBean> {
    /**
     * Fixes the item type to MyVideoBean; all the behaviour comes from Home1Task.
     */
    public Record3Task(BaseItemProvider<MyVideoBean> provider, MyVideoBean item, BaseViewHolder holder) {
        super(provider, item, holder);
    }
}
