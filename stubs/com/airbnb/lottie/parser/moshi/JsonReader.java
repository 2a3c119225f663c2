// Stand-in for Lottie's JSON reader (not served), as far as the scale parser reads it: peek tells
// the next token, beginArray/endArray open and close an array, nextDouble reads a number, hasNext
// tells whether more values follow and skipValue skips one.
package com.airbnb.lottie.parser.moshi;

import java.io.IOException;

public abstract class JsonReader {
    public enum Token {
        BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT
    }

    public abstract Token peek() throws IOException;

    public abstract void beginArray() throws IOException;

    public abstract void endArray() throws IOException;

    public abstract double nextDouble() throws IOException;

    public abstract boolean hasNext() throws IOException;

    public abstract void skipValue() throws IOException;
}
