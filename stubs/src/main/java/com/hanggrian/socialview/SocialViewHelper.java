/*
 * Stand-in for socialview (com.hanggrian.socialview, not served by the registry): the shared work of
 * SocialTextView and SocialAutoCompleteTextView. Each text change re-finds mentions, hashtags and
 * links with regular expressions and marks them with coloured, clickable spans.
 */
package com.hanggrian.socialview;

import android.text.Editable;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SocialViewHelper implements TextWatcher {

    /** '#' or '@' not preceded by a word character, then letters, digits, '_' (and inner dots). */
    static final Pattern HASHTAG = Pattern.compile("(?<![\\p{L}\\p{N}_])#([\\p{L}\\p{N}_]+)");
    static final Pattern MENTION =
            Pattern.compile("(?<![\\p{L}\\p{N}_])@([\\p{L}\\p{N}_]+(?:\\.[\\p{L}\\p{N}_]+)*)");
    static final Pattern HYPERLINK = Patterns.WEB_URL;

    private final TextView view;
    private final SocialView socialView;

    private boolean mentionEnabled = true;
    private boolean hashtagEnabled = true;
    private boolean hyperlinkEnabled = true;
    private int mentionColor;
    private int hashtagColor;
    private int hyperlinkColor;
    private SocialView.OnClickListener mentionListener;
    private SocialView.OnClickListener hashtagListener;
    private SocialView.OnClickListener hyperlinkListener;

    public <V extends TextView & SocialView> SocialViewHelper(V view) {
        this.view = view;
        this.socialView = view;
        int linkColor = view.getLinkTextColors() != null
                ? view.getLinkTextColors().getDefaultColor() : view.getCurrentTextColor();
        mentionColor = linkColor;
        hashtagColor = linkColor;
        hyperlinkColor = linkColor;
        view.addTextChangedListener(this);
    }

    public boolean isMentionEnabled() { return mentionEnabled; }

    public void setMentionEnabled(boolean enabled) { mentionEnabled = enabled; refresh(); }

    public boolean isHashtagEnabled() { return hashtagEnabled; }

    public void setHashtagEnabled(boolean enabled) { hashtagEnabled = enabled; refresh(); }

    public boolean isHyperlinkEnabled() { return hyperlinkEnabled; }

    public void setHyperlinkEnabled(boolean enabled) { hyperlinkEnabled = enabled; refresh(); }

    public int getMentionColor() { return mentionColor; }

    public void setMentionColor(int color) { mentionColor = color; refresh(); }

    public int getHashtagColor() { return hashtagColor; }

    public void setHashtagColor(int color) { hashtagColor = color; refresh(); }

    public int getHyperlinkColor() { return hyperlinkColor; }

    public void setHyperlinkColor(int color) { hyperlinkColor = color; refresh(); }

    public SocialView.OnClickListener getOnMentionClickListener() { return mentionListener; }

    public void setOnMentionClickListener(SocialView.OnClickListener l) { mentionListener = l; }

    public SocialView.OnClickListener getOnHashtagClickListener() { return hashtagListener; }

    public void setOnHashtagClickListener(SocialView.OnClickListener l) { hashtagListener = l; }

    public SocialView.OnClickListener getOnHyperlinkClickListener() { return hyperlinkListener; }

    public void setOnHyperlinkClickListener(SocialView.OnClickListener l) { hyperlinkListener = l; }

    public List<String> getMentions() {
        return find(MENTION, view.getText());
    }

    public List<String> getHashtags() {
        return find(HASHTAG, view.getText());
    }

    /** The social span at a character offset of the text, or null. */
    static ClickableSpan spanAt(CharSequence text, int offset) {
        if (!(text instanceof Spanned) || offset < 0) {
            return null;
        }
        SocialSpan[] spans = ((Spanned) text).getSpans(offset, offset, SocialSpan.class);
        for (SocialSpan span : spans) {
            int start = ((Spanned) text).getSpanStart(span);
            int end = ((Spanned) text).getSpanEnd(span);
            if (offset >= start && offset < end) {
                return span;
            }
        }
        return null;
    }

    private static List<String> find(Pattern pattern, CharSequence text) {
        Set<String> found = new LinkedHashSet<>();
        if (text != null) {
            Matcher m = pattern.matcher(text);
            while (m.find()) {
                found.add(m.group(1));
            }
        }
        return new ArrayList<>(found);
    }

    /** Re-marks the current text, e.g. after a colour or flag changed. */
    private void refresh() {
        CharSequence text = view.getText();
        if (text instanceof Spannable) {
            mark((Spannable) text);
            view.invalidate();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        mark(s);
    }

    private void mark(Spannable text) {
        for (SocialSpan old : text.getSpans(0, text.length(), SocialSpan.class)) {
            text.removeSpan(old);
        }
        List<int[]> taken = new ArrayList<>();
        if (mentionEnabled) {
            Matcher m = MENTION.matcher(text);
            while (m.find()) {
                add(text, m.start(), m.end(), m.group(1), Kind.MENTION, taken);
            }
        }
        if (hashtagEnabled) {
            Matcher m = HASHTAG.matcher(text);
            while (m.find()) {
                add(text, m.start(), m.end(), m.group(1), Kind.HASHTAG, taken);
            }
        }
        if (hyperlinkEnabled) {
            Matcher m = HYPERLINK.matcher(text);
            while (m.find()) {
                int start = m.start();
                // An address like name@host.com is no link; neither is the text right after '@'/'#'.
                if (start > 0 && (text.charAt(start - 1) == '@' || text.charAt(start - 1) == '#')) {
                    continue;
                }
                add(text, start, m.end(), m.group(), Kind.HYPERLINK, taken);
            }
        }
    }

    private void add(Spannable text, int start, int end, String value, Kind kind, List<int[]> taken) {
        for (int[] range : taken) {
            if (start < range[1] && end > range[0]) {
                return;
            }
        }
        taken.add(new int[]{start, end});
        text.setSpan(new SocialSpan(kind, value), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private enum Kind { MENTION, HASHTAG, HYPERLINK }

    private final class SocialSpan extends ClickableSpan {

        private final Kind kind;
        private final String value;

        SocialSpan(Kind kind, String value) {
            this.kind = kind;
            this.value = value;
        }

        @Override
        public void onClick(View widget) {
            SocialView.OnClickListener listener;
            switch (kind) {
                case MENTION:
                    listener = mentionListener;
                    break;
                case HASHTAG:
                    listener = hashtagListener;
                    break;
                default:
                    listener = hyperlinkListener;
                    break;
            }
            if (listener != null) {
                listener.onClick(socialView, value);
            }
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            switch (kind) {
                case MENTION:
                    paint.setColor(mentionColor);
                    paint.setUnderlineText(false);
                    break;
                case HASHTAG:
                    paint.setColor(hashtagColor);
                    paint.setUnderlineText(false);
                    break;
                default:
                    paint.setColor(hyperlinkColor);
                    paint.setUnderlineText(true);
                    break;
            }
        }
    }
}
