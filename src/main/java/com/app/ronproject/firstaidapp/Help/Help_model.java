/*
 * Keeps two strings that only the constructor sets and that only getters read; with no setters a
 * row cannot change after it is built, and null arguments are stored as given.
 */
package com.app.ronproject.firstaidapp.Help;

/**
 * One contact row: a title (a category or a place) and its details (the numbers, or one number).
 */
public class Help_model {
    private String title;
    private String details;

    public Help_model(String title, String details) {
        this.title = title;
        this.details = details;
    }
    public String getTitle() {
        return title;
    }
    public String getDetails() {
        return details;
    }
}
