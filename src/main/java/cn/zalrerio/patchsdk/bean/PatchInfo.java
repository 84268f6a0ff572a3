package cn.zalrerio.patchsdk.bean;

/** The patch server's answer to a query: code 200 with the patch to apply, or to roll back. */
public class PatchInfo {
    public int code;
    public Data data;

    public static class Data {
        public int publishType;
        public String hash;
        public String downloadUrl;
        public String displayPatchVersion;
        public String uid;
    }
}
