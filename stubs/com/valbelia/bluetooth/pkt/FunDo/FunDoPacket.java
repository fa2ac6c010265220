// Stand-in for the KCT Bluetooth SDK's FunDo packet; only its builder's size is set.
package com.valbelia.bluetooth.pkt.FunDo;

public class FunDoPacket {
    public static class Builder {
        private int size;

        public Builder setSize(int size) {
            this.size = size;
            return this;
        }

        public int getSize() {
            return size;
        }
    }
}
