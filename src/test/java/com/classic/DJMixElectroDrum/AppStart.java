/*
 * Boots the app as a launcher would. The test checks the Application class, resolves the launcher
 * intent from the merged manifest, takes that activity through setup (create, start, resume,
 * visible) and renders its decor view into a PNG. Native graphics mode makes the drawing produce
 * real pixels.
 */
package com.classic.DJMixElectroDrum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.classic.DJMixElectroDrum.activity.FirstActivity2;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start here: Robolectric is its host. It starts the activity that the manifest's
 * launcher entry names, inside YourApplication, and saves the screen that opens as
 * target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void startsTheLauncherActivity() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof YourApplication);

        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        // Fails as soon as the manifest's launcher entry names a different activity.
        assertEquals(FirstActivity2.class.getName(), launch.getComponent().getClassName());

        // The class is loaded by name, so the test starts whatever the manifest names rather than
        // a fixed class.
        Activity home = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        View screen = home.getWindow().getDecorView();
        assertTrue(home.findViewById(R.id.iv_1).isShown());

        // Setup has already laid out the decor view, so its size is that of the emulated screen.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // A relative path, so the target folder must exist under the working directory, or
        // FileOutputStream throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
