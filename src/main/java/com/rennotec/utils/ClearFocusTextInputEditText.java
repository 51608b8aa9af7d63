package com.rennotec.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

import com.google.android.material.textfield.TextInputEditText;

/**
 * A TextInputEditText that gives up focus when the user is done with the keyboard: when the
 * keyboard is closed with the back key, and after the IME "done" action. A focused field would
 * otherwise keep its cursor and its TextInputLayout's focused look after the keyboard has gone.
 */
public class ClearFocusTextInputEditText extends TextInputEditText {

    public ClearFocusTextInputEditText(Context context) {
        super(context);
    }

    public ClearFocusTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClearFocusTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // The back key reaches the view before the IME acts on it; the IME still closes, since
        // the event is not consumed here.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            clearFocus();
        }
        return super.onKeyPreIme(keyCode, event);
    }

    @Override
    public void onEditorAction(int actionCode) {
        // An OnEditorActionListener set by the screen runs first, inside super.
        super.onEditorAction(actionCode);
        if (actionCode == EditorInfo.IME_ACTION_DONE) {
            clearFocus();
        }
    }
}
