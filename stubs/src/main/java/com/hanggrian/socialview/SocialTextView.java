/*
 * Stand-in for socialview (com.hanggrian.socialview, not served by the registry): a TextView whose
 * mentions, hashtags and links are coloured and clickable (see SocialViewHelper). A tap on a marked
 * word goes to its listener; any other tap is handled as by a plain TextView.
 */
package com.hanggrian.socialview;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

public class SocialTextView extends AppCompatTextView implements SocialView {

    private final SocialViewHelper helper;
    private ClickableSpan pressedSpan;

    public SocialTextView(Context context) {
        this(context, null);
    }

    public SocialTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SocialTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper = new SocialViewHelper(this);
        // Goes through the helper's watcher, so text from the layout is marked too.
        setText(getText());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            pressedSpan = spanAt(event);
            if (pressedSpan != null) {
                return true;
            }
        } else if (pressedSpan != null) {
            if (action == MotionEvent.ACTION_UP) {
                ClickableSpan span = pressedSpan;
                pressedSpan = null;
                if (span == spanAt(event)) {
                    span.onClick(this);
                }
                return true;
            }
            if (action == MotionEvent.ACTION_CANCEL) {
                pressedSpan = null;
                return true;
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    private ClickableSpan spanAt(MotionEvent event) {
        if (getLayout() == null) {
            return null;
        }
        int offset = getOffsetForPosition(event.getX(), event.getY());
        return SocialViewHelper.spanAt(getText(), offset);
    }

    @Override public void setMentionEnabled(boolean enabled) { helper.setMentionEnabled(enabled); }

    @Override public boolean isMentionEnabled() { return helper.isMentionEnabled(); }

    @Override public void setHashtagEnabled(boolean enabled) { helper.setHashtagEnabled(enabled); }

    @Override public boolean isHashtagEnabled() { return helper.isHashtagEnabled(); }

    @Override public void setHyperlinkEnabled(boolean enabled) { helper.setHyperlinkEnabled(enabled); }

    @Override public boolean isHyperlinkEnabled() { return helper.isHyperlinkEnabled(); }

    @Override public void setMentionColor(int color) { helper.setMentionColor(color); }

    @Override public int getMentionColor() { return helper.getMentionColor(); }

    @Override public void setHashtagColor(int color) { helper.setHashtagColor(color); }

    @Override public int getHashtagColor() { return helper.getHashtagColor(); }

    @Override public void setHyperlinkColor(int color) { helper.setHyperlinkColor(color); }

    @Override public int getHyperlinkColor() { return helper.getHyperlinkColor(); }

    @Override public void setOnMentionClickListener(SocialView.OnClickListener l) { helper.setOnMentionClickListener(l); }

    @Override public SocialView.OnClickListener getOnMentionClickListener() { return helper.getOnMentionClickListener(); }

    @Override public void setOnHashtagClickListener(SocialView.OnClickListener l) { helper.setOnHashtagClickListener(l); }

    @Override public SocialView.OnClickListener getOnHashtagClickListener() { return helper.getOnHashtagClickListener(); }

    @Override public void setOnHyperlinkClickListener(SocialView.OnClickListener l) { helper.setOnHyperlinkClickListener(l); }

    @Override public SocialView.OnClickListener getOnHyperlinkClickListener() { return helper.getOnHyperlinkClickListener(); }

    @Override public List<String> getMentions() { return helper.getMentions(); }

    @Override public List<String> getHashtags() { return helper.getHashtags(); }
}
