/*
 * Holds an order's gross amounts with their VAT parts, derives net amounts and VAT totals from
 * them, and carries booking details.
 */
package com.rennotec.pojo;

import java.util.ArrayList;
import java.util.List;

public class OrderSummaryData{

	public double price= 0.0, priceVat, onlineFee, onlineFeeVat, downpayment, downpaymentVat;

	/**
	 * Net is gross minus its VAT, e.g. price 115 and priceVat 15 give 100.
	 */
	public double getFullPriceWithoutVat(){
		return price - priceVat;
	}

	public double getDownPaymentPriceWithoutVat(){
		return downpayment - downpaymentVat;
	}

	public double getOnlineFeePriceWithoutVat(){
		return onlineFee - onlineFeeVat;
	}

	public double getTotalVatOnFullPrice(){
		return priceVat + onlineFeeVat;
	}

	/**
	 * Adds the online fee VAT to the down payment VAT, e.g. 3 plus 0.75 gives 3.75.
	 */
	public double getTotalVatOnDownPayment(){
		return downpaymentVat + onlineFeeVat;
	}

	public boolean fullPayment, noPayment, downPayment, onlinePayment, gLiveExists;
	public String name;
	public String bookingId = "", time;
	public Integer count;
	public String slotDuration;
	public List<String> date = new ArrayList<>();
	public String promoId;
	public String guardName = "", guardContactNo = "";
}
