/*
 * Starts a LocalDriveServer on a temporary folder, publishes its root URL as the drive.root.url
 * system property, and then builds MainActivity in Robolectric. The decor view is measured and
 * laid out at 1080 by 1920, its visible non-empty texts are printed, and it is drawn into a bitmap
 * saved as target/screenshot.png, with the native graphics mode producing real pixels. The server
 * is stopped in finally, even when building or drawing fails.
 */
package com.norlero.saving.goaltracker;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norlero.saving.goaltracker.activity.MainActivity;
import com.norlero.saving.goaltracker.drive.LocalDriveServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

/**
 * The README's start command (mvn -B test -Dtest=StartApp): runs MainActivity in Robolectric with
 * the local Drive replacement, prints the texts on screen and writes target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        LocalDriveServer drive = LocalDriveServer.start(0, Files.createTempDirectory("drive").toFile());
        // Set before the activity is built, so the app finds the local server when it starts.
        System.setProperty("drive.root.url", drive.getRootUrl());
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            View root = activity.getWindow().getDecorView();
            // The window is never shown on a real display, so the view tree is sized by hand to
            // match the bitmap; without this it may draw at zero size.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            printTexts(root);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The relative path resolves against the working directory, so the target folder must
            // already exist there, as it does under a Maven build.
            File file = new File("target/screenshot.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value of 100 does not change the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + file.getAbsolutePath());
        } finally {
            drive.stop();
        }
    }

    /**
     * Prints only texts that are not empty, and skips any view that is not VISIBLE together with
     * everything under it.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
