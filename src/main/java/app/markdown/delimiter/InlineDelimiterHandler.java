/*
 * Contract for one delimiter kind: its characters, minimum run length, characters consumed per
 * match, and processing of matched nodes.
 */
package app.markdown.delimiter;

import org.commonmark.node.Text;

/**
 * A handler for a delimiter character.
 */
public interface InlineDelimiterHandler {
    char getOpeningCharacter();

    char getClosingCharacter();

    int getMinLength();

    int getDelimiterUse(DelimiterRunView opener, DelimiterRunView closer);

    void process(Text opener, Text closer, int delimiterUse);
}
