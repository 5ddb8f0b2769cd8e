/*
 * Checks under Robolectric that FileImporter.copyUriToCache copies a file Uri's bytes to the path
 * it returns, and returns null when there is no Uri or no such file.
 */
package com.example.fileimporter;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileImporterTest {
    @Test
    public void copiesPickedFileOrGivesNull() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        File picked = new File(activity.getFilesDir(), "picked");
        // Six characters repeated 2000 times gives 12,000 bytes, so the copy is checked on more
        // than a tiny payload.
        byte[] bytes = "picked".repeat(2000).getBytes();
        Files.write(picked.toPath(), bytes);
        String path = FileImporter.copyUriToCache(activity, new Intent().setData(Uri.fromFile(picked)));
        assertArrayEquals(bytes, Files.readAllBytes(new File(path).toPath()));
        // An Intent with no data Uri must yield null.
        assertNull(FileImporter.copyUriToCache(activity, new Intent()));
        // The test relies on the path /no not existing, so opening it fails and null is expected.
        assertNull(FileImporter.copyUriToCache(activity, new Intent().setData(Uri.parse("file:///no"))));
    }
}
