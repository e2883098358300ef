/*
 * Hands its arguments to medical_model with img and details swapped back into the parent's order;
 * the row keeps no fields of its own.
 */
package com.app.ronproject.firstaidapp.First_Aid.Trauma;

import com.app.ronproject.firstaidapp.First_Aid.Medical.medical_model;

/**
 * One list row for the trauma screen; the same row as medical_model, but the constructor takes
 * the image name before the details.
 */
public class Trauma_model extends medical_model {
    public Trauma_model(int id, String name, String img, String details) {
        super(id, name, details, img);
    }
}
