/*
 * Callbacks for a post clicked by position and for a deleted post.
 */
package com.rennotec.interfaces;

public interface OnUserPostClickListener {
    void onUserPostClick(int position);
    void onPostDeleted();
}
