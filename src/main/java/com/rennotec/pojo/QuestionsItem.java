/*
 * Declares public fields for one question: a NameData name, start and end RangeEmojiData, and a
 * list of AnswerQuiz answers. The boxed fields and answers stay null until they are assigned.
 */
package com.rennotec.pojo;

import com.rennotec.pojo.quiz.AnswerQuiz;
import com.rennotec.pojo.survey.RangeEmojiData;

import java.io.Serializable;
import java.util.List;

public class QuestionsItem implements Serializable {
    public com.rennotec.pojo.survey.NameData name;
    public RangeEmojiData startEmoji;
    public RangeEmojiData endEmoji;
    public Boolean optional = null;
    public String _id = null;
    public String type = null;
    public List<AnswerQuiz> answers = null;

}
