/*
 * Callbacks that start an STC Pay payment of a tournament entry fee in a given currency with a
 * promo code, and that report a joined player with notification data, a promo code and an msisdn.
 */
package com.rennotec.interfaces;

import com.rennotec.pojo.NotificationData;
import com.rennotec.pojo.discover.PromoCodeDto;

public interface OnInitialiseStcPayTransactionListener
{
    void onInitStcPayTransaction(
        int tournamentId, String entryFee, String currency, PromoCodeDto promoCodeDto);
    void onPlayerJoined(
        NotificationData notificationData, PromoCodeDto promoCodeDto, String msisdn
    );
}
