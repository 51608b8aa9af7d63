/*
 * Routes a click to a method on GameDetailsInvitationFragment. The fragment and ten views are kept
 * in final fields when the listener is created. Each click passes those same views, plus the
 * clicked view, to that method.
 */
package com.rennotec.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final /* synthetic */ class GameDetailsInvitationFragment$$ExternalSyntheticLambda5 implements View.OnClickListener {
    /**
     * The receiver of each click. f$1 to f$10 exist only to be passed to its method unchanged.
     */
    public final /* synthetic */ GameDetailsInvitationFragment f$0;
    public final /* synthetic */ TextView f$1;
    public final /* synthetic */ EditText f$2;
    public final /* synthetic */ TextView f$3;
    public final /* synthetic */ RelativeLayout f$4;
    public final /* synthetic */ TextView f$5;
    public final /* synthetic */ TextView f$6;
    public final /* synthetic */ RelativeLayout f$7;
    public final /* synthetic */ TextView f$8;
    public final /* synthetic */ TextView f$9;
    public final /* synthetic */ TextView f$10;

    /**
     * Each constructor argument goes into the field with the matching index. onClick relies on
     * that order, so swapping two arguments of the same type, such as two RelativeLayouts, would
     * compile but mix up the views the fragment works on.
     */
    public /* synthetic */ GameDetailsInvitationFragment$$ExternalSyntheticLambda5(GameDetailsInvitationFragment gameDetailsInvitationFragment, TextView textView, EditText editText, TextView textView2, RelativeLayout relativeLayout, TextView textView3, TextView textView4, RelativeLayout relativeLayout2, TextView textView5, TextView textView6, TextView textView7) {
        this.f$0 = gameDetailsInvitationFragment;
        this.f$1 = textView;
        this.f$2 = editText;
        this.f$3 = textView2;
        this.f$4 = relativeLayout;
        this.f$5 = textView3;
        this.f$6 = textView4;
        this.f$7 = relativeLayout2;
        this.f$8 = textView5;
        this.f$9 = textView6;
        this.f$10 = textView7;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view comes after the ten stored views. The listener itself holds no other
        // state, so every click produces an identical call apart from that view.
        this.f$0._lambda$showPaymentDetailsDialog$16$com_rennotec_fragment_GameDetailsInvitationFragment(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, view);
    }
}
