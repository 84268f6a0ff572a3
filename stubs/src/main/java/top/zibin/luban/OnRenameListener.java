// Stand-in for Luban (not served here), the image compressor: names the output file.
package top.zibin.luban;

public interface OnRenameListener {
    String rename(String filePath);
}
