/*
 * Plain data holder for the fields of a signed upload authorization; the shown code adds no logic
 * or validation.
 */
package com.yt.kit_oss.oss.upload;

public class ServerSignature {
    public String accessKeyId;
    public String policy;
    public String signature;
    public String endpoint;
    public String host;
    public String callback;
    public String expire;
    public String objectName;
    public String contentType;
    public String bucket;
}
