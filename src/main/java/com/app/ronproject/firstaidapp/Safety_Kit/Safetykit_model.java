/*
 * Forwards id, name, image and details in order and always passes an empty string as
 * Emergencies_model's fifth argument, for every item.
 */
package com.app.ronproject.firstaidapp.Safety_Kit;

import com.app.ronproject.firstaidapp.First_Aid.Emergencies.Emergencies_model;

/**
 * One safety kit item; the same entry as Emergencies_model with no child variant, so it is
 * Serializable and a list of these can travel in the details screen's arguments Bundle.
 */
public class Safetykit_model extends Emergencies_model {
    public Safetykit_model(String id, String name, String image, String details) {
        super(id, name, image, details, "");
    }
}
