/*
 * Rebuilds strings by XOR: decodeShorts applies a caller's mask, mask derives one from
 * StringDecoderD.seed, and decodeString XORs hex-decoded bytes with a pad made on each call.
 */
package mutil;

import java.io.ByteArrayOutputStream;

public class StringDecoderA {

	public static String decodeShorts(short[] nameShorts, int offset,
			int length, int mask) {
		char[] nameChars = new char[length];
		for (int b = 0; b < length; b++)
			nameChars[b] = (char) (nameShorts[offset + b] ^ mask);
		return new String(nameChars);
	}

	public static int mask() {
		// With StringDecoderD.seed at -504 (0xFFFFFE08), this gives 0xF1, which is 241.
		return 0xFFFFFEF9 ^ StringDecoderD.seed;
	}

	public static int seed = 131;

	public static int hash(Object obj) {
		return obj.hashCode();
	}

	static public String decodeString(String encoded) {
		String key = "";
		String swap = "";
		for (int i = 0; i < 15; i++) {
			key += Integer.toHexString(i);
			swap += i ^ (int) (Math.random() * 10);
		}

		ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
		for (int i = 0; i < encoded.length(); i += 2)
			baos.write((key.indexOf(encoded.charAt(i)) << 4) | key.indexOf(encoded.charAt(i + 1)));

		byte[] raw = baos.toByteArray();
		int length = raw.length;
		int il = swap.length();
		// Walks from the last byte down, XORing each byte with the swap char at the same index
		// modulo swap's length.
		while (length > 0)
			raw[--length] ^= swap.charAt(length % il);

		return new String(raw);
	}


}
