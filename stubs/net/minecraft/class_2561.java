// Stand-in for Minecraft's Text: a literal, its formatting and the texts appended to it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2561 {
    final String content;
    class_124 formatting;
    final List<class_2561> siblings = new ArrayList<>();

    private class_2561(String content) { this.content = content; }

    public static class_2561 method_43470(String content) { return new class_2561(content); }

    /**
     * Keeps one formatting, replacing any earlier one; Minecraft merges formattings into the
     * style.
     */
    public class_2561 method_27692(class_124 formatting) {
        this.formatting = formatting;
        return this;
    }

    public class_2561 method_10852(class_2561 sibling) {
        siblings.add(sibling);
        return this;
    }

    public String getString() {
        StringBuilder text = new StringBuilder(content);
        siblings.forEach(sibling -> text.append(sibling.getString()));
        return text.toString();
    }
}
