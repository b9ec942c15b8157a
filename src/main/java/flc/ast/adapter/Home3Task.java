package flc.ast.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.bean.StkResBean;

/**
 * The background step of a row of the two-column video list; it works as Home1Task.
 */
public class Home3Task extends Home1Task<StkResBean> {
    /**
     * Fixes the item type to StkResBean; all the behaviour comes from Home1Task.
     */
    public Home3Task(BaseItemProvider<StkResBean> provider, StkResBean item, BaseViewHolder holder) {
        super(provider, item, holder);
    }
}
