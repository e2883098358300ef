/*
 * Forwards all four arguments to medical_model in the same order and adds no state, giving the
 * environment list its own row type.
 */
package com.app.ronproject.firstaidapp.First_Aid.Environment;

import com.app.ronproject.firstaidapp.First_Aid.Medical.medical_model;

/**
 * One list row for the environment screen; the same row as medical_model, either a text block or
 * an image name.
 */
public class Environment_model extends medical_model {
    public Environment_model(int id, String name, String details, String img) {
        super(id, name, details, img);
    }
}
