/*
 * Passes id, name, details and img to medical_model unchanged and in order, giving the basic life
 * support list a distinct row type with no extra state.
 */
package com.app.ronproject.firstaidapp.First_Aid.basicLife_Support;

import com.app.ronproject.firstaidapp.First_Aid.Medical.medical_model;

/**
 * One list row for the basic life support screen; the same row as medical_model, with a text
 * block, an image name or both.
 */
public class basicLife_Support_model extends medical_model {
    public basicLife_Support_model(int id, String name, String details, String img) {
        super(id, name, details, img);
    }
}
