/*
 * Static helpers that shorten a string to a maximum length, marking the cut with "...". ellipsize
 * keeps the start of the string, and abbreviate can also cut from a chosen offset, adding "..." at
 * the front and, when needed, at the end. The constructor throws, so the class cannot be
 * instantiated.
 */
package com.zalrivex.helpers.strings;

/**
 * Utility methods for working with Strings.
 */

public class Strings {

    private Strings() {
        throw new AssertionError("No instances of this class are allowed!");
    }

    public static String ellipsize(String string, int maxCharacters) {
        if (maxCharacters < 3) {
            throw new IllegalArgumentException("maxCharacters must be at least 3 because the ellipsis already take up 3 characters");
        }

        if (string == null || string.length() <= maxCharacters) {
            return string;
        }

        // Example: ellipsize("abcdefgh", 5) keeps 5-3=2 characters and returns "ab...".
        return string.substring(0, maxCharacters - 3) + "...";
    }


    public static String abbreviate(String str, int maxWidth) {
        return abbreviate(str, 0, maxWidth);
    }

    public static String abbreviate(String str, int offset, int maxWidth) {

        if (str == null) {
            return null;
        }

        if (maxWidth < 4) {
            throw new IllegalArgumentException("Minimum abbreviation width is 4");
        }

        if (str.length() <= maxWidth) {
            return str;
        }

        if (offset > str.length()) {
            offset = str.length();
        }

        // If fewer than maxWidth-3 characters remain after the offset, the offset moves left so
        // that exactly that many remain.
        if (str.length() - offset < maxWidth - 3) {
            offset = str.length() - (maxWidth - 3);
        }
        // An offset within the first four characters is treated as no offset. Example:
        // abbreviate("abcdefghij", 6) returns "abc...".
        if (offset <= 4) {
            return str.substring(0, maxWidth - 3) + "...";
        }
        if (maxWidth < 7) {
            throw new IllegalArgumentException("Minimum abbreviation width with offset is 7");
        }
        if (offset + maxWidth - 3 < str.length()) {
            // When text remains on both sides, the tail after the offset is abbreviated again with
            // 3 fewer characters, leaving room for the leading "...".
            return "..." + abbreviate(str.substring(offset), maxWidth - 3);
        }
        return "..." + str.substring(str.length() - (maxWidth - 3));
    }

}
