package com.renlera.lordayyappaswamyphotosnew;

/**
 * One cell of the grid: the URL of its image.
 */
public class Custom_Items {

    private final String image;

    public Custom_Items(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }
}
