/*
 * Callbacks for the "all" and "unread" menu choices, each passing a boolean.
 */
package com.rennotec.interfaces;

public interface OnclickMenuItem {
    void onClickAll(boolean packageDataModel);
    void onClickUnread(boolean packageDataModel);

}
