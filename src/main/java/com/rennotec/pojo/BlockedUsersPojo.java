/*
 * Response wrapper whose blocked-user list starts empty rather than null.
 */
package com.rennotec.pojo;

import java.util.ArrayList;
import java.util.List;

public class BlockedUsersPojo {
    public Integer statusCode;
    public String message;
    public List<BlockedUserData> data = new ArrayList<>();
}
