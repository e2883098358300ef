/*
 * Adds nothing to medical_model: the constructor forwards its four arguments in the same order, so
 * the row behaves exactly like its parent.
 */
package com.app.ronproject.firstaidapp.First_Aid;

import com.app.ronproject.firstaidapp.First_Aid.Medical.medical_model;

/**
 * One row of a section menu (first aid, trivia and tips). It is the same row as medical_model:
 * id, name, details and image name, fixed at construction.
 */
public class firstAid_model extends medical_model {
    public firstAid_model(int id, String name, String details, String img) {
        super(id, name, details, img);
    }
}
