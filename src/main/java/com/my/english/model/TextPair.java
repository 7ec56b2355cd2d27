package com.my.english.model;

/**
 * Two texts loaded together, such as a jest's content and its title.
 */
public class TextPair {
    private String first;
    private String second;

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public String getSecond() {
        return second;
    }

    public void setSecond(String second) {
        this.second = second;
    }
}
