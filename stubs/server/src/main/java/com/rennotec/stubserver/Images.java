/*
 * Part of the stand-in for the app's REST backend: makes the small media files the stand-in
 * serves in place of the real backend's uploaded artwork (sponsor logos, onboarding banners,
 * the splash movie), without any image library: PNG is written by hand (zlib from java.util.zip).
 */
package com.rennotec.stubserver;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class Images {

    private Images() {
    }

    /**
     * A width x height RGB PNG: a vertical gradient from top to bottom colour with a filled
     * circle of the accent colour in the middle (0xRRGGBB colours).
     */
    public static byte[] png(int width, int height, int top, int bottom, int accent) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                byte[] row = new byte[1 + width * 3];
                double cx = width / 2.0, cy = height / 2.0, r = Math.min(width, height) / 4.0;
                for (int y = 0; y < height; y++) {
                    double t = height <= 1 ? 0 : (double) y / (height - 1);
                    int bg = mix(top, bottom, t);
                    row[0] = 0; // filter: none
                    for (int x = 0; x < width; x++) {
                        double dx = x + 0.5 - cx, dy = y + 0.5 - cy;
                        int c = dx * dx + dy * dy <= r * r ? accent : bg;
                        row[1 + x * 3] = (byte) (c >> 16);
                        row[2 + x * 3] = (byte) (c >> 8);
                        row[3 + x * 3] = (byte) c;
                    }
                    z.write(row);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream h = new DataOutputStream(ihdr);
            h.writeInt(width);
            h.writeInt(height);
            h.writeByte(8);  // bit depth
            h.writeByte(2);  // colour type: RGB
            h.writeByte(0);  // compression
            h.writeByte(0);  // filter
            h.writeByte(0);  // interlace
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int mix(int a, int b, double t) {
        int r = (int) Math.round(((a >> 16) & 0xff) * (1 - t) + ((b >> 16) & 0xff) * t);
        int g = (int) Math.round(((a >> 8) & 0xff) * (1 - t) + ((b >> 8) & 0xff) * t);
        int bl = (int) Math.round((a & 0xff) * (1 - t) + (b & 0xff) * t);
        return (r << 16) | (g << 8) | bl;
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }

    /**
     * An MP4 (ISO base media) file of the given length holding a movie header and no tracks:
     * enough for a player to read its duration; the stand-in has no real footage to serve.
     */
    public static byte[] emptyMovie(int durationMillis) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(out);
            // ftyp
            d.writeInt(24);
            d.writeBytes("ftyp");
            d.writeBytes("isom");
            d.writeInt(0x200);
            d.writeBytes("isom");
            d.writeBytes("mp41");
            // moov { mvhd }
            d.writeInt(8 + 108);
            d.writeBytes("moov");
            d.writeInt(108);
            d.writeBytes("mvhd");
            d.writeInt(0);                 // version 0, flags
            d.writeInt(0);                 // creation time
            d.writeInt(0);                 // modification time
            d.writeInt(1000);              // timescale: milliseconds
            d.writeInt(durationMillis);    // duration
            d.writeInt(0x00010000);        // rate 1.0
            d.writeShort(0x0100);          // volume 1.0
            d.write(new byte[10]);         // reserved
            int[] matrix = {0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000};
            for (int m : matrix) d.writeInt(m);
            d.write(new byte[24]);         // pre-defined
            d.writeInt(1);                 // next track id
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
