package com.valteno.flashfood.global.util;

import android.os.Environment;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers that go through FlowManager's context, so FlowManager.init must have run first.
 */
public class FileUtils {

    /**
     * Copies the app's database file of that name to the root of the external storage, under the
     * same name. A failure is only logged.
     */
    public static void copyDatabaseToSDCard(String databaseName) {
        // Resolves the name inside the app's private databases folder, not the current directory.
        File database = FlowManager.getContext().getDatabasePath(databaseName);
        File copy = new File(Environment.getExternalStorageDirectory(), databaseName);
        try {
            InputStream in = new FileInputStream(database);
            OutputStream out = new FileOutputStream(copy);
            // Copies in 8 KiB chunks. For example, a 20000-byte file takes three reads of 8192,
            // 8192 and 3616 bytes.
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at end of file, which ends the loop. An existing copy is
            // overwritten.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            out.close();
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
