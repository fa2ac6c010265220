// Stand-in for the KCT command encoder: a command packet is its command byte, key byte, payload length and payload.
package com.valbelia.command;

public class CommandEncoder {
    public byte[] encode(byte command, byte key, byte[] payload) {
        byte[] packet = new byte[3 + payload.length];
        packet[0] = command;
        packet[1] = key;
        packet[2] = (byte) payload.length;
        System.arraycopy(payload, 0, packet, 3, payload.length);
        return packet;
    }
}
