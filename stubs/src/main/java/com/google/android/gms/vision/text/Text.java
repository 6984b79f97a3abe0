// Small stand-in for one recognized line of text.
package com.google.android.gms.vision.text;

public class Text {
    private final String value;

    Text(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
