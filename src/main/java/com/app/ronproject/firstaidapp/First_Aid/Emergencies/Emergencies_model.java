/*
 * Holds one emergency entry: an id, a display name, a base drawable name, adult instructions and
 * child instructions, all fixed by the constructor.
 */
package com.app.ronproject.firstaidapp.First_Aid.Emergencies;

import java.io.Serializable;

/**
 * Serializable so a list of entries can travel in a fragment Bundle, which Emergencies_details
 * reads back with getSerializable.
 */
public class Emergencies_model implements Serializable{

    private String id;
    private String name;
    private String image;
    private String details;
    private String child_details;

    public Emergencies_model(String id, String name, String image, String details, String child_details) {
        this.id=id;
        this.name=name;
        this.image = image;
        this.details = details;
        this.child_details=child_details;
    }

    /**
     * An empty string marks an entry with no child variant; Emergencies_details then hides its
     * child button.
     */
    public String getChild_details() {
        return child_details;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getDetails() {
        return details;
    }
}
