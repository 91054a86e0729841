/*
 * A host activity that drives FutureSDK the way a game does and records what the SDK reports back.
 * onCreate initialises the SDK and then requests the login. The listener's onEnter submits the
 * role, and the reply to it is recorded too. onResume and onDestroy are handed on to the SDK. The
 * public heard list is appended in arrival order, and ExampleRun polls it to know the flow has
 * finished.
 */
package example;

import android.app.Activity;
import android.os.Bundle;

import com.dalvaren.core.model.FutureUser;
import com.dalvaren.sdk.FutureSDK;

import java.util.ArrayList;
import java.util.List;

/**
 * The game's part, and no more: it starts the SDK, forwards its lifecycle, asks for a login and
 * submits its role once the player enters.
 */
public class ExampleGameActivity extends Activity {
    public final List<String> heard = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FutureSDK.init(this);
        // doLogin comes after init, so the SDK has read its meta-data before the login screen is
        // started.
        FutureSDK.doLogin(this, new FutureSDK.LoginListener() {
            @Override
            public void onEnter() {
                hear("onEnter");
                submitRole();
            }

            @Override
            public void onLogout() {
                hear("onLogout");
            }
        });
    }

    private void submitRole() {
        Bundle role = new Bundle();
        role.putString(FutureUser.ROLE_ID, "1001");
        role.putString(FutureUser.ROLE_NAME, "Hero");
        role.putString(FutureUser.SUBMIT_TYPE, FutureUser.ENTER_SERVER);
        role.putString(FutureUser.ROLE_LEVEL, "1");
        role.putString(FutureUser.ROLE_SERVER_ID, "1");
        role.putString(FutureUser.ROLE_SERVER_NAME, "Server 1");
        FutureSDK.submitRoleInfo(this, role, errorCode -> hear("role info error_code " + errorCode));
    }

    @Override
    protected void onResume() {
        super.onResume();
        FutureSDK.onResume(this);
    }

    @Override
    protected void onDestroy() {
        FutureSDK.onDestroy(this);
        super.onDestroy();
    }

    private void hear(String what) {
        heard.add(what);
        System.out.println("game heard: " + what);
    }
}
