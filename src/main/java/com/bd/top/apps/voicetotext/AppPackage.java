/*
 * Builds one static string by joining LetterTable's one-character fields in a fixed order, with
 * its dot field between the parts. Traced through the table's values, the sequence spells
 * com.bd.top.apps.voicetotext, which is the same text as the package declaration above.
 */
package com.bd.top.apps.voicetotext;

/**
 * The value is fixed once, when this class is initialized, from LetterTable's fields at that
 * moment. Those fields are non-final statics, so a change to one of them before this class loads
 * changes the result, while later changes do not.
 */
public class AppPackage {
    // Package name assembled letter by letter.
    static String packageName= com.bd.top.apps.voicetotext.LetterTable.letterC+
            com.bd.top.apps.voicetotext.LetterTable.letterO+
            com.bd.top.apps.voicetotext.LetterTable.letterM+
            com.bd.top.apps.voicetotext.LetterTable.dot+
            com.bd.top.apps.voicetotext.LetterTable.letterB+
            com.bd.top.apps.voicetotext.LetterTable.letterD+
            com.bd.top.apps.voicetotext.LetterTable.dot+
            com.bd.top.apps.voicetotext.LetterTable.letterT+
            com.bd.top.apps.voicetotext.LetterTable.letterO+
            com.bd.top.apps.voicetotext.LetterTable.letterP+
            com.bd.top.apps.voicetotext.LetterTable.dot+
            com.bd.top.apps.voicetotext.LetterTable.letterA+
            com.bd.top.apps.voicetotext.LetterTable.letterP+
            com.bd.top.apps.voicetotext.LetterTable.letterP+
            com.bd.top.apps.voicetotext.LetterTable.letterS+
            com.bd.top.apps.voicetotext.LetterTable.dot+
            com.bd.top.apps.voicetotext.LetterTable.letterV+
            com.bd.top.apps.voicetotext.LetterTable.letterO+
            com.bd.top.apps.voicetotext.LetterTable.letterI+
            com.bd.top.apps.voicetotext.LetterTable.letterC+
            com.bd.top.apps.voicetotext.LetterTable.letterE+
            com.bd.top.apps.voicetotext.LetterTable.letterT+
            com.bd.top.apps.voicetotext.LetterTable.letterO+
            com.bd.top.apps.voicetotext.LetterTable.letterT+
            com.bd.top.apps.voicetotext.LetterTable.letterE+
            com.bd.top.apps.voicetotext.LetterTable.letterX+
            com.bd.top.apps.voicetotext.LetterTable.letterT;
}
