/*
 * Plays the example game end to end in one Robolectric test. The server's URL goes into the
 * application's meta-data, ExampleGameActivity is built, and the login activity it started is
 * built from that same intent. The test then taps tourist login and Start Game. Between steps,
 * waitUntil pumps the main looper so that callbacks posted by background work reach the
 * activities.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import com.dalvaren.core.tool.PrefsTool;
import com.dalvaren.sdk.FutureLoginActivity;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import platform.PlatformServer;

/**
 * Runs the example game with Robolectric as the Android host, against the platform server
 * stand-in: the player logs in as a tourist and enters the game.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleRun {

    @Test
    public void run() throws Exception {
        try (PlatformServer server = new PlatformServer(0)) {
            // The game's manifest meta-data points the SDK at the server.
            Application app = RuntimeEnvironment.getApplication();
            Bundle metaData = new Bundle();
            metaData.putString("Future.apiUrl", server.url());
            // This must happen before buildActivity, because the game's onCreate calls
            // FutureSDK.init, which reads this meta-data.
            shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;

            ActivityController<ExampleGameActivity> game = Robolectric.buildActivity(ExampleGameActivity.class).setup();
            FutureLoginActivity login = Robolectric.buildActivity(FutureLoginActivity.class,
                    shadowOf(game.get()).getNextStartedActivity()).setup().get();
            // The setting arrives from the server after init, so the tap waits until the setting
            // allows tourist login.
            waitUntil(() -> PrefsTool.INSTANCE.getSDKSetting().isTouristLogin());

            // The player's taps on the SDK's login screen.
            login.binding.LoginLayout.TouristLogin.performClick();
            waitUntil(() -> PrefsTool.INSTANCE.isLogined());
            System.out.println("logged in as " + PrefsTool.INSTANCE.getAccount());
            login.binding.LoginedLayout.StartGame.performClick();
            // Two entries are expected: onEnter, then the reply to the role that onEnter
            // submitted.
            waitUntil(() -> game.get().heard.size() == 2);
            game.pause().stop().destroy();
        }
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the example did not get there in time");
            }
            // The condition is checked before each idle, so one already met returns at once; after
            // 10 seconds the run fails.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }
}
