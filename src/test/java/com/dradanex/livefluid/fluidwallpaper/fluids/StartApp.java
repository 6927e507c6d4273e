package com.dradanex.livefluid.fluidwallpaper.fluids;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.startup.InitializationProvider;
import com.dradanex.livefluid.fluidwallpaper.fluids.remote.DataApp;
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.HostNetworkKt;
import com.sun.net.httpserver.HttpServer;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.SampleServer;

/**
 * The app's start, as its host does it (not a test; surefire's default names leave it out): the
 * sample media server starts on this machine, Robolectric creates NMHApp from the manifest, the launcher activity starts, the main looper runs
 * with its delayed posts, and each screen the app opens is started in turn and printed with the
 * texts it shows. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        HttpServer server = SampleServer.start(0, Paths.get("stubs/server/data"));
        DataApp.serverUrl = "http://localhost:" + server.getAddress().getPort() + "/";
        HostNetworkKt.nameHostNetworks(); // a device names its networks; Robolectric's have no name
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(InitializationProvider.class); // Robolectric runs no providers
        System.out.println("application: " + app.getClass().getName());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int screen = 0; intent != null && screen < 8; screen++) {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            List<String> texts = new ArrayList<>();
            collectTexts(activity.getWindow().getDecorView(), texts);
            System.out.println("screen: " + type.getSimpleName() + " " + texts);
            intent = shadowOf(app).getNextStartedActivity();
        }
        server.stop(0);
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
