/*
 * Holds one row of the medical list: an id, a name, a details string the adapter renders as HTML,
 * and a drawable name it resolves to an image; there are no setters.
 */
package com.app.ronproject.firstaidapp.First_Aid.Medical;

public class medical_model {
    private int id;
    private String name;
    private String details;
    private String img;
    public medical_model(int id, String name, String details, String img) {
        this.id = id;
        this.name = name;
        this.details = details;
        this.img = img;
    }
    public String getDetails() {
        return details;
    }
    public String getImg() {
        return img;
    }
    public String getName() {
        return name;
    }
    public int getId() {
        return id;
    }
}
