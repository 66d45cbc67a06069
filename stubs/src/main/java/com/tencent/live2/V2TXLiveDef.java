// Stand-in for Tencent LiteAV (not served, native): the live player's definitions.
package com.tencent.live2;

public class V2TXLiveDef {
    public enum V2TXLiveFillMode {
        V2TXLiveFillModeFill, V2TXLiveFillModeFit
    }

    public static class V2TXLiveVideoFrame {
        public int width;
        public int height;
        public int rotation;
        public byte[] data;
    }
}
