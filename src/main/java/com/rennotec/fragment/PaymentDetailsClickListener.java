/*
 * Forwards a click on a payment-details view to the fragment's handlePaymentDetailsClick. It
 * passes along the fixed set of views captured when the listener was created. The fragment and all
 * ten views are held in final fields, so an instance always acts on the same views.
 */
package com.rennotec.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class PaymentDetailsClickListener implements View.OnClickListener {
    public final GameDetailSendRequestFragment fragment;

    public final TextView firstTextView;

    public final EditText editText;

    public final TextView secondTextView;

    public final RelativeLayout firstLayout;

    public final TextView thirdTextView;

    public final TextView fourthTextView;

    public final RelativeLayout secondLayout;

    public final TextView fifthTextView;

    public final TextView sixthTextView;

    public final TextView seventhTextView;


    /**
     * No argument is checked, so the fragment and views reach the handler exactly as given, nulls
     * included.
     */
    public PaymentDetailsClickListener(GameDetailSendRequestFragment fragment, TextView firstTextView, EditText editText, TextView secondTextView, RelativeLayout firstLayout, TextView thirdTextView, TextView fourthTextView, RelativeLayout secondLayout, TextView fifthTextView, TextView sixthTextView, TextView seventhTextView) {
        this.fragment = fragment;
        this.firstTextView = firstTextView;
        this.editText = editText;
        this.secondTextView = secondTextView;
        this.firstLayout = firstLayout;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.secondLayout = secondLayout;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.seventhTextView = seventhTextView;
    }


    @Override
    public final void onClick(View it) {
        // The arguments follow the constructor's order, with the clicked view appended last. The
        // handler's parameter list must keep that order.
        this.fragment.handlePaymentDetailsClick(this.firstTextView, this.editText, this.secondTextView, this.firstLayout, this.thirdTextView, this.fourthTextView, this.secondLayout, this.fifthTextView, this.sixthTextView, this.seventhTextView, it);
    }
}
