/*
 * Follows the launch chain by hand: the launcher intent from the package manager starts
 * SplashActivity, the intent that activity fires is read back from its shadow and used to build
 * MainActivity, and that activity's decor view is drawn into a bitmap of the same size. Native
 * graphics mode is what makes that drawing produce real pixels.
 */
package com.raltaro.devotionalinstrumentalringtones;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric as a phone's launcher would, prints the title it shows and
 * saves the screen to target/screen.png. Not a test: run it with mvn test -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void start() throws Exception {
        // Built from the package's manifest, so it carries the same action and category a launcher
        // would send.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.raltaro.devotionalinstrumentalringtones");
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // Robolectric starts no activity on its own; it only records the intent, and the next line
        // builds MainActivity from it.
        Intent started = shadowOf(splash).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        System.out.println("Title: " + ((TextView) main.findViewById(R.id.textTitle)).getText());
        View screen = main.getWindow().getDecorView();
        // The decor view has a width and height here only because setup() already laid the window
        // out.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: target/screen.png");
    }
}
