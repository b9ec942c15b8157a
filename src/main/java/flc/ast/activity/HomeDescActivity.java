/*
 * Shows one item, passed in through the static myBean and kind, by loading its url in a WebView
 * and adding it to a viewing history. Callers set both fields before starting the activity.
 * initData then sets the title, loads the url and calls addRecord, which picks one of three
 * history lists kept as JSON strings in SharedPreferences through SPUtil. Each add method removes
 * stored entries with the same id and appends the current one, so the newest view sits at the end
 * of its list. Links with http or https schemes stay in the WebView, and other schemes are handed
 * to another app.
 */
package flc.ast.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ldlfc.hmt.R;

import flc.ast.BaseAc;
import flc.ast.bean.MyComicBean;
import flc.ast.bean.MyDescBean;
import flc.ast.bean.MyMovieBean;
import flc.ast.bean.MyVideoBean;
import flc.ast.databinding.ActivityHomeDescBinding;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

import com.blankj.utilcode.util.GsonUtils;

public class HomeDescActivity extends BaseAc<ActivityHomeDescBinding> {

    /**
     * Set by HomeMoreActivity and HomeSearchActivity before launch. Being static, it keeps its
     * value after this activity closes.
     */
    public static MyDescBean myBean;
    /**
     * Selects the history list in addRecord. HomeMoreActivity passes 0 or 1, and
     * HomeSearchActivity passes 0, 1 or 2.
     */
    public static int kind;

    /**
     * Builds a one-item list from myBean and merges it into the COMIC_RECORD history. A missing
     * string, or one that parses to null or an empty list, is replaced by that single item.
     * Otherwise entries with the same id are removed and the item is appended. Example: stored ids
     * [3, 7, 9] and current id 7 give [3, 9, 7].
     */
    private void addComic() {
        List<MyComicBean> list = new ArrayList<>();
        list.add(new MyComicBean(myBean.getId(), myBean.name, myBean.cover, myBean.desc, myBean.url));
        String recordListJson = SPUtil.getString(mContext, "COMIC_RECORD", "");
        if (!TextUtils.isEmpty(recordListJson)) {
            List<MyComicBean> objList = GsonUtils.fromJson(recordListJson, new TypeToken<List<MyComicBean>>() {
            }.getType());
            if (objList != null && objList.size() > 0) {
                for (int i = 0; i < objList.size(); i++) {
                    // The ids are compared with ==, so they only match when getId() returns a
                    // primitive value.
                    if (objList.get(i).getId() == myBean.getId()) {
                        objList.remove(i);
                    }
                }
                objList.addAll(list);
                recordListJson = GsonUtils.toJson(objList);
            } else {
                recordListJson = GsonUtils.toJson(list);
            }
        } else {
            recordListJson = GsonUtils.toJson(list);
        }
        // The whole merged list is written back under the same key, replacing the old string.
        SPUtil.putString(mContext, "COMIC_RECORD", recordListJson);
    }

    /**
     * Same replace-then-append rule as addComic, stored under MOVIE_RECORD without the desc.
     */
    private void addMovie() {
        List<MyMovieBean> list = new ArrayList<>();
        list.add(new MyMovieBean(myBean.getId(), myBean.name, myBean.cover, myBean.url));
        String recordListJson = SPUtil.getString(mContext, "MOVIE_RECORD", "");
        if (!TextUtils.isEmpty(recordListJson)) {
            List<MyMovieBean> objList = GsonUtils.fromJson(recordListJson, new TypeToken<List<MyMovieBean>>() {
            }.getType());
            if (objList != null && objList.size() > 0) {
                for (int i = 0; i < objList.size(); i++) {
                    if (objList.get(i).getId() == myBean.getId()) {
                        objList.remove(i);
                    }
                }
                objList.addAll(list);
                recordListJson = GsonUtils.toJson(objList);
            } else {
                recordListJson = GsonUtils.toJson(list);
            }
        } else {
            recordListJson = GsonUtils.toJson(list);
        }
        SPUtil.putString(mContext, "MOVIE_RECORD", recordListJson);
    }

    /**
     * Same replace-then-append rule as addComic, stored under VIDEO_RECORD without the desc.
     */
    private void addVideo() {
        List<MyVideoBean> list = new ArrayList<>();
        list.add(new MyVideoBean(myBean.getId(), myBean.name, myBean.cover, myBean.url));
        String recordListJson = SPUtil.getString(mContext, "VIDEO_RECORD", "");
        if (!TextUtils.isEmpty(recordListJson)) {
            List<MyVideoBean> objList = GsonUtils.fromJson(recordListJson, new TypeToken<List<MyVideoBean>>() {
            }.getType());
            if (objList != null && objList.size() > 0) {
                for (int i = 0; i < objList.size(); i++) {
                    if (objList.get(i).getId() == myBean.getId()) {
                        objList.remove(i);
                    }
                }
                objList.addAll(list);
                recordListJson = GsonUtils.toJson(objList);
            } else {
                recordListJson = GsonUtils.toJson(list);
            }
        } else {
            recordListJson = GsonUtils.toJson(list);
        }
        SPUtil.putString(mContext, "VIDEO_RECORD", recordListJson);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_home_desc;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivHomeDescBack.setOnClickListener(view -> finish());
    }

    @Override
    public void initData() {
        // Without a bean nothing is shown or recorded, because the title, the page and the history
        // all come from it.
        if (myBean == null) return;
        mDataBinding.tvHomeDescTitle.setText(myBean.name);
        loadUrl(myBean.url);
        addRecord();
    }

    // kind: 0 video, 1 movie, 2 comic
    private void addRecord() {
        // Any kind other than 0, 1 or 2 records nothing.
        switch (kind) {
            case 0:
                addVideo();
                break;
            case 1:
                addMovie();
                break;
            case 2:
                addComic();
                break;
        }
    }

    private void loadUrl(String url) {
        // An empty url returns before the client and settings are applied, so the WebView stays
        // blank.
        if (TextUtils.isEmpty(url)) return;
        mDataBinding.myWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true below means the WebView does not navigate by itself. Web links
                // are loaded into it explicitly, and other schemes go out as ACTION_VIEW intents.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    view.loadUrl(url);
                } else {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        // Adding CATEGORY_BROWSABLE and clearing the component and selector leaves
                        // the intent to be resolved only by its action, data and category, as a
                        // browser link would be.
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }
        });
        mDataBinding.myWebView.getSettings().setJavaScriptEnabled(true);
        mDataBinding.myWebView.getSettings().setAllowFileAccess(false);
        mDataBinding.myWebView.loadUrl(url);
    }
}
