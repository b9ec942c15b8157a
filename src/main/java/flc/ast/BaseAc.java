/*
 * A base activity that inflates and binds a layout, then runs subclass setup in a fixed order. The
 * subclass supplies the layout id through the parameterless onCreate() and implements initView and
 * initData. The binding already exists when both of those run. Clicks on views, adapter items and
 * item children all end up in two overridable hooks. One progress dialog, created on first use, is
 * shared by showDialog and dismissDialog.
 */
package flc.ast;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Base of the app's screens: binds the layout that onCreate() names, then runs initView() and
 * initData(). View clicks go to onClickCallback, item and item child clicks to
 * onItemClickCallback.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends AppCompatActivity
        implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {
    /**
     * Set in onCreate(Bundle) before initView runs, and null until then.
     */
    protected DB mDataBinding;
    protected Context mContext;
    /**
     * Created by the first showDialog call and reused on every later call.
     */
    private ProgressDialog mDialog;

    /**
     * Returns the layout resource id to bind. This overload differs from the lifecycle
     * onCreate(Bundle) only in having no parameter.
     */
    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // setContentView both inflates the layout and returns its binding, so initView and
        // initData can use mDataBinding straight away; the order of these three lines matters.
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
        initData();
    }

    /** Shows a progress dialog with the message; it stays until dismissDialog(). */
    public void showDialog(String msg) {
        // Made on first use. It is not cancelable, so the user cannot dismiss it with back; only
        // dismissDialog closes it.
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
            mDialog.setCancelable(false);
        }
        mDialog.setMessage(msg);
        mDialog.show();
    }

    public void dismissDialog() {
        // Does nothing if showDialog was never called.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Item child clicks go to the same hook as whole item clicks, so an override must tell
        // them apart from the view argument, for example by its id.
        onItemClickCallback(adapter, view, position);
    }

    /**
     * Both hooks are empty by default, so a subclass overrides only the ones it needs.
     */
    protected void onClickCallback(View view) {
    }

    protected void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }
}
