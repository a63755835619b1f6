// Stand-in for gotev uploadservice 4.x (net.gotev.uploadservice), which the registry serves only as 3.3
// with another API: the status code and body the upload server answered with.
package net.gotev.uploadservice.network;

public final class ServerResponse {
    private final int code;
    private final byte[] body;

    public ServerResponse(int code, byte[] body) {
        this.code = code;
        this.body = body;
    }

    public int getCode() {
        return code;
    }

    public byte[] getBody() {
        return body;
    }
}
