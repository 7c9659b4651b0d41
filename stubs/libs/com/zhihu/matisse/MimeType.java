/* Small working replacement of Matisse's API used by this project: picks through the system picker. */
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

/** Media types a picker may offer. */
public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png"),
    MPEG("video/mpeg"),
    MP4("video/mp4"),
    QUICKTIME("video/quicktime"),
    THREEGPP("video/3gpp"),
    MKV("video/x-matroska"),
    WEBM("video/webm"),
    AVI("video/avi");

    private final String mimeTypeName;

    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }

    public static Set<MimeType> of(MimeType type, MimeType... rest) {
        return EnumSet.of(type, rest);
    }

    public static Set<MimeType> ofVideo() {
        EnumSet<MimeType> videos = EnumSet.noneOf(MimeType.class);
        for (MimeType t : values()) {
            if (t.mimeTypeName.startsWith("video/")) videos.add(t);
        }
        return videos;
    }

    @Override
    public String toString() {
        return mimeTypeName;
    }
}
