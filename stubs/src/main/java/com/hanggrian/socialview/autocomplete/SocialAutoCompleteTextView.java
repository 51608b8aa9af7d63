/*
 * Stand-in for socialview-autocomplete (com.hanggrian.socialview.autocomplete, not served by the
 * registry): an editable SocialView that suggests completions while a @mention or #hashtag is typed.
 * The word after the '@' or '#' before the cursor is filtered through the mention or hashtag
 * adapter; a chosen suggestion replaces that word, followed by a space.
 */
package com.hanggrian.socialview.autocomplete;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.MultiAutoCompleteTextView;

import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;

import com.hanggrian.socialview.SocialView;
import com.hanggrian.socialview.SocialViewHelper;

import java.util.List;

public class SocialAutoCompleteTextView extends AppCompatMultiAutoCompleteTextView
        implements SocialView {

    private SocialViewHelper helper;
    private ArrayAdapter<?> mentionAdapter;
    private ArrayAdapter<?> hashtagAdapter;

    public SocialAutoCompleteTextView(Context context) {
        super(context);
        init();
    }

    public SocialAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SocialAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        helper = new SocialViewHelper(this);
        setTokenizer(new SymbolTokenizer());
        // Goes through the helper's watcher, so text from the layout is marked too.
        setText(getText());
    }

    public void setMentionAdapter(ArrayAdapter<?> adapter) {
        mentionAdapter = adapter;
        // AutoCompleteTextView filters only once it has an adapter; the right one is picked per word.
        if (getAdapter() == null && adapter != null) {
            setAdapter(adapter);
        }
    }

    public void setHashtagAdapter(ArrayAdapter<?> adapter) {
        hashtagAdapter = adapter;
        if (getAdapter() == null && adapter != null) {
            setAdapter(adapter);
        }
    }

    /** The adapter for the word before the cursor, by the symbol in front of it, or null. */
    private ArrayAdapter<?> adapterForTokenAt(CharSequence text, int tokenStart) {
        if (helper == null || tokenStart <= 0 || tokenStart > text.length()) {
            return null;
        }
        char symbol = text.charAt(tokenStart - 1);
        if (symbol == '@' && isMentionEnabled()) {
            return mentionAdapter;
        }
        if (symbol == '#' && isHashtagEnabled()) {
            return hashtagAdapter;
        }
        return null;
    }

    @Override
    public boolean enoughToFilter() {
        int end = getSelectionEnd();
        if (end < 0) {
            return false;
        }
        CharSequence text = getText();
        int start = new SymbolTokenizer().findTokenStart(text, end);
        return adapterForTokenAt(text, start) != null && end - start >= getThreshold();
    }

    @Override
    protected void performFiltering(CharSequence text, int start, int end, int keyCode) {
        ArrayAdapter<?> adapter = adapterForTokenAt(text, start);
        if (adapter == null) {
            return;
        }
        ListAdapter current = getAdapter();
        if (current != adapter) {
            setAdapter(adapter);
        }
        super.performFiltering(text, start, end, keyCode);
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

    /**
     * A token is the run of non-space characters right after an '@' or '#' that starts a word; the
     * symbol itself stays in the text when the token is replaced.
     */
    static final class SymbolTokenizer implements MultiAutoCompleteTextView.Tokenizer {

        @Override
        public int findTokenStart(CharSequence text, int cursor) {
            int i = cursor;
            while (i > 0) {
                char c = text.charAt(i - 1);
                if (Character.isWhitespace(c)) {
                    return cursor;
                }
                if (c == '@' || c == '#') {
                    boolean wordStart = i - 1 == 0 || Character.isWhitespace(text.charAt(i - 2));
                    return wordStart ? i : cursor;
                }
                i--;
            }
            return cursor;
        }

        @Override
        public int findTokenEnd(CharSequence text, int cursor) {
            int i = cursor;
            int length = text.length();
            while (i < length && !Character.isWhitespace(text.charAt(i))) {
                i++;
            }
            return i;
        }

        @Override
        public CharSequence terminateToken(CharSequence text) {
            int i = text.length();
            if (i > 0 && Character.isWhitespace(text.charAt(i - 1))) {
                return text;
            }
            if (text instanceof Spanned) {
                SpannableString terminated = new SpannableString(text + " ");
                TextUtils.copySpansFrom((Spanned) text, 0, text.length(), Object.class, terminated, 0);
                return terminated;
            }
            return text + " ";
        }
    }
}
