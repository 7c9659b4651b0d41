/*
 * Rewrites a classes.jar built against the old Android support library so that it refers to the
 * AndroidX classes instead (what Gradle's "jetifier" does). Only constant-pool UTF-8 entries are
 * changed; the constant pool is referenced by index, so entries may change length safely.
 * Usage: java Jetify.java in.jar out.jar
 */
import java.io.*;
import java.util.*;
import java.util.zip.*;

/**
 * MAP order matters: at each position the first entry that matches wins. Longer class entries sit
 * above the package entries that cover them.
 */
public class Jetify {
    // Longest prefixes first, so a class mapping wins over its package mapping.
    static final String[][] MAP = {
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v7/view/ContextThemeWrapper", "androidx/appcompat/view/ContextThemeWrapper"},
        {"android/support/v7/app/", "androidx/appcompat/app/"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/annotation/", "androidx/annotation/"},
    };

    public static void main(String[] args) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                byte[] data = in.readAllBytes();
                if (e.getName().endsWith(".class")) data = rewrite(data);
                // Only the name is copied, so the original compression method, time and extra
                // fields are not kept.
                out.putNextEntry(new ZipEntry(e.getName()));
                out.write(data);
                out.closeEntry();
            }
        }
    }

    /**
     * Scans left to right and swaps every MAP prefix wherever it occurs, including inside
     * descriptors and signatures. For example "Landroid/support/v4/view/ViewPager;" becomes
     * "Landroidx/viewpager/widget/ViewPager;".
     */
    static String map(String s) {
        if (!s.contains("android/support/")) return s;
        StringBuilder b = new StringBuilder();
        int i = 0;
        while (i < s.length()) {
            String hit = null;
            for (String[] m : MAP) if (s.startsWith(m[0], i)) { hit = m[0]; b.append(m[1]); break; }
            if (hit == null) b.append(s.charAt(i++)); else i += hit.length();
        }
        String r = b.toString();
        // A leftover "android/support/" means no entry covered it. The whole run fails rather than
        // write a class that mixes old and new names.
        if (r.contains("android/support/")) throw new IllegalStateException("unmapped: " + s);
        return r;
    }

    static byte[] rewrite(byte[] cls) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(cls));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(in.readInt());            // magic
        out.writeInt(in.readInt());            // minor, major
        int count = in.readUnsignedShort();
        out.writeShort(count);
        // Pool indexes start at 1, so count is one more than the number of slots.
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                // readUTF/writeUTF use the same 2-byte-length modified UTF-8 as the class file. A
                // mapped string over 65535 bytes throws.
                case 1: out.writeUTF(map(in.readUTF())); break;
                case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
                // Long and double constants take two slots, so the next index is skipped.
                case 5: case 6: out.writeLong(in.readLong()); i++; break;
                default: throw new IOException("bad constant tag " + tag);
            }
        }
        in.transferTo(out);                    // the rest refers to the pool by index only
        return bytes.toByteArray();
    }
}
