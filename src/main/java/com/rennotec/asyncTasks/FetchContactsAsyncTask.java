package com.rennotec.asyncTasks;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.ContactsContract;

import androidx.core.content.ContextCompat;

import com.rennotec.network.RestClient;
import com.rennotec.network.RetrofitUtils;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.utils.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Syncs the phone book with the backend so that friends already on the app can be suggested.
 * Off the main thread it reads every contact's name and phone numbers, writes them as JSON
 * ({@code [{"name":…,"phone":…}, …]}, one entry per distinct number) into contacts.json inside
 * cache/contacts.zip, and uploads that zip to player/v2/syncContacts as the multipart part
 * "contactsFile", with "count" holding the number of entries. Needs READ_CONTACTS, which the
 * caller has checked; without it nothing is sent.
 */
@SuppressWarnings("deprecation")
public class FetchContactsAsyncTask extends AsyncTask<Void, Void, Boolean> {

    private static final String TAG = "FetchContactsAsyncTask";

    private final Context context;

    public FetchContactsAsyncTask(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        if (context == null || ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        try {
            Map<String, String> contacts = readContacts();
            if (contacts.isEmpty()) {
                return true;
            }
            File zip = writeZip(contacts);
            HashMap<String, RequestBody> parts = new HashMap<>();
            parts.put("contactsFile" + RetrofitUtils.CreateFileNameZip(zip), RetrofitUtils.ZiptoRequestBody(zip));
            parts.put("count", RetrofitUtils.StringtoRequestBody(String.valueOf(contacts.size())));
            Prefs prefs = Prefs.with(context);
            Response<ResponseBody> response = RestClient.getClient().apiSyncContactsV2(
                    prefs.getString("AcessToken", ""), prefs.getString("appCheckToken", ""), parts).execute();
            if (response.body() != null) {
                response.body().close();
            }
            if (response.errorBody() != null) {
                response.errorBody().close();
            }
            //noinspection ResultOfMethodCallIgnored
            zip.delete();
            return response.isSuccessful();
        } catch (IOException | JSONException | RuntimeException e) {
            Log.e(TAG, "Contact sync failed", e);
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean synced) {
        Log.d(TAG, "Contacts synced: " + synced);
    }

    /** Distinct phone numbers (digits and a leading +) mapped to the contact name. */
    private Map<String, String> readContacts() {
        Map<String, String> contacts = new LinkedHashMap<>();
        String[] projection = {
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER
        };
        try (Cursor cursor = context.getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC")) {
            if (cursor == null) {
                return contacts;
            }
            int nameColumn = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
            int numberColumn = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            while (cursor.moveToNext() && !isCancelled()) {
                String number = normalise(cursor.getString(numberColumn));
                if (number.isEmpty() || contacts.containsKey(number)) {
                    continue;
                }
                String name = cursor.getString(nameColumn);
                contacts.put(number, name == null ? "" : name);
            }
        }
        return contacts;
    }

    private static String normalise(String number) {
        if (number == null) {
            return "";
        }
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < number.length(); i++) {
            char c = number.charAt(i);
            if (Character.isDigit(c) || (c == '+' && digits.length() == 0)) {
                digits.append(c);
            }
        }
        return digits.toString();
    }

    private File writeZip(Map<String, String> contacts) throws IOException, JSONException {
        JSONArray array = new JSONArray();
        for (Map.Entry<String, String> entry : contacts.entrySet()) {
            array.put(new JSONObject().put("name", entry.getValue()).put("phone", entry.getKey()));
        }
        File zip = new File(context.getCacheDir(), "contacts.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("contacts.json"));
            out.write(array.toString().getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        return zip;
    }
}
