/*
 * Callbacks for a comment added, deleted or liked by id, and for a reply deleted.
 */
package com.rennotec.interfaces;

public interface OnCommentListener {
    void onCommentAdded();
    void onCommentDeleted(int comment_id);
    void onCommentLike(int comment_id);
    void onReplytDeleted();

}
