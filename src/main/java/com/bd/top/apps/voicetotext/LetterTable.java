/*
 * Single-character static strings, some letters and a dot, joined by AppPackage. They are
 * non-final, so they are read when AppPackage initializes rather than inlined as constants.
 */
package com.bd.top.apps.voicetotext;

public class LetterTable {
    static String letterC="c";
    static String letterO="o";
    static String letterM="m";
    static String dot=".";
    static String letterB="b";
    static String letterD="d";
    static String letterT="t";
    static String letterP="p";
    static String letterS="s";
    static String letterV="v";
    static String letterI="i";
    static String letterX="x";
    static String letterA="a";
    static String letterL="l";
    static String letterE="e";

}
