package com.rennotec.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.stubserver.PlayStoreBilling;
import com.rennotec.stubserver.Store;
import com.rennotec.stubserver.StubServer;
import com.rennotec.utils.Constant;
import com.rennotec.utils.GeneralClass;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.BooleanSupplier;

/** Runs the app against the REST stand-in: one server for the JVM, the app's base URL pointed at it. */
public final class AppHarness {
    private static StubServer server;
    private static android.app.Application application;

    private AppHarness() {
    }

    /**
     * Starts the stand-in server once and points the app's REST client at it; each application gets the Play Store's
     * billing stand-in, and has read its remote config.
     */
    public static synchronized StubServer server() {
        if (server == null) {
            try {
                server = StubServer.start(Integer.getInteger("stub.port", 0));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("grintafy.baseUrl", server.baseUrl());
            System.setProperty("giftStore.baseUrl", server.baseUrl() + com.rennotec.stubserver.PaymentEndpoints.GIFT_STORE + "/");
        }
        if (application != RuntimeEnvironment.getApplication()) {
            forgetEarlierApplication();
            installPlayStore();
            // the app reads its remote config once Firebase holds the shipped defaults (utils/Grintafy): this application's reading
            com.rennotec.singletons.DiscoverSingleton.getInstance().coinData = null;
            pumpUntil(() -> com.rennotec.singletons.DiscoverSingleton.getInstance().coinData != null, 10_000);
        }
        return server;
    }

    /** The Play Store's billing service on this application's device: its bind intent resolves to the stand-in and binds it. */
    private static void installPlayStore() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        ComponentName service = PlayStoreBilling.COMPONENT;
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(app.getPackageManager()).addIntentFilterForService(service, new IntentFilter(PlayStoreBilling.BIND));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(PlayStoreBilling.BIND).setPackage(PlayStoreBilling.PACKAGE).setComponent(service), service, new PlayStoreBilling());
    }

    /**
     * Waits, up to 5 s, until the stand-in has answered nothing for the given time, so that the app's threads have
     * posted what it answered to the main looper. Robolectric clears that looper when it drops the test's application;
     * an answer posted after that ran before the next test's application stood, and failed on any text it laid out.
     */
    static void settle(long quietMs) {
        long end = System.currentTimeMillis() + 5_000;
        while (server != null && server.quietMillis() < quietMs && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /**
     * Prefs and LoadingBox keep one instance for the JVM, as for a process on a device; Robolectric
     * makes a new application for each test, so what an earlier test's application left is dropped.
     */
    private static void forgetEarlierApplication() {
        application = RuntimeEnvironment.getApplication();
        try {
            for (String[] field : new String[][]{{"com.rennotec.sharedpreferences.Prefs", "singleton"},
                    {"com.rennotec.utils.LoadingBox", "dialog"}}) {
                java.lang.reflect.Field f = Class.forName(field[0]).getDeclaredField(field[1]);
                f.setAccessible(true);
                f.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A signed-up player on the stand-in server, kept on the device as the one-time-code screen keeps
     * it after a "home" answer (VerifyOTPFragment.openTargetFragment): token, user and login details.
     */
    public static Store.Account signIn(String fullName) {
        Store store = server().store();
        Store.Account account;
        String token;
        synchronized (store) {
            account = store.createAccount();
            store.setPhone(account, "+966", String.format("5%08d", store.accounts().size()));
            store.setUserName(account, fullName.toLowerCase().replaceAll("[^a-z0-9]", "") + account.id.substring(account.id.length() - 6));
            account.profile.addProperty("fullName", fullName);
            account.profile.addProperty("gender", "male");
            account.profile.addProperty("isVerified", true);
            account.profile.addProperty("isAgreeToTerms", true);
            account.profile.addProperty("profileSetUpStep", Store.STEP_COMPLETE);
            token = store.issueToken(account);
        }
        JsonObject data = com.rennotec.stubserver.AuthEndpoints.userData(account, com.rennotec.stubserver.AuthEndpoints.STATUS_HOME, token);
        JsonObject body = new JsonObject();
        body.add("data", data);
        android.content.Context app = RuntimeEnvironment.getApplication();
        // a device has an id (the emulated one has none); the home dashboard sends it
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "0123456789abcdef");
        Prefs.with(app).save("AGREE_TERMS", true);
        Prefs.with(app).save("AcessToken", "bearer " + token);
        Prefs.with(app).save("guest", 0);
        GeneralClass.setIsUserNewToApp(app, false);
        Prefs.with(app).save(Constant.USER_RESPONSE, new Gson().fromJson(body, Register_Pojo.class));
        UserData details = new UserData();
        details.loginDetails = "login";
        Prefs.with(app).save("loginDetails", details);
        // the launcher's splash screen keeps the device language before anything else (SplashScreenNewActivity)
        if (Prefs.with(app).getObject("userData", UserData.class) == null) {
            UserData language = new UserData();
            language.languageID = "EN";
            Prefs.with(app).save("userData", language);
        }
        return account;
    }

    /** The user's pull: the spinner shows and the screen's own refresh listener runs. */
    public static void pullToRefresh(SwipeRefreshLayout swipe) throws ReflectiveOperationException {
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    /** Runs the main looper's due tasks, letting network threads answer, until the condition holds; the looper's clock stays. */
    public static boolean pumpUntil(BooleanSupplier condition, long timeoutMs) {
        return loopUntil(condition, timeoutMs, java.time.Duration.ZERO, 20);
    }

    /** Runs the main looper's due tasks for the given real time; delayed tasks wait, as the looper's clock stays. */
    public static void pump(long ms) {
        pumpUntil(() -> false, ms);
    }

    /**
     * Like pumpUntil, but the main looper's clock moves too, 50 ms for every 10 ms of real time, so the app's
     * delayed work (postDelayed, timers, a video's end) runs while the stand-in answers in real time.
     */
    public static boolean runClockUntil(BooleanSupplier condition, long timeoutMs) {
        return loopUntil(condition, timeoutMs, java.time.Duration.ofMillis(50), 10);
    }

    /** Until the condition holds or the real time is out: moves the main looper's clock by the step, runs its due tasks, sleeps. */
    private static boolean loopUntil(BooleanSupplier condition, long timeoutMs, java.time.Duration clockStep, long sleepMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(clockStep);
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(sleepMs);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    /** The next activity the given one started, or null. */
    public static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** A line a visible view: indent, class, id name, text. */
    public static String dump(View root) {
        StringBuilder out = new StringBuilder();
        dump(root, 0, out);
        return out.toString();
    }

    private static void dump(View v, int depth, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        out.append("  ".repeat(depth)).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                out.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (Resources.NotFoundException ignored) {
                out.append(" #").append(v.getId());
            }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(" \"").append(((TextView) v).getText()).append('"');
        }
        out.append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), depth + 1, out);
            }
        }
    }

    /** Draws the view into a PNG file. */
    public static void screenshot(View root, File file) throws IOException {
        int w = Math.max(root.getWidth(), 1);
        int h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
