// Stand-in for gotev uploadservice 4.x (net.gotev.uploadservice), which the registry serves only as 3.3
// with another API: how far an upload has got.
package net.gotev.uploadservice.data;

public final class UploadInfo {
    private final long uploadedBytes;
    private final long totalBytes;

    public UploadInfo(long uploadedBytes, long totalBytes) {
        this.uploadedBytes = uploadedBytes;
        this.totalBytes = totalBytes;
    }

    public int getProgressPercent() {
        return totalBytes <= 0 ? 0 : (int) (uploadedBytes * 100 / totalBytes);
    }
}
