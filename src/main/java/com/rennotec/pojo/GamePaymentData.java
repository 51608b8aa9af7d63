/*
 * Records a payment for a game and keeps every amount as a string. It is Serializable for Java
 * serialization.
 */
package com.rennotec.pojo;

import java.io.Serializable;

public class GamePaymentData implements Serializable {

    public String gameId;
    public String amountPaid;
    public String paymentMethod;
    public String totalAmountPaid;

}
