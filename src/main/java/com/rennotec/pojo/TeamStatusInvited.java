/*
 * One member entry with a PlayerId, a header flag, counts and status strings, and a selection
 * flag.
 */
package com.rennotec.pojo;

public class TeamStatusInvited {
    public String _id;
    public PlayerId playerId;
    public boolean showHeader;
    public int totalCount;
    public String status;
    public String paymentStatus;
    public boolean isSelected;
}
