/*
 * ResponseReader wraps any Reader with buffering and adds up the characters returned by its
 * three-argument read. readAll drains the stream through that same read, so afterwards
 * getByteCount equals the body's length in chars. ALDatabase reads both its settings file and
 * string downloads with readAll.
 */
package com.sydalio.android;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;

/**
 * Helpers for reading server responses.
 */
public class OverlayUtils {
    /**
     * Reads a response body and counts the characters read.
     */
    public static class ResponseReader extends BufferedReader {
        public long byteCount = 0;

        public ResponseReader(Reader in) {
            super(in);
        }

        @Override
        public int read(char[] buffer, int offset, int length) throws IOException {
            int n = super.read(buffer, offset, length);
            // End of stream (-1) and empty reads add nothing to the count.
            if (n > 0) byteCount += n;
            return n;
        }

        public String readAll() throws IOException {
            StringBuilder body = new StringBuilder();
            char[] buffer = new char[8192];
            int n;
            // Reads until end of stream; the 8192-char buffer only limits the size of each chunk,
            // not of the body.
            while ((n = read(buffer, 0, buffer.length)) > 0) {
                body.append(buffer, 0, n);
            }
            return body.toString();
        }

        public long getByteCount() {
            return byteCount;
        }
    }
}
