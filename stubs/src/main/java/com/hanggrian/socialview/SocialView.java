/*
 * Stand-in for socialview (com.hanggrian.socialview, not served by the registry): a text view that
 * finds #hashtags, @mentions and links in its text, colours them and reports taps on them.
 */
package com.hanggrian.socialview;

import java.util.List;

public interface SocialView {

    void setMentionEnabled(boolean enabled);

    boolean isMentionEnabled();

    void setHashtagEnabled(boolean enabled);

    boolean isHashtagEnabled();

    void setHyperlinkEnabled(boolean enabled);

    boolean isHyperlinkEnabled();

    void setMentionColor(int color);

    int getMentionColor();

    void setHashtagColor(int color);

    int getHashtagColor();

    void setHyperlinkColor(int color);

    int getHyperlinkColor();

    void setOnMentionClickListener(OnClickListener listener);

    OnClickListener getOnMentionClickListener();

    void setOnHashtagClickListener(OnClickListener listener);

    OnClickListener getOnHashtagClickListener();

    void setOnHyperlinkClickListener(OnClickListener listener);

    OnClickListener getOnHyperlinkClickListener();

    /** Mentions in the text, without the '@', each once, in order of appearance. */
    List<String> getMentions();

    /** Hashtags in the text, without the '#', each once, in order of appearance. */
    List<String> getHashtags();

    interface OnClickListener {

        /**
         * A tap on a mention or hashtag (text without its '@' / '#') or on a link (the link text).
         */
        void onClick(SocialView view, CharSequence text);
    }
}
