/*
 * Holds shared registration state in one lazily created instance: the OTP countdown status and
 * timing, lists and strings about countries, and the user's location.
 */
package com.rennotec.singletons;

import android.location.Address;

import java.util.ArrayList;

public class RegisterSingleton {
    private static RegisterSingleton instance;

    private RegisterSingleton() {}

    public static RegisterSingleton getInstance() {
        if (instance == null) {
            instance = new RegisterSingleton();
        }
        return instance;
    }

    public boolean isCounterGoingOn = false;
    /**
     * Both timing values start at 0 until they are set.
     */
    public long verifyOtpScreenExitTime = 0;
    public long timerRemainingTime = 0;
    public ArrayList<String> saudiCountries = new ArrayList<>();
    public String saudi = "";
    public String outsideSaudi = "";
    public Address userLocation;
}
