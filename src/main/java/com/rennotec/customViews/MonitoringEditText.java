package com.rennotec.customViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.rennotec.interfaces.OnMonitoringEditTextListener;

import java.util.ArrayList;
import java.util.List;

/**
 * An EditText that tells its listeners when the user cuts, copies or pastes through the text
 * menu, as the OTP screens need to spread a pasted code over their six boxes. The listeners are
 * told after the action has been carried out, so on paste the text is already in the box.
 */
public class MonitoringEditText extends AppCompatEditText {

    private final List<OnMonitoringEditTextListener> listeners = new ArrayList<>();

    public MonitoringEditText(Context context) {
        super(context);
    }

    public MonitoringEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MonitoringEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Adds a listener; one added twice is told once. */
    public void addListener(OnMonitoringEditTextListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        boolean consumed = super.onTextContextMenuItem(id);
        // A copy of the list, as a listener may add listeners while being told.
        List<OnMonitoringEditTextListener> current = new ArrayList<>(listeners);
        if (id == android.R.id.cut) {
            for (OnMonitoringEditTextListener l : current) l.onCut();
        } else if (id == android.R.id.copy) {
            for (OnMonitoringEditTextListener l : current) l.onCopy();
        } else if (id == android.R.id.paste || id == android.R.id.pasteAsPlainText) {
            for (OnMonitoringEditTextListener l : current) l.onPaste();
        }
        return consumed;
    }
}
