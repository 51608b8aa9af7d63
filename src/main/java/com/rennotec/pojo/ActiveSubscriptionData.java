/*
 * Subscription record with expiry and renew flags, time left, and join and expiry dates as
 * strings.
 */
package com.rennotec.pojo;

public class ActiveSubscriptionData {
    public String _id;
    public boolean expired;
    public boolean renew;
    public long timeLeft;
    public String joinDate;
    public String expiryDate;
}
