/*
 * Groups a list of DiscoverGamesData, which starts empty, with an AdvertisementResponse and a
 * PromoCodeDto that are null until set.
 */
package com.rennotec.pojo;

import com.rennotec.pojo.advertisement.AdvertisementResponse;
import com.rennotec.pojo.discover.PromoCodeDto;

import java.util.ArrayList;
import java.util.List;

public class GamesData {

    public List<DiscoverGamesData> games = new ArrayList<>();

    public AdvertisementResponse ad;

    public PromoCodeDto promo;
}
