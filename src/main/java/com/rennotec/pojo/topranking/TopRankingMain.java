/*
 * Envelope pairing a status code and message with the top ranking data.
 */
package com.rennotec.pojo.topranking;

public class TopRankingMain {
    public Integer statusCode;
    public String message;
    public TopRankingData data;
}
