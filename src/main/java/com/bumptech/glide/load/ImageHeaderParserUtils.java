package com.bumptech.glide.load;

import recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import bitmap.RecyclableBufferedInputStream;

import util.ByteBufferUtils;

/**
 * Static helpers that ask each registered header parser in turn and return the first definite
 * answer.
 */
public final class ImageHeaderParserUtils {

    /**
     * Returns -1 for a null stream, or when no parser reports an orientation.
     */
    public static int getOrientation(ArrayPool arrayPool, InputStream inputStream,
            List list) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        // Wraps streams without mark support so the reset after each parser can rewind them.
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        // Parsers may read up to 5 MiB (5242880 bytes) of header; reading past this mark can make
        // reset() fail.
        inputStream.mark(5242880);
        int size = list.size();
        int orientation = -1;
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = (ImageHeaderParser) list.get(i);
            try {
                int parsed = parser.getOrientation(inputStream, arrayPool);
                if (parsed != -1) {
                    orientation = parsed;
                    break;
                }
            } finally {
                // Reset runs even when a parser throws, so the next parser, or the caller, starts
                // reading from the marked position.
                inputStream.reset();
            }
        }
        return orientation;
    }

    public static ImageHeaderParser.ImageType getImageTypeFromStream(ArrayPool arrayPool,
            InputStream inputStream, List list) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        inputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = (ImageHeaderParser) list.get(i);
            try {
                ImageHeaderParser.ImageType type = parser.getType(inputStream);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                inputStream.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Returns UNKNOWN for a null buffer or when every parser returns UNKNOWN; an empty list also
     * gives UNKNOWN.
     */
    public static ImageHeaderParser.ImageType getImageTypeFromBuffer(List<ImageHeaderParser> list,
            ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = list.get(i);
            try {
                ImageHeaderParser.ImageType type = parser.getType(byteBuffer);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // Each parser moves the buffer position; rewinding lets the next parser read from
                // the start.
                ByteBufferUtils.rewind(byteBuffer);
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
