// Stand-in for the HttpTool library: a real HTTP POST made with OkHttp. The body is the JSON text
// (application/json) or form fields from the JSONObject's keys. Every callback runs on the main
// thread and goes first to the static listener, then to the request's own listener.
package tw.com.tp6gl4cj86.android_http_tool;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Iterator;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import tw.com.tp6gl4cj86.android_http_tool.Listener.HttpListenerAdapter;

public final class HttpTool {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private static volatile boolean isApplicationJson = false;
    private static volatile HttpListenerAdapter staticListener = null;

    private HttpTool() {
    }

    public static void setIsApplicationJson(boolean applicationJson) {
        isApplicationJson = applicationJson;
    }

    public static void setStaticHttpListenerAdapter(HttpListenerAdapter listener) {
        staticListener = listener;
    }

    public static void post(Context context, final String url, final JSONObject params, final HttpListenerAdapter listener) {
        final JSONObject body = params != null ? params : new JSONObject();
        final Request request;
        try {
            request = new Request.Builder().url(url).post(buildBody(body)).build();
        } catch (IllegalArgumentException e) {
            // A malformed url fails the same way as a network error.
            runOnMain(() -> {
                String log = buildLog(url, body, -1, e.toString());
                each(listener, l -> l.onStart());
                each(listener, l -> l.onFailure(-1, null, log));
                each(listener, l -> l.onFinished());
            });
            return;
        }

        runOnMain(() -> each(listener, l -> l.onStart()));
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                String log = buildLog(url, body, -1, e.toString());
                mainHandler().post(() -> {
                    each(listener, l -> l.onFailure(-1, null, log));
                    each(listener, l -> l.onFinished());
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                int code = response.code();
                String text;
                try (ResponseBody responseBody = response.body()) {
                    text = responseBody != null ? responseBody.string() : "";
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                String log = buildLog(url, body, code, text);
                boolean ok = response.isSuccessful();
                mainHandler().post(() -> {
                    if (ok) {
                        each(listener, l -> l.onSuccess(text, log));
                        each(listener, l -> l.onSuccess(parse(text), log));
                    } else {
                        each(listener, l -> l.onFailure(code, text, log));
                    }
                    each(listener, l -> l.onFinished());
                });
            }
        });
    }

    private static RequestBody buildBody(JSONObject params) {
        if (isApplicationJson) {
            return RequestBody.create(params.toString(), JSON);
        }
        FormBody.Builder form = new FormBody.Builder();
        Iterator<String> keys = params.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            form.add(key, String.valueOf(params.opt(key)));
        }
        return form.build();
    }

    // Parsed anew for each listener, so one listener's changes do not reach the next.
    private static JSONObject parse(String text) {
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }

    private static String buildLog(String url, JSONObject params, int code, String body) {
        return "POST " + url + "\nparams: " + params + "\nstatus: " + code + "\nbody: " + body;
    }

    private interface Delivery {
        void call(HttpListenerAdapter listener);
    }

    private static void each(HttpListenerAdapter listener, Delivery call) {
        HttpListenerAdapter first = staticListener;
        if (first != null) {
            call.call(first);
        }
        if (listener != null) {
            call.call(listener);
        }
    }

    private static Handler mainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler().post(runnable);
        }
    }
}
