/*
 * Keeps a request's fields and file parts in two insertion-ordered maps, which callers read
 * through read-only views that still show later puts.
 */
package com.yy.android.yymusic.http;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Fields and file parts kept in the order they were put.
 */
public class SimpleRequestParams implements RequestParams {

    private final Map<String, String> params = new LinkedHashMap<String, String>();
    private final Map<String, FilePart> fileParts = new LinkedHashMap<String, FilePart>();

    @Override
    public void put(String key, String value) {
        // A null key or value is dropped silently; putting a key again replaces its value but
        // keeps its first place in the order.
        if (key != null && value != null) {
            params.put(key, value);
        }
    }

    @Override
    public void put(String key, FilePart part) {
        if (key != null && part != null) {
            fileParts.put(key, part);
        }
    }

    @Override
    public Map<String, String> getParams() {
        return Collections.unmodifiableMap(params);
    }

    @Override
    public Map<String, FilePart> getFileParts() {
        return Collections.unmodifiableMap(fileParts);
    }
}
