package com.yy.android.yymusic.http;

import java.util.Map;

/**
 * The fields of a request: form or query fields, and file parts that make it a multipart
 * upload.
 */
public interface RequestParams {

    /** A field; a null value leaves the field out. */
    void put(String key, String value);

    /** A file part; a request with file parts is sent as multipart/form-data. */
    void put(String key, FilePart part);

    Map<String, String> getParams();

    Map<String, FilePart> getFileParts();
}
