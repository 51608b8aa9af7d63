package com.rennotec.games;

import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.OrderSummaryPojo;

import java.io.IOException;
import java.util.HashMap;

import retrofit2.Response;

/** Books through the app's own REST declarations, as another player's device would. */
final class FieldApi {
    private FieldApi() {
    }

    /** A one-time booking paid on site; date is the JSON list of day millis, time the slot. */
    static void book(String token, JsonObject field, String date, String time) throws IOException {
        book(token, field, date, time, false);
    }

    /** The same, asking for the field's G-Live camera. */
    static void book(String token, JsonObject field, String date, String time, boolean glive) throws IOException {
        HashMap<String, String> q = new HashMap<>();
        q.put("groundId", field.get("_id").getAsString());
        q.put("date", date);
        q.put("bookingType", "ONE");
        q.put("time", time);
        Response<OrderSummaryPojo> summary = RestClient.getClient().apiGetOrderSummary(token, "", q).execute();
        assertTrue("summary " + summary.code(), summary.isSuccessful());
        HashMap<String, String> b = new HashMap<>();
        b.put("bookingId", summary.body().data.bookingId);
        b.put("paymentType", "ZERO_PAYMENT");
        b.put("paymentMode", "CASH");
        b.put("enableGLive", String.valueOf(glive));
        assertTrue(RestClient.getClient().apiFinalBookingStep(token, "", b).execute().isSuccessful());
    }
}
