package stark.common.api;

import android.net.Uri;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import callback.ResultCallback;
import io.reactivex.rxjava3.core.ObservableEmitter;
import stark.common.basic.utils.RxUtil;
import stark.common.bean.StkResBean;
import stark.common.bean.StkResSetBean;

/**
 * Stand-in for the stark SDK's resource API client. It asks the resource server with a GET
 * request on a background thread and hands the answer's data to the callback on the main thread,
 * unless the owner is destroyed by then. The server answers {"code":200,"msg":..,"data":..}; any
 * other code, an HTTP error or a network failure is a failed result. With the cache flag, a
 * successful answer is kept and stands in for a later failed request of the same URL.
 */
public class StkResApi {
    private static final Map<String, String> CACHE = new ConcurrentHashMap<>();
    private static final Gson GSON = new Gson();

    public static HashMap<String, Object> createParamMap(int page, int pageSize) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        return map;
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, Object> params,
                                          ResultCallback<List<StkResBean>> callback) {
        getTagResourceList(owner, url, params, false, callback);
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, Object> params,
                                          boolean useCache, ResultCallback<List<StkResBean>> callback) {
        request(owner, url, params, useCache, new TypeToken<List<StkResBean>>() {
        }.getType(), callback);
    }

    public static void getTagResourceSetsList(LifecycleOwner owner, String url, String keyword,
                                              Map<String, Object> params, ResultCallback<StkResSetBean> callback) {
        Map<String, Object> query = new HashMap<>(params);
        query.put("keyword", keyword);
        request(owner, url, query, false, StkResSetBean.class, callback);
    }

    private static <T> void request(LifecycleOwner owner, String url, Map<String, Object> params, boolean useCache,
                                    Type type, ResultCallback<T> callback) {
        String fullUrl = url + "?" + query(params);
        RxUtil.create(new RxUtil.Callback<Object[]>() {
            @Override
            public void doBackground(ObservableEmitter<Object[]> emitter) {
                String body;
                try {
                    body = get(fullUrl);
                } catch (IOException e) {
                    body = useCache ? CACHE.get(fullUrl) : null;
                    if (body == null) {
                        emitter.onNext(new Object[]{false, e.toString(), null});
                        return;
                    }
                }
                JsonObject answer = GSON.fromJson(body, JsonObject.class);
                boolean ok = answer.has("code") && answer.get("code").getAsInt() == 200;
                if (ok && useCache) {
                    CACHE.put(fullUrl, body);
                }
                String msg = answer.has("msg") ? answer.get("msg").getAsString() : "";
                emitter.onNext(new Object[]{ok, msg, ok ? GSON.fromJson(answer.get("data"), type) : null});
            }

            @SuppressWarnings("unchecked")
            @Override
            public void accept(Object[] result) {
                if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                    callback.onResult((Boolean) result[0], (String) result[1], (T) result[2]);
                }
            }
        });
    }

    private static String query(Map<String, Object> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=')
                    .append(Uri.encode(String.valueOf(entry.getValue())));
        }
        return sb.toString();
    }

    private static String get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10_000);
        connection.setReadTimeout(10_000);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return out.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }
}
