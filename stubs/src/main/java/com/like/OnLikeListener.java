/*
 * Stand-in for LikeButton (com.like, not served by the registry): told when a tap toggles the
 * button; the button already shows its new state when this is called.
 */
package com.like;

public interface OnLikeListener {

    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
