// Stand-in for the HttpTool library's listener: an open class whose callbacks all do nothing
// until overridden. HttpTool calls them on the main thread.
package tw.com.tp6gl4cj86.android_http_tool.Listener;

import org.json.JSONObject;

public class HttpListenerAdapter {

    public void onStart() {
    }

    public void onSuccess(String data, String log) {
    }

    public void onSuccess(JSONObject data, String log) {
    }

    public void onFailure(int statusCode, String body, String log) {
    }

    public void onFinished() {
    }
}
