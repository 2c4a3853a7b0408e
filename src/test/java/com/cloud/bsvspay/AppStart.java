/*
 * Launches the app as the home screen would and reports the screen it settles on. The server
 * starts first, the launcher activity is found through the package manager, and each activity the
 * current one starts is followed until none has been started for three seconds or thirty seconds
 * have passed. The final screen's text is printed and its drawing saved as target/screen.png.
 */
package com.cloud.bsvspay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command (README): starts the server stand-in, launches the manifest's launcher activity,
 * follows the screens it opens until they settle, prints the screen showing and saves it as a PNG.
 * Kept out of the normal test run; run it with mvn -q test -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        AppDriver.server();
        Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // Takes the first activity that answers MAIN/LAUNCHER in this package; if there is none,
        // get(0) throws.
        ResolveInfo launcher = context.getPackageManager().queryIntentActivities(main, 0).get(0);
        main.setClassName(context, launcher.activityInfo.name);
        @SuppressWarnings("unchecked")
        Activity activity = AppDriver.launch((Class<? extends Activity>) Class.forName(launcher.activityInfo.name), main);
        long settledSince = System.currentTimeMillis();
        long end = settledSince + 30000;
        // Each pass idles about 200 ms, because the condition never holds, then starts any
        // activity just launched. A new screen resets the three-second quiet window, so screens
        // opened at 1 s and 2 s end the loop near 5 s.
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - settledSince < 3000) {
            AppDriver.idleUntil(() -> false, 200);
            Activity next = AppDriver.follow(activity);
            if (next != null) {
                activity = next;
                settledSince = System.currentTimeMillis();
            }
        }
        System.out.println("Showing: " + activity.getClass().getName());
        System.out.println(AppDriver.screenText(activity));
        View decor = activity.getWindow().getDecorView();
        // Measuring and laying out exactly at the bitmap's 720×1280 size makes the drawing fill
        // it.
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // folder is missing.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/screen.png");
    }
}
