// Small stand-in for one recognized block of text: its lines in reading order.
package com.google.android.gms.vision.text;

import java.util.List;

public class TextBlock {
    private final List<Text> lines;

    TextBlock(List<Text> lines) {
        this.lines = List.copyOf(lines);
    }

    public List<Text> getComponents() {
        return lines;
    }
}
