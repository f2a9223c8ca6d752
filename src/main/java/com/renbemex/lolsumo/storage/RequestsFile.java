/*
 * Reads or deletes a text file named requests.txt in the public Downloads directory on external
 * storage; reading returns the whole content as one string.
 */
package com.renbemex.lolsumo.storage;

import android.os.Environment;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class RequestsFile {

    public static String readRequests() {
        File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File file = new File(path,"requests.txt");
        StringBuilder text = new StringBuilder();
        try {
            BufferedReader br = new BufferedReader(new FileReader(file));
            String line;
            // readLine strips line terminators, so each line gets '\n' appended again; lines "a"
            // and "b" give "a\nb\n".
            while ((line = br.readLine()) != null)
            {
                text.append(line);
                text.append('\n');
            }
            br.close();
        }
        catch (IOException e)
        {
            // A missing or unreadable file is only logged, and whatever text was read so far,
            // possibly empty, is returned.
            Log.e("SAVE DATA", "Error reading file " + e.getMessage());
        }
        return text.toString();
    }
    public static void clearRequests() {
        File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File file = new File(path,"requests.txt");
        // The boolean result of delete is ignored, so an absent file raises no error.
        file.delete();
    }

}
