// Stands in for the stark framework's content API client: GET the URL, JSON into beans, result on the main thread.
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.net.*;
import java.util.*;
import java.util.concurrent.*;

import k5.ResultCallback;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

public class StkResApi {
    // One thread: requests run, and answer, in the order they were made.
    private static final ExecutorService EXEC = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("page", String.valueOf(page));
        m.put("pageSize", String.valueOf(pageSize));
        return m;
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params, ResultCallback<List<StkResBean>> cb) {
        get(owner, url, params, cb, new TypeToken<List<StkResBean>>() {}.getType());
    }

    public static void getChildTagList(LifecycleOwner owner, String url, Map<String, String> params, ResultCallback<List<StkTagResBean>> cb) {
        get(owner, url, params, cb, new TypeToken<List<StkTagResBean>>() {}.getType());
    }

    private static <T> void get(LifecycleOwner owner, String url, Map<String, String> params, ResultCallback<T> cb, Type type) {
        EXEC.execute(() -> {
            boolean ok = false;
            String msg;
            T data = null;
            try {
                String host = System.getProperty("stk.res.host");
                StringBuilder u = new StringBuilder(host == null || host.isEmpty() ? url : host + new URL(url).getFile());
                char sep = u.indexOf("?") < 0 ? '?' : '&';
                for (Map.Entry<String, String> e : params.entrySet()) {
                    u.append(sep).append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
                    sep = '&';
                }
                HttpURLConnection c = (HttpURLConnection) new URL(u.toString()).openConnection();
                c.setConnectTimeout(10000);
                c.setReadTimeout(10000);
                try {
                    String body = new String((c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()).readAllBytes(), "UTF-8");
                    JsonObject o = new Gson().fromJson(body, JsonObject.class);
                    msg = o.get("msg").getAsString();
                    if (o.get("code").getAsInt() == 0) {
                        data = new Gson().fromJson(o.get("data"), type);
                        ok = true;
                    }
                } finally {
                    c.disconnect();
                }
            } catch (Exception e) {
                msg = e.toString();
            }
            boolean fOk = ok;
            String fMsg = msg;
            T fData = data;
            MAIN.post(() -> {
                if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) cb.onResult(fOk, fMsg, fData);
            });
        });
    }
}
