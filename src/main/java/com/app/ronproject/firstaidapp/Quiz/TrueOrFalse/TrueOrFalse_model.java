/*
 * Keeps the answer as text rather than a boolean, so a comparison must use the same spelling and
 * case; the empty constructor leaves both fields null, and id has no getter here.
 */
package com.app.ronproject.firstaidapp.Quiz.TrueOrFalse;

/**
 * One true-or-false statement with its answer, "true" or "false". SQLiteHelper builds it empty and
 * fills it by the setters.
 */
public class TrueOrFalse_model {
    private int id;
    private String question;
    private String answer;
    public TrueOrFalse_model() {
    }
    public TrueOrFalse_model(String question, String answer) {
        this.question = question;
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
    public String getAnswer() {
        return answer;
    }
    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
