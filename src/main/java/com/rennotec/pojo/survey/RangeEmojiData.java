/*
 * Serializable pair of a display text and an emoji image URL.
 */
package com.rennotec.pojo.survey;

import java.io.Serializable;

public class RangeEmojiData implements Serializable  {
    public String text;
    public String emojiUrl;
}
