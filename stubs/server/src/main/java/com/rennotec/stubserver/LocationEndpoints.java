/*
 * Part of the stand-in for the app's REST backend: the country and city lists
 * (countryList / cityList -> pojo CountryPojo, apiGetCitiesList / apiGetAllCities -> pojo CityList;
 * each entry a pojo Datum with _id, en, ar and, for countries, the ISO name code).
 */
package com.rennotec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Locale;

public final class LocationEndpoints {

    private final Store store;

    public LocationEndpoints(Store store) {
        this.store = store;
    }

    public void register(Router router) {
        router.get("player/countryList", this::countryList);
        router.get("player/citiesList", this::citiesList);
        router.get("player/getAllCites", this::allCities);
    }

    /** GET player/countryList: all countries, sorted by English name. */
    Reply countryList(Request req) {
        JsonArray data = new JsonArray();
        synchronized (store) {
            store.countries().stream()
                    .sorted((a, b) -> a.get("en").getAsString().compareToIgnoreCase(b.get("en").getAsString()))
                    .forEach(c -> data.add(c.deepCopy()));
        }
        return Reply.ok(data.size() + " countries", data);
    }

    /**
     * GET player/citiesList?countryId=ID: the cities of one country (the country may also be
     * named by its code, e.g. countryId=SA); without countryId, all cities. An optional
     * "search" narrows by name.
     */
    Reply citiesList(Request req) {
        String countryId = req.trimmed("countryId");
        String search = req.trimmed("search");
        List<JsonObject> cities;
        synchronized (store) {
            if (countryId == null) {
                cities = store.allCities();
            } else {
                JsonObject country = store.country(countryId);
                if (country == null) {
                    for (JsonObject c : store.countries()) {
                        if (c.get("code").getAsString().equalsIgnoreCase(countryId)) country = c;
                    }
                }
                if (country == null) throw ApiException.notFound("Unknown country " + countryId);
                cities = store.cities(country.get("_id").getAsString());
            }
            return Reply.ok("Cities", filter(cities, search));
        }
    }

    /** GET player/getAllCites (apiGetAllCities): every city, for a logged-in player. */
    Reply allCities(Request req) {
        store.requireAccount(req);
        synchronized (store) {
            return Reply.ok("Cities", filter(store.allCities(), req.trimmed("search")));
        }
    }

    private static JsonArray filter(List<JsonObject> cities, String search) {
        JsonArray data = new JsonArray();
        String q = search == null ? null : search.toLowerCase(Locale.ROOT);
        for (JsonObject c : cities) {
            if (q == null || c.get("en").getAsString().toLowerCase(Locale.ROOT).contains(q)
                    || c.get("ar").getAsString().contains(search)) {
                data.add(c.deepCopy());
            }
        }
        return data;
    }
}
