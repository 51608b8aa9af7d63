package com.rennotec.chat;

import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;

import io.socket.client.IO;
import io.socket.client.Socket;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The other player of a chat: a second socket.io client on the stand-in, as another device. */
final class ChatPeer {
    final Store.Account account;
    final Socket socket;
    /** Every event received, as "event" plus its payload. */
    final List<JSONObject> received = new CopyOnWriteArrayList<>();

    ChatPeer(Store.Account account) {
        this.account = account;
        IO.Options options = new IO.Options();
        options.forceNew = true;
        options.query = "accessToken=" + AppHarness.server().store().issueToken(account);
        socket = IO.socket(java.net.URI.create(AppHarness.server().baseUrl()), options);
        for (String event : new String[]{"sendMessage", "sendToGroup", "sendGroupMessage", "isTypingForAll", "reamsgStatusdChat"}) {
            socket.on(event, args -> {
                try {
                    received.add(new JSONObject(args[0].toString()).put("event", event));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            });
        }
        socket.connect();
        AppHarness.pumpUntil(socket::connected, 10_000);
    }

    /** Signs the player in on this device, which has English picked as its language. */
    static Store.Account signInHere(String fullName) {
        Store.Account me = AppHarness.signIn(fullName);
        com.rennotec.sharedpreferences.UserData language = new com.rennotec.sharedpreferences.UserData();
        language.languageID = "EN";
        com.rennotec.sharedpreferences.Prefs.with(org.robolectric.RuntimeEnvironment.getApplication()).save("userData", language);
        return me;
    }

    /**
     * Taps the item of the popup menu on screen (androidx's PopupMenu, which Robolectric does not
     * track): the menu's list is found among the window's root views.
     */
    static void clickMenuItem(int itemId) {
        AppHarness.pump(100);
        java.util.List<android.view.View> roots = org.robolectric.util.ReflectionHelpers.getField(
                android.view.WindowManagerGlobal.getInstance(), "mViews");
        for (int r = roots.size() - 1; r >= 0; r--) {
            android.widget.ListView list = listIn(roots.get(r));
            if (list == null) continue;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                Object item = list.getAdapter().getItem(i);
                if (item instanceof android.view.MenuItem && ((android.view.MenuItem) item).getItemId() == itemId) {
                    list.performItemClick(list.getChildAt(i), i, list.getAdapter().getItemId(i));
                    AppHarness.pump(100);
                    return;
                }
            }
        }
        throw new AssertionError("No menu on screen with item " + itemId);
    }

    private static android.widget.ListView listIn(android.view.View v) {
        if (v instanceof android.widget.ListView) return (android.widget.ListView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.widget.ListView found = listIn(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Whether the chat list, scrolled to its end, shows the text. */
    static boolean chatShows(android.app.Activity a, String text) {
        androidx.recyclerview.widget.RecyclerView list = a.findViewById(com.rennotec.R.id.rvChat);
        if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            AppHarness.pump(30);
        }
        return AppHarness.dump(a.getWindow().getDecorView()).contains("\"" + text + "\"");
    }

    /** Emits an event with the fields given as key, value pairs, adding sender and date. */
    void emit(String event, Object... keyValues) {
        try {
            JSONObject o = new JSONObject().put("senderId", account.id).put("type", "text")
                    .put("date", System.currentTimeMillis());
            for (int i = 0; i < keyValues.length; i += 2) o.put((String) keyValues[i], keyValues[i + 1]);
            boolean[] acked = {false};
            socket.emit(event, o, (io.socket.client.Ack) args -> acked[0] = true);
            AppHarness.pumpUntil(() -> acked[0], 10_000);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The text of the last received event of that name, or null. */
    String lastText(String event) {
        String text = null;
        for (JSONObject o : received) if (event.equals(o.optString("event"))) text = o.optString("text");
        return text;
    }

    /** A GET on the stand-in as the given player, e.g. what another device of theirs would read. */
    static String get(Store.Account player, String pathAndQuery) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(
                    AppHarness.server().baseUrl() + pathAndQuery).openConnection();
            c.setRequestProperty("authorization", "bearer " + AppHarness.server().store().issueToken(player));
            return new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** A form POST on the stand-in as the given player, answering the body. */
    static String post(Store.Account player, String path, String... form) {
        try {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < form.length; i += 2) {
                body.append(i == 0 ? "" : "&").append(form[i]).append('=')
                        .append(java.net.URLEncoder.encode(form[i + 1], java.nio.charset.StandardCharsets.UTF_8));
            }
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(
                    AppHarness.server().baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("authorization", "bearer " + AppHarness.server().store().issueToken(player));
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(body.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    void close() {
        socket.disconnect();
    }
}
