/*
 * Copies the content behind a result intent's URI into a fixed-named cache file, returning that
 * file's absolute path, or null when there is no URI or anything fails.
 */
package com.example.fileimporter;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class FileImporter {
    public static String copyUriToCache(Activity activity, Intent data) {
        try {
            Uri uri = data.getData();
            if (uri == null) return null;

            Context context = activity.getApplicationContext();
            ContentResolver resolver = context.getContentResolver();
            InputStream in = resolver.openInputStream(uri);
            // The name is fixed, so each import overwrites the previous copy.
            File cacheFile = new File(context.getCacheDir(), "imported_file.mtrsrepaint");

            // Both streams close here, even when copying throws.
            try (in; OutputStream out = new FileOutputStream(cacheFile)) {
                byte[] buf = new byte[8192];
                int len;
                while ((len = in.read(buf)) != -1) {
                    out.write(buf, 0, len);
                }
            }
            return cacheFile.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
