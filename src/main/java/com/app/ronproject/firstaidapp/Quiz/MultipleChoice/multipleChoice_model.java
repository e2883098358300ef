/*
 * Holds one question as plain strings. The five-argument constructor sets everything except id,
 * the empty one leaves every field null until the setters run, and id can be written but has no
 * getter in this class.
 */
package com.app.ronproject.firstaidapp.Quiz.MultipleChoice;

/**
 * One multiple-choice question: the question text, three options and the answer, which repeats one
 * option's text. SQLiteHelper builds it empty and fills it by the setters.
 */
public class multipleChoice_model {
    private int id;
    private String question;
    private String optA;
    private String optB;
    private String optC;
    /**
     * To mark an option correct the answer must match optA, optB or optC exactly, including case
     * and spacing; the setters do not check this.
     */
    private String answer;
    public multipleChoice_model() {
    }
    public multipleChoice_model(String question, String optA, String optB, String optC, String answer) {
        this.question = question;
        this.optA = optA;
        this.optB = optB;
        this.optC = optC;
        this.answer = answer;
    }
    public void setId(int id) {
        this.id = id;
    }
    public String getQuestion() {
        return question;
    }
    public void setQuestion(String question) {
        this.question = question;
    }
    public String getOptA() {
        return optA;
    }
    public void setOptA(String optA) {
        this.optA = optA;
    }
    public String getOptB() {
        return optB;
    }
    public void setOptB(String optB) {
        this.optB = optB;
    }
    public String getOptC() {
        return optC;
    }
    public void setOptC(String optC) {
        this.optC = optC;
    }
    public String getAnswer() {
        return answer;
    }
    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
