/*
 * Holds one title string, set in the constructor and read back by getTitles when a row is drawn.
 */
package com.cyreren.mathematicalformulas.model;

/**
 * One row of a list: the title that the row shows and that is passed on as the heading.
 */
public class ModelList {

    String titles;

    public ModelList(String titles) {
        this.titles = titles;
    }

    public String getTitles() {
        return titles;
    }
}
