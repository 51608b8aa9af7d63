/*
 * Base type carrying a single _id string through a getter and setter.
 */
package com.rennotec.pojo.base;

public class BaseData {
    private String _id;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}
