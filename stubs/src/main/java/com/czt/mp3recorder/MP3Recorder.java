// Stand-in for MP3Recorder (not served here; its LAME encoder is native): records the microphone with the
// system MediaRecorder (AAC) into the given file.
package com.czt.mp3recorder;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

/**
 * The file gets an MPEG-4 container with AAC audio rather than MP3 frames, so anything that reads
 * the bytes sees MP4, unlike the real recorder.
 */
public class MP3Recorder {
    private final File file;
    private MediaRecorder recorder;
    private boolean recording, paused;

    public MP3Recorder(File file) {
        this.file = file;
    }

    public void start() throws IOException {
        if (recording) return;
        MediaRecorder r = new MediaRecorder();
        r.setAudioSource(MediaRecorder.AudioSource.MIC);
        r.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        r.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        r.setOutputFile(file.getAbsolutePath());
        r.prepare();
        r.start();
        recorder = r;
        recording = true;
        paused = false;
    }

    public boolean isRecording() {
        return recording;
    }

    public boolean isPause() {
        return paused;
    }

    public void setPause(boolean pause) {
        if (recorder == null || pause == paused) return;
        if (pause) recorder.pause(); else recorder.resume();
        paused = pause;
    }

    public void stop() {
        if (recorder == null) return;
        try {
            recorder.stop();
        } catch (RuntimeException ignored) {
        } finally {
            recorder.release();
            recorder = null;
            recording = false;
            paused = false;
        }
    }
}
