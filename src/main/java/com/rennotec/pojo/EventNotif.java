package com.rennotec.pojo;

//EVENT TO DECIDE THE VALUE OF THE NOTIF COUNT
public class EventNotif {

    public Integer count;

    /**
     * count is boxed, so a null count can be passed and kept.
     */
    public EventNotif(Integer count) {
        this.count = count;
    }
}
