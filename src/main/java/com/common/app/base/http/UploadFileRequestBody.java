/*
 * Streams a file as an application/octet-stream request body in 4096-byte chunks. After each chunk
 * it calls the observer's onProgressChange with the bytes written so far and the file length.
 * FileUploadObserver turns those two numbers into a percentage on the main thread.
 */
package com.common.app.base.http;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * Multipart file part that reports how much of the file has been written to the observer.
 */
public class UploadFileRequestBody extends RequestBody {

    private static final int BUFFER_SIZE = 4096;
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/octet-stream");

    private final File mFile;
    private final FileUploadObserver<?> mObserver;

    public UploadFileRequestBody(File file, FileUploadObserver<?> observer) {
        mFile = file;
        mObserver = observer;
    }

    @Override
    public MediaType contentType() {
        return MEDIA_TYPE;
    }

    @Override
    public long contentLength() {
        return mFile.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // The total is taken once from contentLength. For a 10000-byte file the calls report 4096,
        // 8192, then 10000 of 10000, which the observer turns into 40, 81 and 100.
        long total = contentLength();
        long written = 0;
        byte[] buffer = new byte[BUFFER_SIZE];
        try (InputStream in = new FileInputStream(mFile)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                sink.write(buffer, 0, read);
                written += read;
                if (mObserver != null) {
                    mObserver.onProgressChange(written, total);
                }
            }
        }
    }
}
