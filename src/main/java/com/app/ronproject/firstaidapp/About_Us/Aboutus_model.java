/*
 * Forwards every argument to medical_model but swaps the last two positions, so img and details
 * land in the right parent fields; passing them in the parent's order would silently mix them up.
 */
package com.app.ronproject.firstaidapp.About_Us;

import com.app.ronproject.firstaidapp.First_Aid.Medical.medical_model;

/**
 * One team member row; the same row as medical_model, but the constructor takes the image name
 * before the details. The name is HTML text, img is a drawable name looked up at run time.
 */
public class Aboutus_model extends medical_model {
    public Aboutus_model(int id, String name, String img, String details) {
        super(id, name, details, img);
    }
}
