/*
 * Holds app-wide discover and home screen state in one lazily created instance: feature switches,
 * home data, challenge data, stores, banners, coin and game data, VAT, currency conversion, and
 * the pricing of the ticket being paid for. Screens read and write the public fields directly, and
 * no method here checks their values.
 */
package com.rennotec.singletons;

import com.rennotec.ConfigModel.CoinDataResponse;
import com.rennotec.ConfigModel.GameDataResponse;
import com.rennotec.pojo.DataPojo;
import com.rennotec.pojo.DiscoverChallengeData;
import com.rennotec.pojo.ResalStores;
import com.rennotec.pojo.request.Coins;
import com.rennotec.pojo.request.Gplus;

import java.util.ArrayList;
import java.util.Map;

public class DiscoverSingleton {
    private static DiscoverSingleton instance;

    private DiscoverSingleton() {}

    /**
     * Creates the instance on first use and returns that same object afterward, so every caller
     * shares the fields below.
     */
    public static DiscoverSingleton getInstance() {
        if (instance == null) {
            instance = new DiscoverSingleton();
        }
        return instance;
    }

    public DataPojo homeApiData;
    public boolean showAchievement = false;
    public boolean showLiveStream = false;
    public boolean isWorkoutEnabled = false;
    public boolean isTryOutEnabled = false;
    public boolean isStcPayEnabled = false;
    public boolean gPlusForCashGame = false;
    /**
     * Unlike the flags around it, this one has no initializer, so it starts false by Java's
     * default.
     */
    public boolean grintafyPlus;
    public ArrayList<DiscoverChallengeData> challengeData;
    public boolean isUpcomingGliveGames = false;
    public boolean isAcademyEnabled = false;
    public ArrayList<String> whiteListUrls;
    public boolean isPhoneNumberMandatory = false;
    public boolean isSummaryRating = false;
    public boolean showFields = false;
    public boolean isHideRating = false;
    public boolean showMarket = false;

    public String socialLink;
    /**
     * These two strings start empty rather than null, while socialLink starts null.
     */
    public String sampleCamp = "";
    public String packageName = "";
    public ArrayList<ResalStores> stores = new ArrayList<>();
    public Gplus gplus;
    public Coins coins;
    public GameDataResponse gameData;
    public boolean expandLookingFor = false;

    public ArrayList<String> banners = new ArrayList<>();

    public float aspectRatio = 0f;
    public boolean isEgyptUser = false;
    public boolean isRegistrationSkipped = false;

    public CoinDataResponse coinData;

    public double vatPercentage = 0.00d;
    /**
     * Starts true, while most other flags here start false.
     */
    public boolean isAchievementSeen = true;

    public Map<String,Integer> currencyToCoin;

    public boolean dataEnter = false;

    /**
     * The figures of the game ticket being bought, as the payment dialog of the game detail screen
     * sets them: the promo code entered, and the discounted total, STC fee and VAT it gives.
     */
    public GamePayment game = new GamePayment();

    /**
     * Plain holder with no logic; promoId starts as an empty string, and the other three fields
     * are null until set.
     */
    public static class GamePayment {
        public String promoId = "";
        public String grandTotal;
        public String stcFee;
        public String vat;
    }

}
