/*
 * Callbacks for the next item, an error, and completion while fetching the user's gallery.
 */
package com.rennotec.interfaces;

public interface OnFetchUserGalleryListener {
    void onNext();

    void onError(Throwable e);

    void onComplete();
}
