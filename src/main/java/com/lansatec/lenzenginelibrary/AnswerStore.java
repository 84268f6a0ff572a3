/*
 * Persists one serialized answer object per business folder in a file named Stitch.dat and reads
 * it back. Saves run on the singleton's single-thread executor, so they happen in call order and
 * the last one written wins. Loading scans the folder given by StoragePaths, decodes the data file
 * through readAnswerFile and deletes every other file there. I/O and decode errors are printed
 * rather than thrown, and loading falls back to an empty payload.
 */
package com.lansatec.lenzenginelibrary;

import android.content.Context;
import android.text.TextUtils;

import com.lansatec.lenzenginelibrary.util.StoragePaths;
import com.lansatec.lenzenginelibrary.bean.SaveQuestionAnswer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Manages the serialized answer file (Stitch.dat) of a business folder.
 */
public class AnswerStore {

    private ExecutorService writeExecutor;

    private AnswerStore() {
        ensureWriteExecutor();
    }

    private void ensureWriteExecutor() {
        if (writeExecutor == null) {
            // A pool of one thread keeps writes serialized, so two saves for the same folder never
            // interleave in the file.
            writeExecutor = Executors.newFixedThreadPool(1);
        }
    }

    private static class InstanceHolder {
        private static final AnswerStore instance = new AnswerStore();
    }

    /**
     * Returns the singleton instance of {@link AnswerStore}.
     *
     * @return shared store instance
     */
    public static AnswerStore getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Saves answers on a background thread.
     *
     * @param context android context
     * @param businessId business folder identifier
     * @param payload answers to persist
     */
    public void saveAsync(Context context, String businessId, SaveQuestionAnswer payload) {
        // Returns at once; the payload is serialized only when the worker runs the task, so
        // changes made to it before then are written too.
        writeExecutor.execute(new SaveTask(context, businessId, payload));
    }

    /**
     * Background task that serializes answers to disk.
     */
    private class SaveTask implements Runnable {
        private Context context;
        private String businessId;
        private SaveQuestionAnswer payload;

        public SaveTask(Context context, String businessId, SaveQuestionAnswer payload) {
            this.context = context;
            this.businessId = businessId;
            this.payload = payload;
        }

        @Override
        public void run() {
            writeAnswerFile(context, businessId, payload);
        }
    }

    private void writeAnswerFile(Context context, String businessId, SaveQuestionAnswer payload) {
        String targetDir = StoragePaths.getFilesDir(context, businessId);
        // The name must match the one loadAnswers looks for, or saved answers are never found and
        // are deleted on the next load.
        File dataFile = new File(targetDir + File.separator + "Stitch.dat");
        FileOutputStream fos = null;
        try {
            if (!dataFile.exists()) {
                dataFile.createNewFile();
            }
            // Opening the stream truncates the file, so each save replaces the whole previous
            // content rather than appending to it.
            fos = new FileOutputStream(dataFile);
            ObjectOutputStream oos = new ObjectOutputStream(fos);
            oos.writeObject(payload);
            oos.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Reads a serialized answer file from disk.
     *
     * @param dataFile serialized file to read
     * @return decoded answer payload or {@code null} on failure
     */
    public SaveQuestionAnswer readAnswerFile(File dataFile) {
        SaveQuestionAnswer questionAnswer = null;
        if (dataFile.exists()) {
            FileInputStream fis = null;
            ObjectInputStream ois = null;
            try {
                fis = new FileInputStream(dataFile);
                ois = new ObjectInputStream(fis);
                // The cast throws if the file holds another type; that is caught below and null is
                // returned, as for any decode failure.
                questionAnswer = (SaveQuestionAnswer) ois.readObject();
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                try {
                    if (fis != null) {
                        fis.close();
                    }
                    if (ois != null) {
                        ois.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return questionAnswer;
    }

    public SaveQuestionAnswer loadAnswers(Context context, String businessId) {
        // Starts with an empty payload so a missing folder, an empty folder or a folder without
        // Stitch.dat still returns a usable object.
        SaveQuestionAnswer payload = new SaveQuestionAnswer();
        try {
            String filePath = StoragePaths.getFilesDir(context, businessId);
            if (!TextUtils.isEmpty(filePath)) {
                File existingFile = new File(filePath);
                if (existingFile.exists() && existingFile.isDirectory()) {
                    File[] files = existingFile.listFiles();
                    if (files.length != 0) {
                        for (File file : files) {
                            // Only Stitch.dat is decoded; a null result from a missing or corrupt
                            // file is replaced with an empty payload.
                            if (TextUtils.equals(file.getName(), "Stitch.dat")) {
                                payload = readAnswerFile(file);
                                if (payload == null) {
                                    payload = new SaveQuestionAnswer();
                                }
                            } else {
                                // Deletion runs in the same loop as reading, so it happens even
                                // when the data file is absent or cannot be decoded.
                                file.delete();
                            }
                        }
                    }
                }
            }
        } catch (Exception exception) {
            // Any exception in the scan, including one from listing the folder, discards what was
            // read and returns an empty payload.
            payload = new SaveQuestionAnswer();
        }
        return payload;
    }
}
