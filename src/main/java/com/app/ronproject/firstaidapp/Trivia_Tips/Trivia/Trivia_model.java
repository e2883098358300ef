/*
 * Passes its four arguments to Emergencies_model in order and fixes the fifth to an empty string
 * for every page.
 */
package com.app.ronproject.firstaidapp.Trivia_Tips.Trivia;

import com.app.ronproject.firstaidapp.First_Aid.Emergencies.Emergencies_model;

/**
 * One trivia page; the same entry as Emergencies_model (id, name, image name, details) with no
 * child variant.
 */
public class Trivia_model extends Emergencies_model {
    public Trivia_model(String id, String name, String image, String details) {
        super(id, name, image, details, "");
    }
}
