/*
 * Appends timestamped text lines to one log file per type in the app's external cache directory.
 * The first line of each file holds the day it was started. When a logger is constructed for a
 * file that already exists, that header is compared with today's date, and a mismatch truncates
 * the file and rewrites the header. As a result, a file holds only entries from the day of its
 * latest reset. If storage is unavailable or the file cannot be created, outputFile stays null and
 * log() does nothing.
 */
package com.melrefen;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class AlviFileLogger {

    /**
     * The %s is filled with the type, so type "click" gives file name "events_click.log".
     */
    private final String LOG_FILE_NAME = "events_%s.log";
    private final String LOG_FILE_FOLDER = ".AlviFileLogger";
    private final String DATE_FORMAT = "dd-MM-yyyy";
    private final String LOG_ITEM_DATE_FORMAT = "dd-MM-yyyy HH:mm:ss.SSS";

    private SimpleDateFormat logItemDateFormat = new SimpleDateFormat(LOG_ITEM_DATE_FORMAT);
    private File outputFile;
    private String type;

    public AlviFileLogger(Context context, String type) {
        this.type = type;
        init(context);
    }

    private String getFileName(String eventName) {
        return String.format(Locale.US, LOG_FILE_NAME, eventName);
    }

    /**
     * Reads only the first line of the file. A read error, an empty file or a different date all
     * lead to truncation with today's date as the new header.
     */
    private void checkFileDate() {
        String currentDate = getCurrentDate();
        String fileDate = null;
        try {
            if (outputFile == null) {
                return;
            }
            BufferedReader br = new BufferedReader(new FileReader(outputFile));
            fileDate = br.readLine();
            br.close();
        } catch (IOException exception) {
        }
        // The date is checked only here, which runs when the logger is constructed. A long-lived
        // instance keeps appending after midnight under the old header.
        if (fileDate == null || fileDate.length() <= 0 || !currentDate.equals(fileDate)) {
            initFileWithCurrentDate(currentDate);
        }
    }

    private String getCurrentDate() {
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT);
        Date date = new Date();
        String dateString = formatter.format(date);

        return dateString;
    }

    private void initFileWithCurrentDate(String date) {
        PrintWriter printWriter = null;
        try {
            // PrintWriter(File) truncates the file, so this call discards all earlier entries
            // before writing the header.
            printWriter = new PrintWriter(outputFile);
            // readLine strips the "\r\n", so the stored header compares equal to getCurrentDate()
            // on the next check.
            printWriter.print(date + "\r\n");
            printWriter.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /* Checks if external storage is available for read and write */
    private boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }

    /* Checks if external storage is available to at least read */
    private boolean isExternalStorageReadable() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state) || Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            return true;
        }
        return false;
    }

    public String getLoggerFileDirectory(Context context) {
        File logFolder = context.getExternalCacheDir();
        // Builds the same path that init() uses, for example "<external
        // cache>/.AlviFileLogger/events_click.log".
        return logFolder.getAbsolutePath() + "/" + LOG_FILE_FOLDER + "/" + getFileName(type);
    }

    public void init(Context context) {
        // This check accepts read-only media, but log() later requires writable media before it
        // writes anything.
        if (!isExternalStorageReadable()) {
            return;
        }
        File dir = new File(context.getExternalCacheDir(), LOG_FILE_FOLDER);
        outputFile = new File(context.getExternalCacheDir(), LOG_FILE_FOLDER + "/" + getFileName(type));
        if (!dir.exists()) {
            dir.mkdirs();
        }
        if (!outputFile.exists()) {
            try {
                outputFile.createNewFile();
                // A newly created file gets today's header immediately, so the next construction
                // finds a valid date line.
                initFileWithCurrentDate(getCurrentDate());
            } catch (IOException e) {
                e.printStackTrace();
                // A null outputFile makes later log() and checkFileDate() calls return without
                // doing anything.
                outputFile = null;
            }
        } else {
            // if it not first run, we make check file date and make a conclusion to overwrite or append
            checkFileDate();
        }
    }

    public void log(String bundle) {
        if (!isExternalStorageWritable() || outputFile == null) {
            return;
        }
        BufferedWriter writer;
        try {
            // The second argument opens the file in append mode, so each call adds to the existing
            // content after the header. The writer is reopened and closed on every entry.
            writer = new BufferedWriter(new FileWriter(outputFile, true));
            // Each entry is a "dd-MM-yyyy HH:mm:ss.SSS" timestamp, then ": ", then the given text,
            // then a line separator.
            writer.append(logItemDateFormat.format(new Date()) + ": " + bundle);
            writer.newLine();
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
