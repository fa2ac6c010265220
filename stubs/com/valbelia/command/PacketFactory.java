// Stand-in for the KCT packet factory: a transport packet is its sequence number (one byte) and its payload.
package com.valbelia.command;

public final class PacketFactory {
    private PacketFactory() {
    }

    public static byte[] create(int sequence, byte[] payload) {
        return Utils.merge(new byte[] {(byte) sequence}, payload);
    }
}
