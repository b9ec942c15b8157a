package flc.ast.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * The background step that a video row starts when it is bound. It hands the row's item back to
 * the main thread; the row needs nothing more from it.
 */
public class Home1Task<T> implements RxUtil.Callback<T> {
    private final T item;

    public Home1Task(BaseItemProvider<T> provider, T item, BaseViewHolder holder) {
        this.item = item;
    }

    @Override
    public void doBackground(ObservableEmitter<T> emitter) {
        // Emits the row's item unchanged, once, for accept() to receive.
        emitter.onNext(item);
    }

    @Override
    public void accept(T item) {
    }
}
