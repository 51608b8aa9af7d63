/*
 * Gathers a user's game lists, such as played, upcoming, created and requested, each paired with
 * an int count, plus quiz answers and section flags.
 */
package com.rennotec.pojo;

import com.rennotec.pojo.quiz.AnswerQuiz;

import java.util.ArrayList;
import java.util.List;

public class MyGameData {
    public Boolean bookings;
    public Boolean camps;
    public Boolean games;
    public Boolean payments;
    public Boolean tryouts;
    public Boolean likedFields;
    /**
     * The chained assignment sets both likedFields and likedVideos to false, while the other
     * Boolean flags start null.
     */
    public Boolean likedVideos = likedFields = false;
    public List<Created> created = new ArrayList<>();
    /**
     * Counts are separate fields starting at 0; nothing here keeps them in step with the sizes of
     * their lists.
     */
    public int createdCount = 0;
    public int count = 0;
    public List<AnswerQuiz> correct = new ArrayList<>();
    public List<AnswerQuiz> incorrect = new ArrayList<>();

    public List<Created> gameData = new ArrayList<>();

    public List<Created> requested = new ArrayList<>();
    public int requestedCount = 0;

    public List<Created> request = new ArrayList<>();
    public int requestCount = 0;
    public int paymentPendingCount = 0;

    public List<Created> played = new ArrayList<>();
    public int playedCount = 0;

    public List<Created> upcoming = new ArrayList<>();
    public int upcomingCount = 0;

}
