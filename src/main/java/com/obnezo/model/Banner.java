package com.obnezo.model;

/**
 * One banner of the image slider, read from the server's JSON.
 */
public class Banner {

    private String image = "";

    /**
     * The image's URL.
     */
    public String getImage() {
        return image;
    }
}
