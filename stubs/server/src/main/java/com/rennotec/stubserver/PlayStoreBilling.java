package com.rennotec.stubserver;

import android.content.ComponentName;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Stands in for the Play Store's billing service: the service in package com.android.vending that the
 * intent action com.android.vending.billing.InAppBillingService.BIND resolves to, which Google Play
 * Billing's library binds and speaks to over the binder interface
 * com.android.vending.billing.IInAppBillingService. It offers a small catalogue, the premium plans
 * as subscriptions and the coin packs as one-time products, priced in SAR, answering each query
 * with those of the asked ids and type that it has; and it answers unpaid: the player owns
 * nothing, and every purchase is refused with BILLING_UNAVAILABLE, which the library hands to the
 * app's onPurchasesUpdated.
 */
public final class PlayStoreBilling extends Binder {
    public static final String PACKAGE = "com.android.vending";
    public static final String BIND = "com.android.vending.billing.InAppBillingService.BIND";
    public static final ComponentName COMPONENT = new ComponentName(PACKAGE, "com.android.vending.billing.InAppBillingService");

    private static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";
    // the interface's transaction codes: method(apiVersion, packageName, ...)
    private static final int IS_BILLING_SUPPORTED = 1;                 // type
    private static final int GET_BUY_INTENT = 3;                       // sku, type, developerPayload
    private static final int GET_PURCHASES = 4;                        // type, continuationToken
    private static final int GET_BUY_INTENT_EXTRA_PARAMS = 8;          // sku, type, developerPayload, extraParams
    private static final int IS_BILLING_SUPPORTED_EXTRA_PARAMS = 10;   // type, extraParams
    private static final int GET_PURCHASES_EXTRA_PARAMS = 11;          // type, continuationToken, extraParams
    private static final int GET_SKU_DETAILS_EXTRA_PARAMS = 901;       // type, skusBundle, extraParams
    private static final int OK = 0;
    private static final int BILLING_UNAVAILABLE = 3;

    /** Product id to its details, in the JSON shape that the library reads into ProductDetails. */
    private final Map<String, JSONObject> catalogue = new LinkedHashMap<>();

    public PlayStoreBilling() {
        plan("com.grintafy.dreamer", "Dreamer", "monthly", "P1M", 14_990_000L);
        plan("com.grintafy.dreameryearly", "Dreamer", "yearly", "P1Y", 149_990_000L);
        plan("com.grintafy.organizer", "Organizer", "monthly", "P1M", 24_990_000L);
        plan("com.grintafy.organizeryearly", "Organizer", "yearly", "P1Y", 249_990_000L);
        plan("com.grintafy.thegoat", "The GOAT", "monthly", "P1M", 34_990_000L);
        plan("com.grintafy.thegoatyearly", "The GOAT", "yearly", "P1Y", 349_990_000L);
        coins("coins_first", 10_000, 9_990_000L);
        coins("coins_second", 25_000, 19_990_000L);
        coins("coins_third", 60_000, 44_990_000L);
        coins("coins_fourth", 150_000, 99_990_000L);
        coins("coins_fifth", 400_000, 249_990_000L);
    }

    private void plan(String id, String name, String basePlanId, String billingPeriod, long micros) {
        try {
            JSONObject phase = price(micros).put("billingPeriod", billingPeriod).put("billingCycleCount", 0).put("recurrenceMode", 1);
            JSONObject offer = new JSONObject().put("basePlanId", basePlanId).put("offerIdToken", id + ":" + basePlanId)
                    .put("pricingPhases", new JSONArray().put(phase)).put("offerTags", new JSONArray());
            catalogue.put(id, product(id, "subs", name + " (" + basePlanId + ")", name)
                    .put("subscriptionOfferDetails", new JSONArray().put(offer)));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private void coins(String id, int coins, long micros) {
        try {
            catalogue.put(id, product(id, "inapp", String.format(Locale.US, "%,d coins", coins), String.valueOf(coins))
                    .put("oneTimePurchaseOfferDetails", price(micros)));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject product(String id, String type, String title, String name) throws JSONException {
        return new JSONObject().put("productId", id).put("type", type).put("title", title).put("name", name).put("description", title);
    }

    private static JSONObject price(long micros) throws JSONException {
        return new JSONObject().put("priceAmountMicros", micros).put("priceCurrencyCode", "SAR")
                .put("formattedPrice", String.format(Locale.US, "SAR %,.2f", micros / 1_000_000.0));
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
        Bundle answer = new Bundle();
        switch (code) {
            case IS_BILLING_SUPPORTED:
            case IS_BILLING_SUPPORTED_EXTRA_PARAMS:
                read(data);
                reply.writeNoException();
                reply.writeInt(OK);
                return true;
            case GET_SKU_DETAILS_EXTRA_PARAMS: {
                read(data);
                String type = data.readString();
                ArrayList<String> ids = Bundle.CREATOR.createFromParcel(skip(data)).getStringArrayList("ITEM_ID_LIST");
                ArrayList<String> details = new ArrayList<>();
                for (String id : ids) {
                    JSONObject product = catalogue.get(id);
                    if (product != null && product.optString("type").equals(type)) details.add(product.toString());
                }
                answer.putInt("RESPONSE_CODE", OK);
                answer.putStringArrayList("DETAILS_LIST", details);
                break;
            }
            case GET_PURCHASES:
            case GET_PURCHASES_EXTRA_PARAMS:
                // unpaid: the player owns none of the catalogue
                read(data);
                answer.putInt("RESPONSE_CODE", OK);
                answer.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<>());
                answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>());
                answer.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>());
                break;
            case GET_BUY_INTENT:
            case GET_BUY_INTENT_EXTRA_PARAMS:
                read(data);
                answer.putInt("RESPONSE_CODE", BILLING_UNAVAILABLE);
                answer.putString("DEBUG_MESSAGE", "No payment is taken on this device: " + data.readString() + " was not bought");
                break;
            default:
                return super.onTransact(code, data, reply, flags);
        }
        reply.writeNoException();
        reply.writeInt(1);
        answer.writeToParcel(reply, 0);
        return true;
    }

    /** Reads what every call starts with: the interface, the API version and the caller's package. */
    private static void read(Parcel data) {
        data.enforceInterface(DESCRIPTOR);
        data.readInt();
        data.readString();
    }

    /** Past the flag that tells a parcelable argument is present (the library always sends it). */
    private static Parcel skip(Parcel data) {
        data.readInt();
        return data;
    }
}
