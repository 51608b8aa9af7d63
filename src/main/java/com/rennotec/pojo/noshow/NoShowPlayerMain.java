/*
 * Response wrapper whose player list starts empty rather than null.
 */
package com.rennotec.pojo.noshow;

import java.util.ArrayList;
import java.util.List;

public class NoShowPlayerMain {
    public Integer statusCode;
    public String message;
    public List<NoShowPlayerData> data = new ArrayList<>();
}
