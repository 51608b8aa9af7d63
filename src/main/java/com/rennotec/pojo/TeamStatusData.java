/*
 * Groups TeamStatusInvited entries into five lists by status. Each list starts empty, so a new
 * instance can be iterated without null checks. The total, received and remaining amounts are kept
 * as strings.
 */
package com.rennotec.pojo;

import java.util.ArrayList;
import java.util.List;

public class TeamStatusData {
    public List<TeamStatusInvited> invited = new ArrayList<>();
    public List<TeamStatusInvited> joined = new ArrayList<>();
    public List<TeamStatusInvited> requested = new ArrayList<>();
    public List<TeamStatusInvited> paymentPending = new ArrayList<>();
    public List<TeamStatusInvited> standBy = new ArrayList<>();
    public String totalAmount;
    public String receivedAmount;
    public String remainingAmount;
}
