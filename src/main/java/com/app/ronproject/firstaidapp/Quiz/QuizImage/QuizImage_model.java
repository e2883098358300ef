/*
 * Adds no fields: the drawable name is stored in the inherited question field, so getQuestion
 * returns the image name and setQuestion sets it.
 */
package com.app.ronproject.firstaidapp.Quiz.QuizImage;

import com.app.ronproject.firstaidapp.Quiz.MultipleChoice.multipleChoice_model;

/**
 * One image question; the same entry as multipleChoice_model, with a drawable name in place of the
 * question text.
 */
public class QuizImage_model extends multipleChoice_model {
    public QuizImage_model() {
    }
    public QuizImage_model(String image, String optA, String optB, String optC, String answer) {
        super(image, optA, optB, optC, answer);
    }
}
