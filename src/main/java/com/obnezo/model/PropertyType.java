package com.obnezo.model;

/**
 * A property type (or a service type) from the master-data cache, and whether a list shows it
 * checked.
 */
public class PropertyType {

    private int id;
    private String name;
    private boolean checked;

    public PropertyType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }
}
