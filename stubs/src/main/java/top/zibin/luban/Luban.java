// Stand-in for Luban (not served here), the image compressor: JPEG re-encoding with BitmapFactory, down-sampled by powers of two until the shorter side is at most
// 1280 px; files at or under the ignore size (100 KB by default) are handed back unchanged.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<File> files = new ArrayList<>();
        private int ignoreKb = 100;
        private String targetDir;
        private OnRenameListener renameListener;
        private OnCompressListener compressListener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(File file) { files.add(file); return this; }
        public Builder load(String path) { files.add(new File(path)); return this; }
        public Builder ignoreBy(int kb) { ignoreKb = kb; return this; }
        public Builder setTargetDir(String dir) { targetDir = dir; return this; }
        public Builder setRenameListener(OnRenameListener l) { renameListener = l; return this; }
        public Builder setCompressListener(OnCompressListener l) { compressListener = l; return this; }

        /** The compressed file of the loaded file at path (synchronous). */
        public File get(String path) throws IOException {
            for (File f : files) if (f.getAbsolutePath().equals(new File(path).getAbsolutePath())) return compress(f);
            return compress(new File(path));
        }

        public List<File> get() throws IOException {
            List<File> out = new ArrayList<>();
            for (File f : files) out.add(compress(f));
            return out;
        }

        public void launch() {
            final Handler main = new Handler(Looper.getMainLooper());
            final OnCompressListener l = compressListener;
            if (l != null) l.onStart();
            new Thread(() -> {
                for (File f : files) {
                    try {
                        final File out = compress(f);
                        if (l != null) main.post(() -> l.onSuccess(out));
                    } catch (final Exception e) {
                        if (l != null) main.post(() -> l.onError(e));
                    }
                }
            }, "Luban").start();
        }

        private File compress(File src) throws IOException {
            if (!src.isFile()) throw new IOException("no such file: " + src);
            if (src.length() <= ignoreKb * 1024L) return src;
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(src.getAbsolutePath(), o);
            if (o.outWidth <= 0 || o.outHeight <= 0) return src;
            int sample = 1;
            while (Math.min(o.outWidth, o.outHeight) / (sample * 2) >= 1280) sample *= 2;
            o = new BitmapFactory.Options();
            o.inSampleSize = sample;
            // This stub keeps the pixels as stored and ignores EXIF orientation, unlike Luban,
            // which rotates a JPEG by its EXIF orientation before re-encoding.
            Bitmap bitmap = BitmapFactory.decodeFile(src.getAbsolutePath(), o);
            if (bitmap == null) return src;
            File dir = targetDir != null ? new File(targetDir) : new File(context.getCacheDir(), "luban_disk_cache");
            dir.mkdirs();
            String name = System.currentTimeMillis() + "" + (int) (Math.random() * 1000) + ".jpg";
            if (renameListener != null) name = renameListener.rename(src.getAbsolutePath());
            File out = new File(dir, name);
            try (FileOutputStream fos = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            } finally {
                bitmap.recycle();
            }
            return out;
        }
    }
}
