/*
 * Builds each activity through Robolectric's full setup lifecycle, starting from the launcher
 * intent, after forcing every declared content provider into existence. Whatever intent the built
 * screen starts next becomes the following hop. While it waits for that intent, main-looper time
 * advances one simulated second at a time.
 */
package com.torreza.flashapp.ledflash.ledlight;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as a user would: the manifest's application, then its launcher activity, following each
 * screen that it opens, and prints the screen it reaches. Run by the README's start command
 * (`-Dtest=AppStart`); the name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Android creates the manifest's content providers when the process starts (androidx.startup's,
        // which starts the process lifecycle, among them); Robolectric creates one only when it is asked for.
        for (android.content.pm.ProviderInfo provider : context.getPackageManager()
                .getPackageInfo(context.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS).providers) {
            // Acquiring the client is what makes Robolectric create the provider; the client
            // itself is not used, so it is closed at once.
            context.getContentResolver().acquireContentProviderClient(provider.authority).close();
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity screen = null;
        // Ten hops bound the walk if screens keep opening one another.
        for (int hop = 0; intent != null && hop < 10; hop++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, intent).setup().get();
            System.out.println("Opened screen: " + type.getSimpleName());
            // The condition assigns intent, so after 40 simulated seconds with nothing started it
            // stays null and the outer loop ends on this screen.
            for (int second = 0; second < 40 && (intent = Shadows.shadowOf(screen).getNextStartedActivity()) == null; second++) {
                ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            }
        }
        System.out.println("Reached screen: " + (screen == null ? "none" : screen.getClass().getSimpleName()));
    }
}
