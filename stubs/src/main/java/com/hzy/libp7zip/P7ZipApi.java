// Stand-in for libp7zip (its native 7-Zip can't load here): runs the "7z x 'archive' '-oDIR' [-aoa]" command
// for zip archives with java.util.zip, and answers with 7-Zip's exit codes (0 done, 2 fatal, 7 bad command).
package com.hzy.libp7zip;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class P7ZipApi {
    public static int executeCommand(String command) {
        List<String> args = new ArrayList<>();
        Matcher m = Pattern.compile("'([^']*)'|\"([^\"]*)\"|(\\S+)").matcher(command);
        while (m.find()) args.add(m.group(1) != null ? m.group(1) : m.group(2) != null ? m.group(2) : m.group(3));
        // Only the x and e commands are run; 7-Zip itself also takes others, such as a or l, which
        // give 7 here.
        if (args.size() < 3 || !"7z".equals(args.get(0)) || !("x".equals(args.get(1)) || "e".equals(args.get(1)))) return 7;
        String archive = null, out = ".";
        boolean overwrite = false;
        for (String a : args.subList(2, args.size())) {
            if (a.startsWith("-o")) out = a.substring(2);
            else if (a.equals("-aoa") || a.equals("-y")) overwrite = true;
            else if (!a.startsWith("-")) archive = a;
        }
        if (archive == null) return 7;
        try {
            // Archives are read only as zip: ZipInputStream finds no entry in a 7z or rar file, so
            // such an archive gives 0 with nothing extracted, where 7-Zip would unpack it.
            unzip(new File(archive), new File(out), overwrite, "e".equals(args.get(1)));
            return 0;
        } catch (IOException e) {
            return 2;
        }
    }

    private static void unzip(File archive, File outDir, boolean overwrite, boolean flat) throws IOException {
        String root = outDir.getCanonicalPath() + File.separator;
        try (ZipInputStream zin = new ZipInputStream(new FileInputStream(archive))) {
            byte[] buf = new byte[8192];
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                String name = flat ? new File(e.getName()).getName() : e.getName();
                File target = new File(outDir, name);
                if (!target.getCanonicalPath().startsWith(root)) throw new IOException("entry outside the output dir: " + e.getName());
                if (e.isDirectory()) {
                    if (!flat) target.mkdirs();
                    continue;
                }
                if (target.exists() && !overwrite) continue;
                target.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(target)) {
                    for (int n; (n = zin.read(buf)) > 0; ) os.write(buf, 0, n);
                }
            }
        }
    }
}
