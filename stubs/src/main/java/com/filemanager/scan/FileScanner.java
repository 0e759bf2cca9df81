package com.filemanager.scan;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the outside file manager's scanner: walks the shared storage once and keeps the
 * files it found for the file tools; force walks it again.
 */
public final class FileScanner {
    private static List<File> files;

    private FileScanner() {
    }

    public static synchronized List<File> scan(boolean force) {
        if (files == null || force) {
            List<File> found = new ArrayList<>();
            walk(Environment.getExternalStorageDirectory(), found);
            files = found;
        }
        return files;
    }

    private static void walk(File dir, List<File> found) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                walk(child, found);
            } else {
                found.add(child);
            }
        }
    }
}
