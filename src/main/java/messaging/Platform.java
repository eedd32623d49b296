/*
 * Enumerates client operating systems with fixed proto numbers returned through getNumber;
 * UNKNOWN_OS takes zero.
 */
package messaging;

public enum Platform implements com.google.firebase.encoders.proto.ProtoEnum {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);

    public final int number;

    private Platform(int i) {
        this.number = i;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
