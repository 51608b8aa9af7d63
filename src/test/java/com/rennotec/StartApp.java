package com.rennotec;

import android.app.Activity;
import android.content.Intent;

import com.rennotec.testing.AppHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The README's start command (not part of the test run): starts the REST stand-in, then an activity
 * (the launcher unless -Dstart.activity names another, with -Dstart.extras="key=value;n:key=1;b:key=true"
 * and a link as its data with -Dstart.data=URI; -Dstart.fragment names a fragment or dialog that nothing in
 * the app creates, shown on that first activity with the extras as its arguments; -Dstart.user="Full Name"
 * starts signed in as a new player of that name; -Dstart.click names the id of a view on the first screen that is
 * tapped once it has loaded, e.g. a tab or the first row of a list),
 * follows the activities it starts (-Dstart.follow, default 3), and leaves each screen as a PNG and a
 * text dump of its visible views in -Dstart.out (default target/screens), drawn at a phone's size (411 x 891 dp),
 * with the dialog or sheet it shows, if any, as NN-Activity-dialog.png and .txt.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        AppHarness.server();
        if (System.getProperty("start.user") != null) {
            AppHarness.signIn(System.getProperty("start.user"));
        }
        // The device plays any video as a two-second clip.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        String name = System.getProperty("start.activity", "com.rennotec.ui.loginsignup.SplashScreenNewActivity");
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
        if (System.getProperty("start.data") != null) {
            intent.setData(android.net.Uri.parse(System.getProperty("start.data")));
        }
        String extras = System.getProperty("start.extras", "");
        for (String pair : extras.split(";")) {
            if (pair.isEmpty()) {
                continue;
            }
            String[] kv = pair.split("=", 2);
            if (kv[0].startsWith("n:")) {
                intent.putExtra(kv[0].substring(2), Integer.parseInt(kv[1]));
            } else if (kv[0].startsWith("b:")) {
                intent.putExtra(kv[0].substring(2), Boolean.parseBoolean(kv[1]));
            } else {
                intent.putExtra(kv[0], kv[1]);
            }
        }
        File out = new File(System.getProperty("start.out", "target/screens"));
        out.mkdirs();
        long wait = Long.getLong("start.wait", 20000L);
        int follow = Integer.getInteger("start.follow", 3);
        for (int step = 0; intent != null && intent.getComponent() != null && step <= follow; step++) {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            String fragment = step == 0 ? System.getProperty("start.fragment") : null;
            if (fragment != null) {
                androidx.fragment.app.FragmentManager fm = ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager();
                androidx.fragment.app.Fragment f = fm.getFragmentFactory().instantiate(activity.getClassLoader(), fragment);
                f.setArguments(intent.getExtras());
                if (f instanceof androidx.fragment.app.DialogFragment) {
                    ((androidx.fragment.app.DialogFragment) f).showNow(fm, fragment);
                } else {
                    fm.beginTransaction().add(android.R.id.content, f).commitNow();
                }
            }
            // The screen's own time runs on (delays, the splash video's timeout) while the
            // stand-in answers in real time; a tap (start.click) comes once it has loaded.
            String click = step == 0 ? System.getProperty("start.click") : null;
            for (int round = 0; round < (click == null ? 1 : 2); round++) {
                if (round == 1) {
                    activity.findViewById(activity.getResources().getIdentifier(click, "id", activity.getPackageName())).performClick();
                }
                for (long t = 0; t < wait; t += 50) {
                    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
                    Thread.sleep(5);
                }
            }
            String base = String.format("%02d-%s", step, cls.getSimpleName());
            android.view.View root = activity.getWindow().getDecorView();
            Files.write(new File(out, base + ".txt").toPath(),
                    AppHarness.dump(root).getBytes(StandardCharsets.UTF_8));
            AppHarness.screenshot(root, new File(out, base + ".png"));
            System.out.println("screen " + base + " -> " + out);
            // A dialog or sheet that the screen shows over itself is a screen of its own.
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                android.view.View top = dialog.getWindow().getDecorView();
                Files.write(new File(out, base + "-dialog.txt").toPath(), AppHarness.dump(top).getBytes(StandardCharsets.UTF_8));
                AppHarness.screenshot(top, new File(out, base + "-dialog.png"));
            }
            intent = AppHarness.nextStarted(activity);
        }
    }
}
