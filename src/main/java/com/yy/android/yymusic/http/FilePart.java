/*
 * An immutable value that writeMultipart reads: it sends the filename and MIME type in the part
 * header, then streams the file's bytes.
 */
package com.yy.android.yymusic.http;

import java.io.File;

/**
 * A file sent as one part of a multipart/form-data request.
 */
public class FilePart {

    static final String DEFAULT_MIME_TYPE = "application/octet-stream";

    private final File file;
    private final String fileName;
    private final String mimeType;

    /**
     * With no type given, the part is labelled application/octet-stream.
     */
    public FilePart(File file, String fileName) {
        this(file, fileName, DEFAULT_MIME_TYPE);
    }

    public FilePart(File file, String fileName, String mimeType) {
        this.file = file;
        this.fileName = fileName;
        this.mimeType = mimeType;
    }

    public File getFile() {
        return file;
    }

    public String getFileName() {
        return fileName;
    }

    public String getMimeType() {
        return mimeType;
    }
}
