/*
 * Response wrapper that lists Created entries, with the list starting empty.
 */
package com.rennotec.pojo;

import java.util.ArrayList;
import java.util.List;

public class CreatedGames {

    public Integer statusCode;
    public List<Created> data = new ArrayList<Created>();
    public String message;

}
